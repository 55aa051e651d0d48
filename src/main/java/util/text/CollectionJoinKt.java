/*
 * Kotlin-style helpers for joining a list into text and for dropping nulls. joinToString runs
 * joinTo on a new StringBuilder, and joinTo writes the prefix, the separated elements, an optional
 * truncation marker and the postfix, formatting each element through appendElement.
 * joinToStringWithDefaults fills in defaults for the arguments whose mask bit is set. rethrow lets
 * checked IOExceptions from the Appendable leave joinTo without a throws clause.
 */
package util.text;

import kotlin.jvm.functions.Function1;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import strings2.StringDecoder;

public abstract class CollectionJoinKt {
    public static final void appendElement(Appendable appendable, Object element, Function1 transform) throws IOException {
        boolean appendAsText;
        // A transform takes precedence, and its result must be a CharSequence or the cast throws
        // ClassCastException.
        if(transform != null) {
            appendable.append((CharSequence)transform.invoke(element));
            return;
        }
        // A null element goes to append as a null CharSequence, which the Appendable contract
        // writes as the four characters null.
        if(element == null) {
            appendAsText = true;
        }
        else {
            appendAsText = element instanceof CharSequence;
        }
        if(appendAsText) {
            appendable.append(((CharSequence)element));
            return;
        }
        // A Character is appended as a single char; every other value goes through String.valueOf.
        if(element instanceof Character) {
            appendable.append(((Character)element).charValue());
            return;
        }
        appendable.append(String.valueOf(element));
    }

    public static final List filterNotNull(List list) {
        // Keeps non-null elements in order; the capacity is the input size, the most the result
        // can need.
        ArrayList result = new ArrayList(list.size());
        int size = list.size();
        for(int i = 0; i < size; ++i) {
            Object element = list.get(i);
            if(element != null) {
                result.add(element);
            }
        }

        return result;
    }

    public static final Appendable joinTo(List list, Appendable buffer, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform) {
        try {
            buffer.append(prefix);
            int size = list.size();
            int count = 0;
            for(int i = 0; i < size; ++i) {
                Object element = list.get(i);
                // count rises before the checks, so the separator is written before the element
                // past the limit and the loop then stops. Example: [a, b, c] with separator ", ",
                // limit 2 and truncated "..." gives "a, b, ...".
                ++count;
                if(count > 1) {
                    buffer.append(separator);
                }
                // A negative limit means no limit; limit 0 on a non-empty list writes only prefix,
                // truncated and postfix.
                if(limit < 0 || count <= limit) {
                    appendElement(buffer, element, transform);
                }
                else {
                    break;
                }
            }

            if(limit >= 0 && count > limit) {
                buffer.append(truncated);
            }

            // An empty list yields just the prefix and the postfix.
            buffer.append(postfix);
            return buffer;
        } catch(Throwable error) {
            // Any Throwable, including an IOException from the Appendable, is rethrown as it is,
            // without wrapping.
            throw rethrow(error);
        }
    }

    public static final String joinToString(List list, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform) {
        return ((StringBuilder)joinTo(list, new StringBuilder(), separator, prefix, postfix, limit, truncated, transform)).toString();
    }

    // Each set bit of mask replaces the matching argument with its default.
    public static String joinToStringWithDefaults(List list, CharSequence _separator, CharSequence _prefix, CharSequence _postfix, int _limit, CharSequence _truncated, Function1 transform, int mask, Object object) {
        // Example: mask 40, bits 8 and 32, gives limit -1 and no transform, with the other
        // arguments used as passed.
        CharSequence separator = ((mask & 1) != 0 ? StringDecoder.decode(42159) : _separator);
        // The same decoded string is the default for both prefix and postfix.
        String affix = StringDecoder.decode(42160);
        CharSequence prefix = ((mask & 2) != 0 ? affix : _prefix);
        CharSequence postfix = ((mask & 4) != 0 ? affix : _postfix);
        int limit = ((mask & 8) != 0 ? -1 : _limit);
        CharSequence truncated = ((mask & 16) != 0 ? StringDecoder.decode(42161) : _truncated);
        Function1 callback = ((mask & 32) != 0 ? null : transform);

        return joinToString(list, separator, prefix, postfix, limit, truncated, callback);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to the type variable is unchecked, so any checked exception is thrown with no
        // throws clause at the call site; the RuntimeException return type only lets callers write
        // throw rethrow(error).
        throw(T)throwable;
    }
}
