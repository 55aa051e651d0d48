// Stand-in for the EXOCR ID-card recognizer's callback (vendor SDK, not served; the app names it only obfuscated,
// as x5.a_2): the member the OCR plugin implements.
package exocr.idcard;

public interface IDCardCallback {
    /** The scan recognized the side (true), read through IDCardManager.c(). */
    void f(boolean recognized);
}
