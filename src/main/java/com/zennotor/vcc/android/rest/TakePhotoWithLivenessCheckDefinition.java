/*
 * Photo-with-liveness step definition that adds nothing to its photo-step parent but a text form
 * wrapping the parent's string in decoded fragments.
 */
package com.zennotor.vcc.android.rest;

import strings2.StringDecoder;

public class TakePhotoWithLivenessCheckDefinition extends TakePhotoStepDefinition {
    @Override
    public String toString() {
        return StringDecoder.decode(1783) + super.toString() + StringDecoder.decode(1784);
    }
}
