package inputconfig;

import editsupport.KeyboardProfile;

/** Input rules of the qwert keyboard type. */
public class QwertInputConfig extends KeyboardProfile {
}
