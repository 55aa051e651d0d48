// Stand-in for the EXOCR ID-card result (vendor SDK, not served): the fields the OCR plugin reads.
package exocr.exocrengine;

import android.graphics.Bitmap;

public class EXIDCardResult {
    /** 1: the front side; else the back side. */
    public int c;
    public String d;
    public String f;
    public String g;
    public String j;
    public String m;
    public String n;
    public String p;
    public String q;
    public Bitmap t;
    public Bitmap image;

    /** The image of the side. */
    public Bitmap a() {
        return image;
    }
}
