/*
 * Copies the PIN screens' string resource ids from R into static fields when the class
 * initializes, so other code reads them as StringIds members.
 */
package cn.com.lorvatix.hke;

/** String ids of the HKE PIN screens (resource-id holder, read from the app's R). */
public final class StringIds {
    /**
     * Non-final, so the values are read at run time rather than compiled into callers, and any
     * code can reassign them.
     */
    public static int confirmPinHint = R.string.hke_confirm_pin_hint;
    public static int currentPinHint = R.string.hke_current_pin_hint;
    public static int invalidPinFirstCheck = R.string.hke_invalid_pin_first_check;
    public static int invalidPinSecondCheck = R.string.hke_invalid_pin_second_check;
    public static int newPinHint = R.string.hke_new_pin_hint;
    public static int pinChangeFailed = R.string.hke_pin_change_failed;
    public static int pinConfirmMismatch = R.string.hke_pin_confirm_mismatch;
    public static int pinIncorrect = R.string.hke_pin_incorrect;
    public static int pinMismatch = R.string.hke_pin_mismatch;
    public static int pinMissing = R.string.hke_pin_missing;
    public static int pinRepeatedDigits = R.string.hke_pin_repeated_digits;
    public static int pinSameAsCurrent = R.string.hke_pin_same_as_current;
    public static int pinSequentialDigits = R.string.hke_pin_sequential_digits;

    /**
     * Private so the class is used only through its static fields.
     */
    private StringIds() {
    }
}
