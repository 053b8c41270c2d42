/*
 * Holds one company profile row for the offline Room database: an auto-numbered local key plus
 * text columns for contact details, address, tax setup, coordinates, app links and sharing
 * options. Room builds the TblCompany table from these fields, names each column after its field,
 * and reads and writes the private fields through the matching get/set pairs. Every value except
 * the key is stored as text, so coordinates, charges and tax rates are kept exactly as received,
 * and any conversion to numbers is up to the code that reads them.
 */
package com.daltarex.wincomlib.offLineDataBase.dashboard.table;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The explicit table name keeps the SQLite table called TblCompany even if the class is renamed,
 * so queries written against that name still work.
 */
@Entity(tableName = "TblCompany")
public class TblCompany {

    /**
     * While id is 0, Room treats the key as unset on insert and lets SQLite assign the next row
     * id. Setting a nonzero id before insert writes that exact key instead.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private int id = 0;
    public int getId(){
        return this.id;
    }
    /**
     * Room calls this when it loads a row, filling in the stored key. Set it yourself only to
     * point an update or delete at an existing row.
     */
    public void setId(int value) {
        this.id = value;
    }

    /**
     * Column names are these field names exactly, underscores and capitals included. Renaming a
     * field renames its column, so existing databases need a schema version change and migration.
     */
    private String ShareProduct_Company;
    private String Email;
    private String Website;
    private String CompanyShortCode;
    /**
     * Latitude and Longitude are independent text columns. Nothing here checks that both are set
     * or that they parse as numbers.
     */
    private String Latitude;
    private String SubCompanyName;
    private String Android_ERP_Version;
    private String WhiteLabel;
    private String ShareMaster_Company;
    private String CompanyName;
    /**
     * Charges and tax figures are text, so SQL compares and sorts them as strings unless a query
     * casts them. For example, "10" sorts before "9".
     */
    private String ServiceCharge;
    private String TaxCode;
    private String PhoneNo;
    private String FaxNo;
    private String BusinessRegNo;
    private String ErrorLogEmailID;
    private String TaxValue_DefaultForProduct;
    private String TaxPercentage;
    private String AndroidApp_GooglePlay;
    private String ZipCode;
    private String TaxName;
    private String Address2;
    private String Address3;
    private String Address1;
    private String Longitude;
    private String ShareCOA_Company;
    private String TaxType;
    private String Country;
    private String TaxRegNo;
    private String CompanyCode;

    /**
     * Room needs a getter and setter whose names match each private field in order to map it. Any
     * new field must therefore come with both.
     */
    public String getShareProduct_Company() { return ShareProduct_Company; }
    public void setShareProduct_Company(String value) { this.ShareProduct_Company = value; }

    public String getEmail() { return Email; }
    public void setEmail(String value) { this.Email = value; }

    public String getWebsite() { return Website; }
    public void setWebsite(String value) { this.Website = value; }

    public String getCompanyShortCode() { return CompanyShortCode; }
    public void setCompanyShortCode(String value) { this.CompanyShortCode = value; }

    public String getLatitude() { return Latitude; }
    public void setLatitude(String value) { this.Latitude = value; }

    public String getSubCompanyName() { return SubCompanyName; }
    public void setSubCompanyName(String value) { this.SubCompanyName = value; }

    public String getAndroid_ERP_Version() { return Android_ERP_Version; }
    public void setAndroid_ERP_Version(String value) { this.Android_ERP_Version = value; }

    public String getWhiteLabel() { return WhiteLabel; }
    public void setWhiteLabel(String value) { this.WhiteLabel = value; }

    public String getShareMaster_Company() { return ShareMaster_Company; }
    public void setShareMaster_Company(String value) { this.ShareMaster_Company = value; }

    public String getCompanyName() { return CompanyName; }
    public void setCompanyName(String value) { this.CompanyName = value; }

    public String getServiceCharge() { return ServiceCharge; }
    public void setServiceCharge(String value) { this.ServiceCharge = value; }

    public String getTaxCode() { return TaxCode; }
    public void setTaxCode(String value) { this.TaxCode = value; }

    public String getPhoneNo() { return PhoneNo; }
    public void setPhoneNo(String value) { this.PhoneNo = value; }

    public String getFaxNo() { return FaxNo; }
    public void setFaxNo(String value) { this.FaxNo = value; }

    public String getBusinessRegNo() { return BusinessRegNo; }
    public void setBusinessRegNo(String value) { this.BusinessRegNo = value; }

    public String getErrorLogEmailID() { return ErrorLogEmailID; }
    public void setErrorLogEmailID(String value) { this.ErrorLogEmailID = value; }

    public String getTaxValue_DefaultForProduct() { return TaxValue_DefaultForProduct; }
    public void setTaxValue_DefaultForProduct(String value) { this.TaxValue_DefaultForProduct = value; }

    public String getTaxPercentage() { return TaxPercentage; }
    public void setTaxPercentage(String value) { this.TaxPercentage = value; }

    public String getAndroidApp_GooglePlay() { return AndroidApp_GooglePlay; }
    public void setAndroidApp_GooglePlay(String value) { this.AndroidApp_GooglePlay = value; }

    public String getZipCode() { return ZipCode; }
    public void setZipCode(String value) { this.ZipCode = value; }

    public String getTaxName() { return TaxName; }
    public void setTaxName(String value) { this.TaxName = value; }

    public String getAddress2() { return Address2; }
    public void setAddress2(String value) { this.Address2 = value; }

    public String getAddress3() { return Address3; }
    public void setAddress3(String value) { this.Address3 = value; }

    public String getAddress1() { return Address1; }
    public void setAddress1(String value) { this.Address1 = value; }

    public String getLongitude() { return Longitude; }
    public void setLongitude(String value) { this.Longitude = value; }

    public String getShareCOA_Company() { return ShareCOA_Company; }
    public void setShareCOA_Company(String value) { this.ShareCOA_Company = value; }

    public String getTaxType() { return TaxType; }
    public void setTaxType(String value) { this.TaxType = value; }

    public String getCountry() { return Country; }
    public void setCountry(String value) { this.Country = value; }

    public String getTaxRegNo() { return TaxRegNo; }
    public void setTaxRegNo(String value) { this.TaxRegNo = value; }

    public String getCompanyCode() { return CompanyCode; }
    public void setCompanyCode(String value) { this.CompanyCode = value; }
}
