/*
 * Turns an uncaught exception anywhere in the process into a crash log and a shutdown. register
 * stores the Context and installs the singleton as the default handler, keeping the previous
 * handler. uncaughtException then runs handleError, which shows a toast, fills deviceInfo through
 * collectDeviceInfo and writes it with the stack traces through saveCrashLog. collectDeviceInfo
 * must run before saveCrashLog because the log is built from whatever deviceInfo holds at that
 * moment. After handling, the thread sleeps three seconds and the process is killed.
 */
package app.crash;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import app.face.DateUtil;
import app.face.FrameImageStore;
import app.face.TextUtil;

import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import proxy.StringLookup;

public class CrashHandler  implements Thread.UncaughtExceptionHandler {
        private static final String tag = CrashHandler.class.getSimpleName();
        /**
         * Created on the first getInstance call and returned unchanged by every later call.
         */
        private static CrashHandler  instance;

        /**
         * Handler that was the default before register ran; it receives the crash only when
         * handleError declines it.
         */
        private Thread.UncaughtExceptionHandler defaultHandler;
        /**
         * Entries accumulate across calls, so a later value for the same key replaces the earlier
         * one; every entry is written at the top of each log.
         */
        private Map<String, String> deviceInfo = new HashMap<String, String>();
        /**
         * Set only by register; handleError uses it for the toast and the package data, so
         * register must run before any crash is handled.
         */
        private Context context;

        public static CrashHandler  getInstance() {
            if (instance == null) {
                instance = new CrashHandler ();
            }
            return instance;
        }


    /**
     * 自定义错误处理
     *
     * @param ex  Throwable对象
     * @return true 如果处理了该异常信息;否则返回false.
     */
    private boolean handleError(final Throwable ex) {
        // A null throwable is declined, which lets uncaughtException pass it on to the previous
        // handler.
        if (ex == null) {
            return false;
        }
        // The toast runs on a new thread with its own prepared Looper, because Toast needs a
        // looper on the thread that shows it and the crashing thread may have none.
        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                Toast toast = Toast.makeText(
                    context,
                    context.getResources().getString(FrameImageStore.getResourceId(StringLookup.get(28961), StringLookup.get(28962))),
                    Toast.LENGTH_LONG);
                toast.show();
                Looper.loop();
            }
        }.start();
        // Device data is gathered only here, so the log reflects the state at crash time.
        collectDeviceInfo(context);
        saveCrashLog(ex);

        return true;
    }

    /**
     * Save error log
     */
    private String saveCrashLog(Throwable throwable) {
        // Log body: one entry per deviceInfo pair, with key and value joined by looked-up
        // separators, followed by the stack traces.
        StringBuffer sb = new StringBuffer();

        String key = "";
        String value = "";
        for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
            key = entry.getKey();
            value = entry.getValue();
            sb.append(key + StringLookup.get(11775) + value + StringLookup.get(11776));
        }
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        throwable.printStackTrace(printWriter);
        // After the full trace, each cause in the chain is printed again on its own until getCause
        // returns null.
        Throwable cause = throwable.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        String result = writer.toString();
        sb.append(result);
        try {
            long timestamp = System.currentTimeMillis();
            String time = DateUtil.formatNow(0);
            String fileName = StringLookup.get(11770) + time + StringLookup.get(11771)
                    + timestamp + StringLookup.get(11772);
            // The file is written only when the external storage state equals the looked-up value,
            // ignoring case; otherwise nothing is written but the file name is still returned.
            if (TextUtil.equalsIgnoreCase(StringLookup.get(11773), Environment.getExternalStorageState())) {
                String path = FrameImageStore.getMediaDir();
                FrameImageStore.ensureDirectory(path);
                FileOutputStream fos = new FileOutputStream(path + fileName);
                try {
                    fos.write(sb.toString().getBytes());
                } finally {
                    // Closing in finally releases the file even if write throws; that exception
                    // then reaches the outer catch.
                    fos.close();
                }
            }
            return fileName;
        } catch (Exception e) {
            Log.e(tag, StringLookup.get(11774), e);
        }
        // Reached only when building the name or writing the file threw, so the caller gets null.
        return null;
    }

    /**
        * 收集设备参数信息
        */
    public void collectDeviceInfo(Context ctx) {
        try {
                PackageManager pm = ctx.getPackageManager();
                PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), PackageManager.GET_ACTIVITIES);
                if (pi != null) {
                        // A missing versionName is replaced by a looked-up default, so the map
                        // never receives a null version.
                        String versionName = pi.versionName == null ? StringLookup.get(11777) : pi.versionName;
                        String versionCode = pi.versionCode + "";
                        deviceInfo.put(StringLookup.get(11778), versionName);
                        deviceInfo.put(StringLookup.get(11779), versionCode);
                    }
            } catch (PackageManager.NameNotFoundException e) {
                Log.e(tag, StringLookup.get(11780), e);
            }

        // Build fields are read by reflection with a null receiver, so only static fields yield
        // values; a field that is not static or holds null throws, is logged, and the loop moves
        // on to the next field.
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                deviceInfo.put(field.getName(), field.get(null).toString());
                Log.d(tag, field.getName() + StringLookup.get(11781) + field.get(null));
            } catch (Exception e) {
                Log.e(tag, StringLookup.get(11782), e);
            }
        }
    }

    public void register(Context ctx) {
        context = ctx;
        // The previous default handler is saved before it is replaced, so crashes that handleError
        // declines can still reach it.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * 处理异常错误
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // handleError returns false only for a null throwable; if there is also no previous
        // handler, the else branch still ends the process.
        if (!handleError(ex) && defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        } else {
            try {
                // The 3000 ms pause leaves the toast thread time to show its message before the
                // process ends.
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                Log.e(tag, StringLookup.get(11783), e);
            }
            // Killing the process and then exiting with status 1 ends the app instead of returning
            // control to the crashed thread.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }
    }
