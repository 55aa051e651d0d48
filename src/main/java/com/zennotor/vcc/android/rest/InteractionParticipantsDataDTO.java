/*
 * Describes the customer side of an interaction: email address, picture, entity and encrypted ids,
 * and three flags for authentication, company authentication and extra client data. Values are
 * nullable references stored and returned as given, and each Boolean can be true, false or null.
 * toString prints the fields in its own order, authentication flags first, each between looked-up
 * text pieces.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class InteractionParticipantsDataDTO {
    private String CustomerEmailAddress;

    private String CustomerPictureID;

    private String CustomerEntityID;

    /**
     * Stored and returned as received; nothing here encrypts or decrypts it.
     */
    private String EncryptedCustomerId;

    /**
     * Boxed Boolean, so null means unknown rather than false; Boolean.TRUE.equals tests it without
     * a NullPointerException from unboxing.
     */
    private Boolean IsCustomerAuthenticated;

    private Boolean IsCustomerAuthenticatedAsCompany;

    private Boolean IsAdditionalClientDataAvailable;

    public String getCustomerEmailAddress() {
        return CustomerEmailAddress;
    }

    public String getCustomerEntityID() {
        return CustomerEntityID;
    }

    public String getCustomerPictureID() {
        return CustomerPictureID;
    }

    public String getEncryptedCustomerId() {
        return EncryptedCustomerId;
    }

    public Boolean getIsAdditionalClientDataAvailable() {
        return IsAdditionalClientDataAvailable;
    }

    public Boolean getIsCustomerAuthenticated() {
        return IsCustomerAuthenticated;
    }

    public Boolean getIsCustomerAuthenticatedAsCompany() {
        return IsCustomerAuthenticatedAsCompany;
    }

    public void setCustomerEmailAddress(final String customerEmailAddress) {
        CustomerEmailAddress = customerEmailAddress;
    }

    public void setCustomerEntityID(final String customerEntityID) {
        CustomerEntityID = customerEntityID;
    }

    public void setCustomerPictureID(final String customerPictureID) {
        CustomerPictureID = customerPictureID;
    }

    public void setEncryptedCustomerId(final String encryptedCustomerId) {
        EncryptedCustomerId = encryptedCustomerId;
    }

    public void setIsAdditionalClientDataAvailable(
        final Boolean isAdditionalClientDataAvailable) {
        IsAdditionalClientDataAvailable = isAdditionalClientDataAvailable;
    }

    public void setIsCustomerAuthenticated(final Boolean customerAuthenticated) {
        IsCustomerAuthenticated = customerAuthenticated;
    }

    public void setIsCustomerAuthenticatedAsCompany(final Boolean customerAuthenticatedAsCompany) {
        IsCustomerAuthenticatedAsCompany = customerAuthenticatedAsCompany;
    }

    @Override
    public String toString() {
        // The order here, authentication flags then picture, entity, encrypted id, email and
        // additional data flag, differs from the field order; a new field needs its own value and
        // piece added here.
        return StringLookup.get(38225) +
                IsCustomerAuthenticated +
                StringLookup.get(38226) +
                IsCustomerAuthenticatedAsCompany +
                StringLookup.get(38227) +
                CustomerPictureID +
                StringLookup.get(38228) +
                CustomerEntityID +
                StringLookup.get(38229) +
                EncryptedCustomerId +
                StringLookup.get(38230) +
                CustomerEmailAddress +
                StringLookup.get(38231) +
                IsAdditionalClientDataAvailable +
                StringLookup.get(38232);
    }
}
