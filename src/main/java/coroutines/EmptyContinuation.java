/*
 * A single shared Continuation that carries no context and can't be resumed. Reading its context
 * or resuming it throws IllegalStateException, and only toString returns normally.
 */
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import strings2.StringDecoder;

public final class EmptyContinuation
    implements Continuation
{

    /**
     * The class has no instance fields, so this one object serves every caller.
     */
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    @Override
    public CoroutineContext getContext()
    {
        throw new IllegalStateException(StringDecoder.decode(6469));
    }

    @Override
    public void resumeWith(Object result)
    {
        throw new IllegalStateException(StringDecoder.decode(6470));
    }

    @Override
    public String toString()
    {
        return StringDecoder.decode(6471);
    }
}
