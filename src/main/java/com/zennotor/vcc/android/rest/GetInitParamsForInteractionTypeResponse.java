/*
 * Wraps the initialisation parameters as one string; nothing here parses or checks it.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class GetInitParamsForInteractionTypeResponse {
    private String InitParams;

    public GetInitParamsForInteractionTypeResponse() {
    }

    public String getInitParams() {
        return this.InitParams;
    }

    public void setInitParams(String initParams) {
        this.InitParams = initParams;
    }

    @Override
    public String toString() {
        // Embeds the whole parameter string between two looked-up fragments.
        return StringLookup.lookup(24655) + this.InitParams + StringLookup.lookup(24656);
    }
}
