package inputconfig;

import editsupport.KeyboardProfile;

/** Input rules of the number keyboard type. */
public class NumberInputConfig extends KeyboardProfile {
}
