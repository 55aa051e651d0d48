/*
 * Extends the permission request with two answer flags, Allow and IsFromWidget, so one object
 * carries the new interaction type, the change reason and the decision.
 */
package com.zennotor.vcc.android.rest;

import proxy.StringLookup;

public class InteractionTypeChangePermissionDecisionRequest extends InteractionTypeChangePermissionRequest {

    private Boolean Allow;
    private Boolean IsFromWidget;

    public Boolean getAllow() {
        return Allow;
    }

    public Boolean getIsFromWidget() {
        return IsFromWidget;
    }

    public void setAllow(Boolean allow) {
        Allow = allow;
    }

    public void setIsFromWidget(Boolean isFromWidget) {
        IsFromWidget = isFromWidget;
    }

    @Override
    public String toString() {
        // Prints its own two flags first, then the parent's text, which in turn nests its own
        // parent's text, giving three levels.
        return StringLookup.get(27547) + Allow
                + StringLookup.get(27548) + IsFromWidget
                + StringLookup.get(27549) + super.toString()
                + StringLookup.get(27550);
    }
}
