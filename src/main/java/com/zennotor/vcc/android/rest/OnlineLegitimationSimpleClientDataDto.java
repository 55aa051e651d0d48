package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class OnlineLegitimationSimpleClientDataDto extends OnlineLegitimationClientDataBaseDto {
    private String ApartamentNumberPinyin;
    private String BuildingNumberPinyin;
    private String BuildingPinyin;
    private String CityPinyin;
    private String DistrictPinyin;
    private String FirstNamePinyin;
    private String FloorNumberPinyin;
    private String LastNamePinyin;
    private String PostalCodePinyin;
    private String ProvincePinyin;
    private String SecondNamePinyin;
    private String StreetNumberPinyin;
    private String StreetPinyin;
    private String TownPinyin;
    private String TownshipPinyin;
    private String VillagePinyin;

    public String getApartamentNumberPinyin() {
        return this.ApartamentNumberPinyin;
    }

    public String getBuildingNumberPinyin() {
        return this.BuildingNumberPinyin;
    }

    public String getBuildingPinyin() {
        return this.BuildingPinyin;
    }

    public String getCityPinyin() {
        return this.CityPinyin;
    }

    public String getDistrictPinyin() {
        return this.DistrictPinyin;
    }

    public String getFirstNamePinyin() {
        return this.FirstNamePinyin;
    }

    public String getFloorNumberPinyin() {
        return this.FloorNumberPinyin;
    }

    public String getLastNamePinyin() {
        return this.LastNamePinyin;
    }

    public String getPostalCodePinyin() {
        return this.PostalCodePinyin;
    }

    public String getProvincePinyin() {
        return this.ProvincePinyin;
    }

    public String getSecondNamePinyin() {
        return this.SecondNamePinyin;
    }

    public String getStreetNumberPinyin() {
        return this.StreetNumberPinyin;
    }

    public String getStreetPinyin() {
        return this.StreetPinyin;
    }

    public String getTownPinyin() {
        return this.TownPinyin;
    }

    public String getTownshipPinyin() {
        return this.TownshipPinyin;
    }

    public String getVillagePinyin() {
        return this.VillagePinyin;
    }

    public void setApartamentNumberPinyin(String value) {
        this.ApartamentNumberPinyin = value;
    }

    public void setBuildingNumberPinyin(String value) {
        this.BuildingNumberPinyin = value;
    }

    public void setBuildingPinyin(String value) {
        this.BuildingPinyin = value;
    }

    public void setCityPinyin(String value) {
        this.CityPinyin = value;
    }

    public void setDistrictPinyin(String value) {
        this.DistrictPinyin = value;
    }

    public void setFirstNamePinyin(String value) {
        this.FirstNamePinyin = value;
    }

    public void setFloorNumberPinyin(String value) {
        this.FloorNumberPinyin = value;
    }

    public void setLastNamePinyin(String value) {
        this.LastNamePinyin = value;
    }

    public void setPostalCodePinyin(String value) {
        this.PostalCodePinyin = value;
    }

    public void setProvincePinyin(String value) {
        this.ProvincePinyin = value;
    }

    public void setSecondNamePinyin(String value) {
        this.SecondNamePinyin = value;
    }

    public void setStreetNumberPinyin(String value) {
        this.StreetNumberPinyin = value;
    }

    public void setStreetPinyin(String value) {
        this.StreetPinyin = value;
    }

    public void setTownPinyin(String value) {
        this.TownPinyin = value;
    }

    public void setTownshipPinyin(String value) {
        this.TownshipPinyin = value;
    }

    public void setVillagePinyin(String value) {
        this.VillagePinyin = value;
    }

    @Override
    public String toString() {
        return StringLookup.get(11318) + this.FirstNamePinyin + StringLookup.get(11319) + this.LastNamePinyin + StringLookup.get(11320) + this.SecondNamePinyin + StringLookup.get(11321) + this.ProvincePinyin + StringLookup.get(11322) + this.CityPinyin + StringLookup.get(11323) + this.DistrictPinyin + StringLookup.get(11324) + this.TownshipPinyin + StringLookup.get(11325) + this.TownPinyin + StringLookup.get(11326) + this.VillagePinyin + StringLookup.get(11327) + this.StreetPinyin + StringLookup.get(11328) + this.StreetNumberPinyin + StringLookup.get(11329) + this.BuildingPinyin + StringLookup.get(11330) + this.BuildingNumberPinyin + StringLookup.get(11331) + this.FloorNumberPinyin + StringLookup.get(11332) + this.ApartamentNumberPinyin + StringLookup.get(11333) + this.PostalCodePinyin + StringLookup.get(11334) + super.toString() + StringLookup.get(11335);
    }
}
