/*
 * Plain data holder for one company's details: address, contact, tax, location and app-version
 * fields, each with a getter and a setter. No method checks, converts or derives any value; every
 * getter returns exactly what was last set. All fields that are not given a starting value start
 * as null.
 */
package com.pellezo.seabizerp.module.dashboard.model;

public class GetCompanyResponseModel {
    /**
     * '$' is legal in Java identifiers, so the field and its get$id and set$id accessors keep that
     * character.
     */
    private String $id;
    /**
     * Held as a String like the other tax fields, so no numeric check happens here; any parsing is
     * left to whoever reads it.
     */
    private String TaxValue_DefaultForProduct;
    /**
     * Latitude and Longitude are strings, not numbers, so callers must parse them before doing any
     * math with them.
     */
    private String Latitude;
    private String ModifyDate;
    /**
     * Kept as a String, so a value such as "7.5" stays as text until a caller converts it.
     */
    private String TaxPercentage;
    private String Logo;
    private String TaxCode;
    private String CompanyCode;
    private String TaxName;
    private String FaxNo;
    private String CompanyShortCode;
    private String PhoneNo;
    private String TaxType;
    private String Country;
    private String Address3;
    private String Address2;
    private String Address1;
    private String Website;
    private String Longitude;
    /**
     * As a primitive, this cannot be null; a company whose version was never set reads as 0.0.
     */
    private double Android_ERP_Version = 0.0;
    /**
     * Starts as an empty string, unlike the other String fields, so getCompanyImageText returns ""
     * rather than null until a setter changes it.
     */
    private String CompanyImageText = "";
    /**
     * A primitive boolean, so it reads false until set.
     */
    private boolean AndroidApp_GooglePlay;
    private String BusinessRegNo;
    private String SubCompanyName;
    private String TaxRegNo;
    /**
     * Stored as text like the tax values; any amount it holds is not parsed here.
     */
    private String ServiceCharge;
    private String CompanyName;
    private String ZipCode;
    private String Email;

    public String getTaxCode() {
        return TaxCode;
    }

    public void setTaxCode(String value) {
        this.TaxCode = value;
    }

    public String getLogo() {
        return Logo;
    }

    public void setLogo(String value) {
        this.Logo = value;
    }

    public String getTaxPercentage() {
        return TaxPercentage;
    }

    public void setTaxPercentage(String value) {
        this.TaxPercentage = value;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String value) {
        this.CompanyCode = value;
    }

    public String getTaxName() {
        return TaxName;
    }

    public void setTaxName(String value) {
        this.TaxName = value;
    }

    public String getModifyDate() {
        return ModifyDate;
    }

    public void setModifyDate(String value) {
        this.ModifyDate = value;
    }

    public String getPhoneNo() {
        return PhoneNo;
    }

    public void setPhoneNo(String value) {
        this.PhoneNo = value;
    }

    public String getAddress3() {
        return Address3;
    }

    public void setAddress3(String value) {
        this.Address3 = value;
    }

    public String getAddress2() {
        return Address2;
    }

    public void setAddress2(String value) {
        this.Address2 = value;
    }

    public String getAddress1() {
        return Address1;
    }

    public void setAddress1(String value) {
        this.Address1 = value;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String value) {
        this.Latitude = value;
    }

    public String getTaxValue_DefaultForProduct() {
        return TaxValue_DefaultForProduct;
    }

    public void setTaxValue_DefaultForProduct(String value) {
        this.TaxValue_DefaultForProduct = value;
    }

    public String get$id() {
        return $id;
    }

    public void set$id(String value) {
        this.$id = value;
    }

    public String getCompanyShortCode() {
        return CompanyShortCode;
    }

    public void setCompanyShortCode(String value) {
        this.CompanyShortCode = value;
    }

    public String getWebsite() {
        return Website;
    }

    public void setWebsite(String value) {
        this.Website = value;
    }

    public String getBusinessRegNo() {
        return BusinessRegNo;
    }

    public void setBusinessRegNo(String value) {
        this.BusinessRegNo = value;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String value) {
        this.CompanyName = value;
    }

    public String getFaxNo() {
        return FaxNo;
    }

    public void setFaxNo(String value) {
        this.FaxNo = value;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String value) {
        this.Country = value;
    }

    public String getZipCode() {
        return ZipCode;
    }

    public void setZipCode(String value) {
        this.ZipCode = value;
    }

    public String getTaxRegNo() {
        return TaxRegNo;
    }

    public void setTaxRegNo(String value) {
        this.TaxRegNo = value;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String value) {
        this.Email = value;
    }

    public String getTaxType() {
        return TaxType;
    }

    public void setTaxType(String value) {
        this.TaxType = value;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String value) {
        this.Longitude = value;
    }

    public String getSubCompanyName() {
        return SubCompanyName;
    }

    public void setSubCompanyName(String value) {
        this.SubCompanyName = value;
    }

    public String getServiceCharge() {
        return ServiceCharge;
    }

    public void setServiceCharge(String value) {
        this.ServiceCharge = value;
    }

    /**
     * Returns 0.0 when nothing has set the version, because of the field's starting value.
     */
    public double getAndroid_ERP_Version() {
        return Android_ERP_Version;
    }

    public void setAndroid_ERP_Version(double value) {
        this.Android_ERP_Version = value;
    }

    /**
     * Can still return null if setCompanyImageText(null) was called; the empty-string default
     * covers only the unset case.
     */
    public String getCompanyImageText() {
        return CompanyImageText;
    }

    public void setCompanyImageText(String value) {
        this.CompanyImageText = value;
    }

    /**
     * Uses the "is" prefix because the value is a boolean, following the JavaBeans getter naming
     * convention.
     */
    public boolean isAndroidApp_GooglePlay() {
        return AndroidApp_GooglePlay;
    }

    public void setAndroidApp_GooglePlay(boolean value) {
        this.AndroidApp_GooglePlay = value;
    }
}
