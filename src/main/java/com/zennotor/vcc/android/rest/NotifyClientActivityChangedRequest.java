/*
 * Reports a change in client activity through a ClientActivityChangedState. It also keeps an older
 * Boolean flag whose accessors are deprecated.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class NotifyClientActivityChangedRequest {

    private ClientActivityChangedState ClientActivityState;
    /**
     * Can be null, true or false; it is set on its own, and nothing here keeps it in step with
     * ClientActivityState.
     */
    private Boolean IsActive;

    public ClientActivityChangedState getClientActivityState() {
        return ClientActivityState;
    }

    @Deprecated
    public Boolean getIsActive() {
        return IsActive;
    }

    public void setClientActivityState(ClientActivityChangedState clientActivityState) {
        ClientActivityState = clientActivityState;
    }

    @Deprecated
    public void setIsActive(Boolean isActive) {
        IsActive = isActive;
    }

    @Override
    public String toString() {
        // Prints the deprecated flag before the state, so both appear even when only one was set.
        return StringLookup.get(35281) + IsActive +
                StringLookup.get(35282) + ClientActivityState +
                StringLookup.get(35283);
    }
}
