package inputconfig;

import com.lorvatix.mobile.sipedit.base.SipEditTextBase;

import editsupport.KeyboardProfile;

/** Input rules of the amount keyboard: at most intPartMaxLen digits before the point, decimalPrecision after it. */
public class AmountInputConfig extends KeyboardProfile {
    public int decimalPrecision = 2;
    public int intPartMaxLen = 9;

    @Override
    public boolean validate(SipEditTextBase edit, String key) {
        String text = edit.getText().toString() + key;
        int point = text.indexOf('.');
        if (point < 0) {
            return text.length() <= intPartMaxLen;
        }
        return text.indexOf('.', point + 1) < 0 && text.length() - point - 1 <= decimalPrecision;
    }
}
