/*
 * Creates threads that all share one looked-up name and changes no other setting.
 */
package app.splitinstall;

import app.strings.StringLookup;

import java.util.concurrent.ThreadFactory;

final class NamedThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, StringLookup.lookup(12880));
    }
}
