// Stand-in for the EXOCR ID-card recognizer (vendor SDK with native code, not served; the app names it only
// obfuscated, as exocr.idcard.g_2): the members the OCR plugin calls, under the names it calls them. There is no
// camera here: a scan recognizes the side of the card put in front of the camera (putCard) that the scan mode asks
// for, reported on the main thread.
package exocr.idcard;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import exocr.exocrengine.EXIDCardResult;

public class IDCardManager {
    private static final IDCardManager INSTANCE = new IDCardManager();
    private static EXIDCardResult front;
    private static EXIDCardResult back;

    private boolean backSide;
    private EXIDCardResult result;

    /** The recognizer. */
    public static IDCardManager a() {
        return INSTANCE;
    }

    /** The card the camera sees from now on (null sides: none). */
    public static void putCard(EXIDCardResult frontSide, EXIDCardResult backSide) {
        front = frontSide;
        back = backSide;
    }

    /** Scan-frame option. */
    public void w(boolean enabled) {
    }

    /** Image option. */
    public void x(boolean enabled) {
    }

    /** Scan mode: true scans the back side. */
    public void t(boolean back) {
        backSide = back;
    }

    /** Scans the side the mode asks for: f(true) when it was seen, else f(false). */
    public void s(IDCardCallback callback, Activity activity) {
        final EXIDCardResult seen = backSide ? back : front;
        new Handler(Looper.getMainLooper()).post(() -> {
            result = seen;
            callback.f(seen != null);
        });
    }

    /** The last recognized side. */
    public EXIDCardResult c() {
        return result;
    }
}
