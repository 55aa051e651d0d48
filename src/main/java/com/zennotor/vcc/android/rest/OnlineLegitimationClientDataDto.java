/*
 * Extends the base client data with verification outcomes: three VerificationResultEnum checks,
 * two percentage strings, an error flag, and front and back document images as raw bytes. Its
 * toString prints its own fields first and then the full base text via super.toString.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class OnlineLegitimationClientDataDto extends OnlineLegitimationClientDataBaseDto {
    private VerificationResultEnum AreBiometricsValid;
    /**
     * Percentages are held as Strings, not numbers, so no range or format is enforced here.
     */
    private String AuthenticityPercentage;
    /**
     * The setter stores the array reference it receives, so later writes to that array change the
     * bytes held here.
     */
    private byte[] BackDocumentImage;
    private byte[] FrontDocumentImage;
    /**
     * A Boolean, so null means it was never set. It is independent of the three result fields, and
     * nothing here computes it from them.
     */
    private Boolean HasErrors;
    private VerificationResultEnum IsAuthenticityValid;
    private VerificationResultEnum IsMrzValid;
    private String ResemblancePercentage;

    public VerificationResultEnum getAreBiometricsValid() {
        return this.AreBiometricsValid;
    }

    public String getAuthenticityPercentage() {
        return this.AuthenticityPercentage;
    }

    public byte[] getBackDocumentImage() {
        return this.BackDocumentImage;
    }

    public byte[] getFrontDocumentImage() {
        return this.FrontDocumentImage;
    }

    public Boolean getHasErrors() {
        return this.HasErrors;
    }

    public VerificationResultEnum getIsAuthenticityValid() {
        return this.IsAuthenticityValid;
    }

    public VerificationResultEnum getIsMrzValid() {
        return this.IsMrzValid;
    }

    public String getResemblancePercentage() {
        return this.ResemblancePercentage;
    }

    public void setAreBiometricsValid(VerificationResultEnum value) {
        this.AreBiometricsValid = value;
    }

    public void setAuthenticityPercentage(String value) {
        this.AuthenticityPercentage = value;
    }

    public void setBackDocumentImage(byte[] value) {
        this.BackDocumentImage = value;
    }

    public void setFrontDocumentImage(byte[] value) {
        this.FrontDocumentImage = value;
    }

    public void setHasErrors(Boolean value) {
        this.HasErrors = value;
    }

    public void setIsAuthenticityValid(VerificationResultEnum value) {
        this.IsAuthenticityValid = value;
    }

    public void setIsMrzValid(VerificationResultEnum value) {
        this.IsMrzValid = value;
    }

    public void setResemblancePercentage(String value) {
        this.ResemblancePercentage = value;
    }

    @Override
    public String toString() {
        // Concatenating a byte[] prints its type and identity hash, not its bytes, so neither
        // image's content appears. Keys 7053 to 7062 give ten fragments around eight fields plus
        // the base text.
        return StringLookup.get(7053) + this.FrontDocumentImage + StringLookup.get(7054) + this.BackDocumentImage + StringLookup.get(7055) + this.IsMrzValid + StringLookup.get(7056) + this.AreBiometricsValid + StringLookup.get(7057) + this.IsAuthenticityValid + StringLookup.get(7058) + this.ResemblancePercentage + StringLookup.get(7059) + this.AuthenticityPercentage + StringLookup.get(7060) + this.HasErrors + StringLookup.get(7061) + super.toString() + StringLookup.get(7062);
    }
}
