/*
 * Base bean for the client data, holding names, document fields, address parts and three dates.
 * Each field has a getter and a setter that read or replace it with no checks.
 * OnlineLegitimationClientDataDto and OnlineLegitimationSimpleClientDataDto extend it, and both
 * embed this class's toString output in their own. Each of the three dates is kept twice, once as
 * a Date and once as a String. No code here keeps each pair in step, so a caller that sets one
 * must set the other itself. Every field starts as null.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import strings.StringLookup;

public class OnlineLegitimationClientDataBaseDto {
    private String ApartamentNumber;
    /**
     * Paired with BirthDateString below. The two are stored separately and nothing converts one
     * into the other, so they can disagree.
     */
    private Date BirthDate;
    private String BirthDateString;
    private String Building;
    private String BuildingNumber;
    /**
     * City, Country, District, Province, Township, Town and Village are all free-form strings, and
     * no field here is parsed, combined or checked against another.
     */
    private String City;
    private String Country;
    /**
     * Same split as the birth date: DateOfIssue and DateOfIssueString are set separately.
     */
    private Date DateOfIssue;
    private String DateOfIssueString;
    private String District;
    private String DocumentNumber;
    private String DocumentSeries;
    private String EntryDocumentId;
    /**
     * ExpirationDate likewise has a separate string form in ExpirationDateString, which this class
     * never derives.
     */
    private Date ExpirationDate;
    private String ExpirationDateString;
    private String FirstName;
    private String FloorNumber;
    private String Gender;
    /**
     * A Boolean object rather than a primitive, so it has three states: true, false, and null when
     * never set. Unboxing it into a boolean while it is null throws NullPointerException.
     */
    private Boolean IndefiniteId;
    private String LastName;
    /**
     * Name sits alongside FirstName, SecondName and LastName, and no code here builds Name from
     * the parts or splits it into them.
     */
    private String Name;
    private String Nationality;
    private String PersonalNumber;
    private String PostalCode;
    private String Province;
    private String SecondName;
    private String Street;
    private String StreetNumber;
    private String Title;
    private String Town;
    private String Township;
    /**
     * The document type is a plain String, not an enum, so any value passes the setter.
     */
    private String TypeOfDocument;
    private String Village;

    public String getApartamentNumber() {
        return this.ApartamentNumber;
    }

    /**
     * Returns the stored Date reference itself. Date is mutable, so a caller that changes it
     * changes this object's state too.
     */
    public Date getBirthDate() {
        return this.BirthDate;
    }

    public String getBirthDateString() {
        return this.BirthDateString;
    }

    public String getBuilding() {
        return this.Building;
    }

    public String getBuildingNumber() {
        return this.BuildingNumber;
    }

    public String getCity() {
        return this.City;
    }

    public String getCountry() {
        return this.Country;
    }

    public Date getDateOfIssue() {
        return this.DateOfIssue;
    }

    public String getDateOfIssueString() {
        return this.DateOfIssueString;
    }

    public String getDistrict() {
        return this.District;
    }

    public String getDocumentNumber() {
        return this.DocumentNumber;
    }

    public String getDocumentSeries() {
        return this.DocumentSeries;
    }

    public String getEntryDocumentId() {
        return this.EntryDocumentId;
    }

    public Date getExpirationDate() {
        return this.ExpirationDate;
    }

    public String getExpirationDateString() {
        return this.ExpirationDateString;
    }

    public String getFirstName() {
        return this.FirstName;
    }

    public String getFloorNumber() {
        return this.FloorNumber;
    }

    public String getGender() {
        return this.Gender;
    }

    public Boolean getIndefiniteId() {
        return this.IndefiniteId;
    }

    public String getLastName() {
        return this.LastName;
    }

    public String getName() {
        return this.Name;
    }

    public String getNationality() {
        return this.Nationality;
    }

    public String getPersonalNumber() {
        return this.PersonalNumber;
    }

    public String getPostalCode() {
        return this.PostalCode;
    }

    public String getProvince() {
        return this.Province;
    }

    public String getSecondName() {
        return this.SecondName;
    }

    public String getStreet() {
        return this.Street;
    }

    public String getStreetNumber() {
        return this.StreetNumber;
    }

    public String getTitle() {
        return this.Title;
    }

    public String getTown() {
        return this.Town;
    }

    public String getTownship() {
        return this.Township;
    }

    public String getTypeOfDocument() {
        return this.TypeOfDocument;
    }

    public String getVillage() {
        return this.Village;
    }

    public void setApartamentNumber(String value) {
        this.ApartamentNumber = value;
    }

    /**
     * Stores the caller's Date reference as given, so later changes to that Date show through
     * here, and the same holds for the other two Date setters.
     */
    public void setBirthDate(Date value) {
        this.BirthDate = value;
    }

    public void setBirthDateString(String value) {
        this.BirthDateString = value;
    }

    public void setBuilding(String value) {
        this.Building = value;
    }

    public void setBuildingNumber(String value) {
        this.BuildingNumber = value;
    }

    public void setCity(String value) {
        this.City = value;
    }

    public void setCountry(String value) {
        this.Country = value;
    }

    public void setDateOfIssue(Date value) {
        this.DateOfIssue = value;
    }

    public void setDateOfIssueString(String value) {
        this.DateOfIssueString = value;
    }

    public void setDistrict(String value) {
        this.District = value;
    }

    public void setDocumentNumber(String value) {
        this.DocumentNumber = value;
    }

    public void setDocumentSeries(String value) {
        this.DocumentSeries = value;
    }

    public void setEntryDocumentId(String value) {
        this.EntryDocumentId = value;
    }

    public void setExpirationDate(Date value) {
        this.ExpirationDate = value;
    }

    public void setExpirationDateString(String value) {
        this.ExpirationDateString = value;
    }

    public void setFirstName(String value) {
        this.FirstName = value;
    }

    public void setFloorNumber(String value) {
        this.FloorNumber = value;
    }

    public void setGender(String value) {
        this.Gender = value;
    }

    /**
     * Accepts null, which leaves the flag in its unset third state.
     */
    public void setIndefiniteId(Boolean value) {
        this.IndefiniteId = value;
    }

    public void setLastName(String value) {
        this.LastName = value;
    }

    public void setName(String value) {
        this.Name = value;
    }

    public void setNationality(String value) {
        this.Nationality = value;
    }

    public void setPersonalNumber(String value) {
        this.PersonalNumber = value;
    }

    public void setPostalCode(String value) {
        this.PostalCode = value;
    }

    public void setProvince(String value) {
        this.Province = value;
    }

    public void setSecondName(String value) {
        this.SecondName = value;
    }

    public void setStreet(String value) {
        this.Street = value;
    }

    public void setStreetNumber(String value) {
        this.StreetNumber = value;
    }

    public void setTitle(String value) {
        this.Title = value;
    }

    public void setTown(String value) {
        this.Town = value;
    }

    public void setTownship(String value) {
        this.Township = value;
    }

    public void setTypeOfDocument(String value) {
        this.TypeOfDocument = value;
    }

    public void setVillage(String value) {
        this.Village = value;
    }

    @Override
    public String toString() {
        // Each of the 33 fields appears once, preceded by a fragment from StringLookup keys 7215
        // to 7247, and key 7248 closes the text, for 34 lookups in all. The order runs names,
        // document fields, address, date strings, the flag, the Date values, and EntryDocumentId
        // last, not declaration order. Null fields print as "null", and each Date prints through
        // Date.toString. Subclasses place this whole string inside their own output via
        // super.toString.
        return StringLookup.get(7215) + this.Name + StringLookup.get(7216) + this.FirstName + StringLookup.get(7217) + this.SecondName + StringLookup.get(7218) + this.LastName + StringLookup.get(7219) + this.PersonalNumber + StringLookup.get(7220) + this.DocumentNumber + StringLookup.get(7221) + this.DocumentSeries + StringLookup.get(7222) + this.Street + StringLookup.get(7223) + this.BuildingNumber + StringLookup.get(7224) + this.ApartamentNumber + StringLookup.get(7225) + this.PostalCode + StringLookup.get(7226) + this.City + StringLookup.get(7227) + this.Country + StringLookup.get(7228) + this.Gender + StringLookup.get(7229) + this.Title + StringLookup.get(7230) + this.Nationality + StringLookup.get(7231) + this.TypeOfDocument + StringLookup.get(7232) + this.Province + StringLookup.get(7233) + this.District + StringLookup.get(7234) + this.Township + StringLookup.get(7235) + this.Town + StringLookup.get(7236) + this.Village + StringLookup.get(7237) + this.FloorNumber + StringLookup.get(7238) + this.Building + StringLookup.get(7239) + this.StreetNumber + StringLookup.get(7240) + this.BirthDateString + StringLookup.get(7241) + this.ExpirationDateString + StringLookup.get(7242) + this.DateOfIssueString + StringLookup.get(7243) + this.IndefiniteId + StringLookup.get(7244) + this.BirthDate + StringLookup.get(7245) + this.DateOfIssue + StringLookup.get(7246) + this.ExpirationDate + StringLookup.get(7247) + this.EntryDocumentId + StringLookup.get(7248);
    }
}
