/*
 * Holds metadata for a hyperlink: a description, an extension, the link itself, image bytes and a
 * name. Each field is set and read independently through its accessor pair, and nothing ties the
 * values to each other or checks them.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class GetHyperLinkMetadataResponse {
    private String Description;
    private String Extension;
    private String HyperLink;
    /**
     * The image array is stored and returned by reference, not copied, so later edits to it by the
     * caller show through.
     */
    private byte[] ImageBytes;
    private String Name;

    public GetHyperLinkMetadataResponse() {
    }

    public String getDescription() {
        return this.Description;
    }

    public String getExtension() {
        return this.Extension;
    }

    public String getHyperLink() {
        return this.HyperLink;
    }

    public byte[] getImageBytes() {
        return this.ImageBytes;
    }

    public String getName() {
        return this.Name;
    }

    public void setDescription(String description) {
        this.Description = description;
    }

    public void setExtension(String extension) {
        this.Extension = extension;
    }

    public void setHyperLink(String hyperLink) {
        this.HyperLink = hyperLink;
    }

    public void setImageBytes(byte[] imageBytes) {
        this.ImageBytes = imageBytes;
    }

    public void setName(String name) {
        this.Name = name;
    }

    @Override
    public String toString() {
        // Order is image, name, extension, link, description; the image contributes Object's
        // type-and-hash text rather than its bytes.
        return StringLookup.lookup(13021)
                + this.ImageBytes
                + StringLookup.lookup(13022)
                + this.Name
                + StringLookup.lookup(13023)
                + this.Extension
                + StringLookup.lookup(13024)
                + this.HyperLink
                + StringLookup.lookup(13025)
                + this.Description
                + StringLookup.lookup(13026);
    }
}
