/*
 * Carries one nullable Boolean, StartOlp, with a getter, a setter and a toString that wraps it in
 * StringLookup fragments.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class OnlineLegitimationSwitchCameraDTO {
    private Boolean StartOlp;

    public Boolean getStartOlp() {
        return this.StartOlp;
    }

    public void setStartOlp(Boolean value) {
        this.StartOlp = value;
    }

    @Override
    public String toString() {
        return StringLookup.get(37917) + this.StartOlp + StringLookup.get(37918);
    }
}
