/*
 * Holds four lookup arrays, one per keyboard enum. Each is sized to its enum's constant count and
 * maps a constant's ordinal to a case number starting at 1, so a switch can branch on the array
 * value instead of on the ordinal itself. The static block fills the arrays in declaration order,
 * and any slot it does not set stays 0, which matches no case.
 */
package app.keyboard.secure;

import com.lorvatix.mobile.keys.Alignment;
import com.lorvatix.mobile.layout.KeyType;
import com.lorvatix.mobile.sipkeyboard.DisorderType;
import com.lorvatix.mobile.sipkeyboard.SIPOperationKeyType;

public abstract class KeySwitchMaps {
    /**
     * Holds six operation-key cases, numbered 1 to 6. This array is sized at its declaration,
     * while the other three are allocated inside the static block.
     */
    public static final int[] $SwitchMap$com$cfca$mobile$sipkeyboard$SIPOperationKeyType = new int[SIPOperationKeyType.values().length];
    public static final int[] $SwitchMap$com$cfca$mobile$sipkeyboard$DisorderType;
    public static final int[] $SwitchMap$com$cfca$mobile$keys$KeyType;
    public static final int[] $SwitchMap$com$cfca$mobile$keys$Alignment;

    static {
        // Each store sits in its own try, so a constant absent from the enum at run time raises a
        // `NoSuchFieldError` that is swallowed. That slot stays 0 and the remaining entries are
        // still filled.
        try {
            $SwitchMap$com$cfca$mobile$sipkeyboard$SIPOperationKeyType[SIPOperationKeyType.SIP_OPERATION_KEY_ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cfca$mobile$sipkeyboard$SIPOperationKeyType[SIPOperationKeyType.SIP_OPERATION_KEY_DELETE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cfca$mobile$sipkeyboard$SIPOperationKeyType[SIPOperationKeyType.SIP_OPERATION_KEY_DONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cfca$mobile$sipkeyboard$SIPOperationKeyType[SIPOperationKeyType.SIP_OPERATION_KEY_SWITCH_LETTER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cfca$mobile$sipkeyboard$SIPOperationKeyType[SIPOperationKeyType.SIP_OPERATION_KEY_SWITCH_SYMBOL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cfca$mobile$sipkeyboard$SIPOperationKeyType[SIPOperationKeyType.SIP_OPERATION_KEY_SWITCH_UPPER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // Holds four disorder cases, ALL through NONE as 1 to 4. The array must be allocated here,
        // before the writes below.
        $SwitchMap$com$cfca$mobile$sipkeyboard$DisorderType = new int[DisorderType.values().length];
        try {
            $SwitchMap$com$cfca$mobile$sipkeyboard$DisorderType[DisorderType.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cfca$mobile$sipkeyboard$DisorderType[DisorderType.ONLY_DIGITAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cfca$mobile$sipkeyboard$DisorderType[DisorderType.ONLY_LETTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cfca$mobile$sipkeyboard$DisorderType[DisorderType.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Holds eleven key cases, DIGIT = 1 through DONE = 11. Any `KeyType` constant not listed
        // here reads 0.
        $SwitchMap$com$cfca$mobile$keys$KeyType = new int[KeyType.values().length];
        try {
            $SwitchMap$com$cfca$mobile$keys$KeyType[KeyType.DIGIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cfca$mobile$keys$KeyType[KeyType.LETTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cfca$mobile$keys$KeyType[KeyType.SYMBOL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cfca$mobile$keys$KeyType[KeyType.FERRY_LETTER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cfca$mobile$keys$KeyType[KeyType.SPACE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cfca$mobile$keys$KeyType[KeyType.DELETE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cfca$mobile$keys$KeyType[KeyType.CAPSLOCK.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cfca$mobile$keys$KeyType[KeyType.SWITCH.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cfca$mobile$keys$KeyType[KeyType.BACK.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cfca$mobile$keys$KeyType[KeyType.CLEAR.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cfca$mobile$keys$KeyType[KeyType.DONE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        // Holds three alignment cases, LEFT = 1, CENTER = 2 and RIGHT = 3. A 0 here means the
        // constant was not mapped.
        $SwitchMap$com$cfca$mobile$keys$Alignment = new int[Alignment.values().length];
        try {
            $SwitchMap$com$cfca$mobile$keys$Alignment[Alignment.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cfca$mobile$keys$Alignment[Alignment.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cfca$mobile$keys$Alignment[Alignment.RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
