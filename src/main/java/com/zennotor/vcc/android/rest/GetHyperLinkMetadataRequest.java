/*
 * Carries one hyperlink string as a metadata request.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class GetHyperLinkMetadataRequest {
    private String HyperLink;

    public GetHyperLinkMetadataRequest() {
    }

    public String getHyperLink() {
        return this.HyperLink;
    }

    public void setHyperLink(String hyperLink) {
        this.HyperLink = hyperLink;
    }

    @Override
    public String toString() {
        // Wraps the link between two looked-up fragments; a null link prints as null.
        return StringLookup.lookup(29330) + this.HyperLink + StringLookup.lookup(29331);
    }
}
