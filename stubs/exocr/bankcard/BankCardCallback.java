// Stand-in for the EXOCR bank-card recognizer's callback (vendor SDK, not served; the app names it only
// obfuscated, as w5.a_2): the members the OCR plugin implements.
package exocr.bankcard;

public interface BankCardCallback {
    /** The scan recognized a card (true), read through BankManager.b(). */
    void b(boolean recognized);

    /** The scan ended without a card. */
    void a();
}
