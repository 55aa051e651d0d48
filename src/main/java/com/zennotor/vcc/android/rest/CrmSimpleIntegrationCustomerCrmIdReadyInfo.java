/*
 * Carries three string identifiers (interaction, customer and CRM customer id) with plain
 * accessors and no validation, so any field may be null.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class CrmSimpleIntegrationCustomerCrmIdReadyInfo {

    private String CustomerCrmId;

    private String CustomerId;

    private String InteractionId;

    public String getCustomerCrmId() {
        return this.CustomerCrmId;
    }

    public String getCustomerId() {
        return this.CustomerId;
    }

    public String getInteractionId() {
        return this.InteractionId;
    }

    public void setCustomerCrmId(String value) {
        this.CustomerCrmId = value;
    }

    public void setCustomerId(String value) {
        this.CustomerId = value;
    }

    public void setInteractionId(String value) {
        this.InteractionId = value;
    }

    @Override
    public String toString() {
        // Prints InteractionId, CustomerId, then CustomerCrmId between fixed text pieces fetched
        // from StringLookup, and unset fields appear as "null".
        return StringLookup.get(21940) + InteractionId + StringLookup.get(21941) + CustomerId + StringLookup.get(21942) + CustomerCrmId + StringLookup.get(21943);
    }
}
