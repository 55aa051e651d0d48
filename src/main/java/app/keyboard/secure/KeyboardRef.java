/*
 * Holds a single keyboard controller reference in a final field.
 */
package app.keyboard.secure;

public final class KeyboardRef {
    public final SipKeyboardController keyboard;

    public KeyboardRef(SipKeyboardController keyboard) {
        this.keyboard = keyboard;
    }
}
