/*
 * Lets any named location decide whether it is module oriented by matching its name against the
 * regular expression that StringDecoder.decode(4101) returns.
 */
package app.tools.location;

import strings2.StringDecoder;

public interface NamedLocation {

    String getName();

    default boolean isModuleOrientedLocation() {
        return getName().matches(StringDecoder.decode(4101));
    }

}
