package tracing;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Trace;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import proxy.StringLookup;

/**
 * Uses the platform tracing APIs (API level 18 and above) when available
 * and otherwise falls back to no-ops.
 */
public final class TraceCompat {

    /**
     * Tag read reflectively from Trace. It is only meaningful once isEnabledMethod has been set.
     */
    private static long traceTag;
    /**
     * Null until the reflective lookup succeeds. Once set, isEnabled always goes through
     * reflection.
     */
    private static Method isEnabledMethod;

    /**
     * Writes a trace message to indicate that a given section of code has begun.
     * Must be followed by a call to {@link #endSection()}.
     *
     * <p>This method does nothing if running on an earlier API level.
     *
     * @param sectionName The name of the code section to appear in the trace.
     */
    public static void beginSection(String sectionName) {
        // Below API 18 the platform Trace class is never touched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            Trace.beginSection(sectionName);
        }
    }
    /**
     * Writes a trace message to indicate that a given section of code has ended. This call must be
     * preceded by a call to {@link #beginSection(String)}.
     *
     * <p>This method does nothing if running on an earlier API level.
     */
    public static void endSection() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            Trace.endSection();
        }
    }


    /**
     * Handles the reflection exceptions thrown by {@link #isEnabledReflective()}.
     *
     * @param methodName The name of the method that was attempted when the exception was thrown.
     * @param e The exception that was thrown while attempting to reflectively execute the method.
     */
    private static void logReflectionFailure(String methodName, Exception e) {
        // An exception thrown by the invoked method itself is rethrown, while lookup and access
        // failures are only logged.
        if (e instanceof InvocationTargetException) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }

            // Checked causes and Errors are wrapped so the rethrow stays unchecked.
            throw new RuntimeException(cause);
        } else {
            String message = StringLookup.get(34182) + methodName + StringLookup.get(34183);
            Log.v(StringLookup.get(34184), message, e);
        }
    }

    /**
     * Returns whether tracing is enabled, using the platform method directly when possible and
     * reflection otherwise.
     *
     * @return Whether tracing is enabled.
     */
    @SuppressLint("NewApi")
    public static boolean isEnabled() {
        try {
            if (isEnabledMethod == null) {
                // On devices without this method the call raises a linkage error, and the code
                // then falls back to reflection.
                return Trace.isEnabled();
            }
        } catch (NoSuchMethodError | NoClassDefFoundError e) {
            // No-op
        }
        // Reached when the direct call failed or a reflective Method is already cached.
        return isEnabledReflective();
    }

    /**
     * Looks up and invokes the tracing check on {@link Trace} with reflection.
     *
     * @return The result of the reflective call, or {@code false} if it could not be made.
     */
    private static boolean isEnabledReflective() {
        String methodName = StringLookup.get(34185);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            try {
                // The lookup runs only until it succeeds, and later calls reuse the cached tag and
                // Method.
                if (isEnabledMethod == null) {
                    Field field = Trace.class.getField(StringLookup.get(34186));
                    // The field is static, so getLong takes a null receiver.
                    traceTag = field.getLong(null);
                    isEnabledMethod = Trace.class.getMethod(methodName, Long.TYPE);
                }
                // Static method, so the receiver is null and the cached tag is the long argument.
                return (Boolean) isEnabledMethod.invoke(null, traceTag);
            } catch (Exception e) {
                // A logged failure falls through to false, but an InvocationTargetException is
                // rethrown instead.
                logReflectionFailure(methodName, e);
            }
        }
        // This is also the result on every device below API 18.
        return false;
    }
}
