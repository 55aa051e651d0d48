// Stand-in for the EXOCR bank-card result (vendor SDK, not served): the fields the OCR plugin reads.
package exocr.bankcard;

import android.graphics.Bitmap;

public class EXBankCardInfo {
    public String j;
    public String n;
    public String p;
    public String m;
    public String q;
    /** The card image, and a second one that may be missing. */
    public Bitmap f;
    public Bitmap g;
}
