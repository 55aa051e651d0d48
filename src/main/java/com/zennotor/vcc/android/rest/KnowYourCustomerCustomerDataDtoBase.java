/*
 * Abstract holder of personal and document fields: first, second and last name, personal number,
 * birth date, document number, series, and a free-form OtherData string. Being abstract, it is
 * created only through a subclass; KnowYourCustomerCustomerCollectedDataDto refers to it by this
 * base type. Every field is plain storage, with a getter returning it and a setter replacing it,
 * and toString prints all eight.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import proxy.StringLookup;

@SuppressWarnings("unused")
public abstract class KnowYourCustomerCustomerDataDtoBase {

    /**
     * Names are three independent strings; none is required, and any may be null.
     */
    private String FirstName;
    private String SecondName;
    private String LastName;
    private String PersonalNumber;
    /**
     * java.util.Date is mutable and is returned and stored without a copy, so a caller who changes
     * the instance also changes this object.
     */
    private Date BirthDate;
    private String DocumentNumber;
    private String DocumentSeries;
    /**
     * Free-form text with no structure imposed here.
     */
    private String OtherData;

    public Date getBirthDate() {
        return BirthDate;
    }

    public String getDocumentNumber() {
        return DocumentNumber;
    }

    public String getDocumentSeries() {
        return DocumentSeries;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getLastName() {
        return LastName;
    }

    public String getOtherData() {
        return OtherData;
    }

    public String getPersonalNumber() {
        return PersonalNumber;
    }

    public String getSecondName() {
        return SecondName;
    }

    public void setBirthDate(Date birthDate) {
        // Accepts null, which then prints as null.
        BirthDate = birthDate;
    }

    public void setDocumentNumber(String documentNumber) {
        DocumentNumber = documentNumber;
    }

    public void setDocumentSeries(String documentSeries) {
        DocumentSeries = documentSeries;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public void setOtherData(String otherData) {
        OtherData = otherData;
    }

    public void setPersonalNumber(String personalNumber) {
        PersonalNumber = personalNumber;
    }

    public void setSecondName(String secondName) {
        SecondName = secondName;
    }

    @Override
    public String toString() {
        // Uses nine StringLookup keys, 22965 to 22973, around eight fields, in declaration order.
        // BirthDate prints through Date.toString in the default time zone. A subclass that adds
        // fields without overriding toString prints only these eight.
        return StringLookup.get(22965) + FirstName
                + StringLookup.get(22966) + SecondName
                + StringLookup.get(22967) + LastName
                + StringLookup.get(22968) + PersonalNumber
                + StringLookup.get(22969) + BirthDate
                + StringLookup.get(22970) + DocumentNumber
                + StringLookup.get(22971) + DocumentSeries
                + StringLookup.get(22972) + OtherData
                + StringLookup.get(22973);
    }
}
