/*
 * Abstract base DTO that carries only a culture code, with plain get and set methods.
 */
package com.zennotor.vcc.android.rest;

import strings2.StringDecoder;

public abstract class ReportWebBaseSlimDto {
    private String CultureCode;

    public String getCultureCode() {
        return CultureCode;
    }

    public void setCultureCode(String cultureCode) {
        CultureCode = cultureCode;
    }

    public ReportWebBaseSlimDto() { }

    @Override
    public String toString() {
        // The constructor leaves the code null, and an unset value prints as null between the
        // decoded fragments.
        return StringDecoder.decode(63435) +
            CultureCode + StringDecoder.decode(63436);
    }

}
