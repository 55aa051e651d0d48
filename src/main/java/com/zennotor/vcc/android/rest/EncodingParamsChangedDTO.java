package com.zennotor.vcc.android.rest;

import strings.StringLookup;

/**
 * Extends BaseDTOControlFrame to carry one new set of encoding parameters.
 */
public class EncodingParamsChangedDTO extends BaseDTOControlFrame {

    private EncodingParamsDTO EncodingParams;

    public EncodingParamsDTO getEncodingParams() {
        return this.EncodingParams;
    }

    public void setEncodingParams(EncodingParamsDTO value) {
        this.EncodingParams = value;
    }

    @Override
    public String toString() {
        // Nests both the parameters' toString and the parent frame's toString.
        return StringLookup.get(19245) + EncodingParams + StringLookup.get(19246) + super.toString() + StringLookup.get(19247);
    }
}
