/*
 * Carries ten mutable values: a status, two message strings, a picture id, a full name, two id
 * strings, a boxed flag, a marketing agreement type and an origin site. The class has only the
 * default constructor, so each field is null until its setter runs. Getters and setters read and
 * write the fields directly, with no checks or copying. toString joins all ten fields in
 * declaration order, and each field is preceded by a text fragment that StringLookup fetches by
 * numeric key.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class AuthenticationSummaryDTO {

    public IntegrationRequestStatus getStatus() {
        return Status;
    }

    public String getCustomerMessage() {
        return CustomerMessage;
    }

    public String getConsultantMessage() {
        return ConsultantMessage;
    }

    public String getPictureID() {
        return PictureID;
    }

    public String getFullName() {
        return FullName;
    }

    public String getClientEntityID() {
        return ClientEntityID;
    }

    public String getEncryptedCustomerId() {
        return EncryptedCustomerId;
    }

    /**
     * Returns the boxed value as stored, so it may be null; unboxing a null into a primitive
     * boolean throws NullPointerException.
     */
    public Boolean getIsPrivatePerson() {
        return IsPrivatePerson;
    }

    public MarketingAgreementType getMarketingAgreement() {
        return MarketingAgreement;
    }

    public AuthenticationOriginSite getOriginSite() {
        return OriginSite;
    }

    public void setStatus(final IntegrationRequestStatus status) {
        this.Status = status;
    }

    public void setCustomerMessage(final String customerMessage) {
        this.CustomerMessage = customerMessage;
    }

    public void setConsultantMessage(final String consultantMessage) {
        this.ConsultantMessage = consultantMessage;
    }

    public void setPictureID(final String pictureID) {
        this.PictureID = pictureID;
    }

    public void setFullName(final String fullName) {
        this.FullName = fullName;
    }

    public void setClientEntityID(final String clientEntityID) {
        this.ClientEntityID = clientEntityID;
    }

    public void setEncryptedCustomerId(final String encryptedCustomerId) {
        this.EncryptedCustomerId = encryptedCustomerId;
    }

    public void setIsPrivatePerson(final Boolean isPrivatePerson) {
        this.IsPrivatePerson = isPrivatePerson;
    }

    public void setMarketingAgreement(final MarketingAgreementType marketingAgreement) {
        this.MarketingAgreement = marketingAgreement;
    }

    public void setOriginSite(final AuthenticationOriginSite originSite) {
        this.OriginSite = originSite;
    }

    /**
     * Every field is a reference type, so a newly built instance reports null for each one until
     * it is set.
     */
    private IntegrationRequestStatus Status;
    private String CustomerMessage;
    private String ConsultantMessage;
    private String PictureID;
    private String FullName;
    private String ClientEntityID;
    private String EncryptedCustomerId;
    private Boolean IsPrivatePerson;
    private MarketingAgreementType MarketingAgreement;
    private AuthenticationOriginSite OriginSite;

    /**
     * Consecutive keys 17340 to 17350 supply eleven fragments, one before each of the ten fields
     * and one closing fragment. A null field prints as "null" through string concatenation, so the
     * output is never partial.
     */
    public String toString() {
        return StringLookup.lookup(17340) + this.Status +
                StringLookup.lookup(17341) + this.CustomerMessage +
                StringLookup.lookup(17342) + this.ConsultantMessage +
                StringLookup.lookup(17343) + this.PictureID +
                StringLookup.lookup(17344) + this.FullName +
                StringLookup.lookup(17345) + this.ClientEntityID +
                StringLookup.lookup(17346) + this.EncryptedCustomerId +
                StringLookup.lookup(17347) + this.IsPrivatePerson +
                StringLookup.lookup(17348) + this.MarketingAgreement +
                StringLookup.lookup(17349) + this.OriginSite +
                StringLookup.lookup(17350);
    }
}
