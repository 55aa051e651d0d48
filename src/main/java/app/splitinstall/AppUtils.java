/*
 * Static helpers: picking the application Context, hashing bytes to a URL-safe Base64 string, and
 * a lazily created single-thread background executor.
 */
package app.splitinstall;

import android.content.Context;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import proxy.StringLookup;

public final class AppUtils {


    private static ThreadPoolExecutor executor = null;

    /**
     * Returns the application context when one exists, otherwise the given context itself.
     */
    public static Context getAppContext(Context context) {
        Context appContext = context.getApplicationContext();
        return appContext != null ? appContext : context;
    }




    public static String hashToBase64(byte[] message) {
        // The digest algorithm name comes from the lookup; if the platform lacks it, a looked-up
        // fallback string is returned instead of throwing.
        String algorithm = StringLookup.get(16562);
        MessageDigest instance;
        try {
            instance = MessageDigest.getInstance(algorithm);
            instance.update(message);
            // One line, '-' and '_' instead of '+' and '/', no '=' padding.
            return Base64.encodeToString(instance.digest(),Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        } catch (NoSuchAlgorithmException e) {

            return StringLookup.get(16563);
        }
    }

    /**
     * synchronized so that concurrent first calls still create only one executor.
     */
    public static synchronized Executor getExecutor() {
        if (null == executor) {
            // One core and one maximum thread with an unbounded queue run tasks one at a time in
            // submission order; with core timeout allowed, the thread ends after 10 idle seconds
            // and a new one starts with the next task.
            executor = new ThreadPoolExecutor(1, 1, 10, TimeUnit.SECONDS, new LinkedBlockingQueue(), new NamedThreadFactory());
            executor.allowCoreThreadTimeOut(true);
        }

        return executor;
    }

}
