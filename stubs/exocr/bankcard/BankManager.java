// Stand-in for the EXOCR bank-card recognizer (vendor SDK with native code, not served): only the members the
// OCR plugin calls, under the names it calls them. There is no camera here: a scan recognizes the card that was
// put in front of the camera (putCard), else it ends as cancelled; the callbacks arrive on the main thread.
package exocr.bankcard;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class BankManager {
    private static final BankManager INSTANCE = new BankManager();
    private static EXBankCardInfo cardInView;

    private EXBankCardInfo result;

    /** The recognizer. */
    public static BankManager d() {
        return INSTANCE;
    }

    /** The card the camera sees from now on (null: none). */
    public static void putCard(EXBankCardInfo card) {
        cardInView = card;
    }

    /** A scan option the plugin switches off before scanning. */
    public void C(boolean enabled) {
    }

    /** Scans: recognized reports b(true) and keeps the card for b(); nothing seen reports a(). */
    public void w(BankCardCallback callback, Activity activity) {
        final EXBankCardInfo card = cardInView;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (card == null) {
                callback.a();
            } else {
                result = card;
                callback.b(true);
            }
        });
    }

    /** The last recognized card. */
    public EXBankCardInfo b() {
        return result;
    }
}
