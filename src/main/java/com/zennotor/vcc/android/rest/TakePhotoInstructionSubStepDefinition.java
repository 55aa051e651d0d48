/*
 * Adds a PhotoType to InstructionSubStepDefinition without any validation; toString prints the
 * photo type first and then embeds the parent's toString text.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class TakePhotoInstructionSubStepDefinition extends InstructionSubStepDefinition {


    public PhotoType getPhotoType() {
        return PhotoType;
    }

    public void setPhotoType(PhotoType photoType) {
        PhotoType = photoType;
    }

    private PhotoType PhotoType;

    @Override
    public String toString() {
        return StringLookup.get(26800) + PhotoType + StringLookup.get(26801)
                + super.toString() + StringLookup.get(26802);
    }
}
