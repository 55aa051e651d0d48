package inputconfig;

import editsupport.KeyboardProfile;

/** Input rules of the identity keyboard type. */
public class IdentityInputConfig extends KeyboardProfile {
}
