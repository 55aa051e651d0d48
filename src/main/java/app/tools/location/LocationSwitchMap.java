/*
 * Gives each DocumentationTool.Location ordinal a case number, so a switch over that enum can be
 * compiled as a lookup into an int array indexed by ordinal.
 */
package app.tools.location;

import javax.tools.DocumentationTool;

// Ordinal lookup table used by switches over DocumentationTool.Location.
public abstract class LocationSwitchMap {
    public static final int[] $SwitchMap$org$openjdk$javax$tools$DocumentationTool$Location = new int[DocumentationTool.Location.values().length];

    static {
        // A NoSuchFieldError is swallowed, so if the runtime enum lacks DOCUMENTATION_OUTPUT its
        // slot stays 0 and that switch falls to its default branch.
        try {
            $SwitchMap$org$openjdk$javax$tools$DocumentationTool$Location[DocumentationTool.Location.DOCUMENTATION_OUTPUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
    }

}
