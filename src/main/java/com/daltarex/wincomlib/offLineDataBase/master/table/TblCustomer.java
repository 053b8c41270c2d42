/*
 * Room entity for the TblCustomer table, one row per contact holding identity codes, address and
 * phone data, tax, credit, discount and currency settings, location coordinates and audit fields.
 * Every field except the generated id is a String, so Room stores them as text columns and leaves
 * all parsing and checking to callers. Room names each column after its field and reaches the
 * private fields through the getters and setters whose names match, so renaming a field renames
 * its column.
 */
package com.daltarex.wincomlib.offLineDataBase.master.table;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "TblCustomer")
public class TblCustomer {

    /**
     * Room generates the key on insert when id is 0, so new customers are inserted with the
     * default, and updates must carry the id read back from the table.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private int id=0;
    private String FloorNo;
    private String ContactType;
    private String Email;
    private String ModifyUser;
    /**
     * The underscore is part of the column name, and the getter and setter keep it, which lets
     * Room pair them with this field.
     */
    private String ContactType_RetailWholesale;
    /**
     * The getter and setter keep the all-capital form, getGLCode and setGLCode, so they match the
     * field name exactly.
     */
    private String GLCode;
    private String IsActive;
    private String Website;
    /**
     * Latitude and Longitude are separate text columns; a caller computing distances must parse
     * both and handle a null or blank value in either.
     */
    private String Latitude;
    private String Gender;
    /**
     * CreateDate, ModifyDate and DOB are text, so a sort or range filter on them in SQL compares
     * characters, not dates, and follows date order only if every value uses the same zero-padded,
     * year-first layout.
     */
    private String CreateDate;
    private String UnitNo;
    private String CurrencyCode;
    private String CompanyRegNo;
    private String TaxCode;
    private String PhoneNo;
    private String Remarks;
    private String FaxNo;
    /**
     * CompanyCode is declared here, but its getter and setter sit at the end of the class, after
     * PeppolID.
     */
    private String CompanyCode;
    private String ModifyDate;
    private String DOB;
    /**
     * ParentContactID holds another contact's ID as text; no foreign key is declared, so Room does
     * not detect a parent that has no row.
     */
    private String ParentContactID;
    private String Postalcode;
    private String ContactCode;
    private String ChequePrintName;
    private String UserName;
    /**
     * TaxPercentage, CreditLimit and DiscountPercentage look numeric but are text; parsing can
     * fail on blank or non-numeric values, and SQL comparisons on them put "100" before "20".
     */
    private String TaxPercentage;
    private String HandphoneNo;
    private String TypeCode;
    private String CreditLimit;
    private String Address2;
    private String Address3;
    private String GroupCode;
    private String CreateUser;
    /**
     * ContactID, ContactCode and ParentContactID are plain columns with no unique index, so
     * inserting the same customer twice creates two rows with different generated ids.
     */
    private String ContactID;
    private String Address1;
    private String Longitude;
    private String TaxType;
    private String DiscountPercentage;
    private String DataCreatedFrom;
    private String Country;
    private String TermCode;
    private String AreaCode;
    private String ContactName;
    private String PeppolID;

    public int getId() {
        return id;
    }

    /**
     * Room fills id through this setter when it reads a row; setting a nonzero value on a new
     * object makes the insert use that key instead of generating one.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getFloorNo() {
        return FloorNo;
    }

    public void setFloorNo(String floorNo) {
        FloorNo = floorNo;
    }

    public String getContactType() {
        return ContactType;
    }

    public void setContactType(String contactType) {
        ContactType = contactType;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getModifyUser() {
        return ModifyUser;
    }

    public void setModifyUser(String modifyUser) {
        ModifyUser = modifyUser;
    }

    public String getContactType_RetailWholesale() {
        return ContactType_RetailWholesale;
    }

    public void setContactType_RetailWholesale(String contactType_RetailWholesale) {
        ContactType_RetailWholesale = contactType_RetailWholesale;
    }

    public String getGLCode() {
        return GLCode;
    }

    public void setGLCode(String GLCode) {
        this.GLCode = GLCode;
    }

    public String getIsActive() {
        return IsActive;
    }

    public void setIsActive(String isActive) {
        IsActive = isActive;
    }

    public String getWebsite() {
        return Website;
    }

    public void setWebsite(String website) {
        Website = website;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getUnitNo() {
        return UnitNo;
    }

    public void setUnitNo(String unitNo) {
        UnitNo = unitNo;
    }

    public String getCurrencyCode() {
        return CurrencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        CurrencyCode = currencyCode;
    }

    public String getCompanyRegNo() {
        return CompanyRegNo;
    }

    public void setCompanyRegNo(String companyRegNo) {
        CompanyRegNo = companyRegNo;
    }

    public String getTaxCode() {
        return TaxCode;
    }

    public void setTaxCode(String taxCode) {
        TaxCode = taxCode;
    }

    public String getPhoneNo() {
        return PhoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        PhoneNo = phoneNo;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getFaxNo() {
        return FaxNo;
    }

    public void setFaxNo(String faxNo) {
        FaxNo = faxNo;
    }

    public String getModifyDate() {
        return ModifyDate;
    }

    public void setModifyDate(String modifyDate) {
        ModifyDate = modifyDate;
    }

    public String getDOB() {
        return DOB;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public String getParentContactID() {
        return ParentContactID;
    }

    public void setParentContactID(String parentContactID) {
        ParentContactID = parentContactID;
    }

    public String getPostalcode() {
        return Postalcode;
    }

    public void setPostalcode(String postalcode) {
        Postalcode = postalcode;
    }

    public String getContactCode() {
        return ContactCode;
    }

    public void setContactCode(String contactCode) {
        ContactCode = contactCode;
    }

    public String getChequePrintName() {
        return ChequePrintName;
    }

    public void setChequePrintName(String chequePrintName) {
        ChequePrintName = chequePrintName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getTaxPercentage() {
        return TaxPercentage;
    }

    public void setTaxPercentage(String taxPercentage) {
        TaxPercentage = taxPercentage;
    }

    public String getHandphoneNo() {
        return HandphoneNo;
    }

    public void setHandphoneNo(String handphoneNo) {
        HandphoneNo = handphoneNo;
    }

    public String getTypeCode() {
        return TypeCode;
    }

    public void setTypeCode(String typeCode) {
        TypeCode = typeCode;
    }

    public String getCreditLimit() {
        return CreditLimit;
    }

    public void setCreditLimit(String creditLimit) {
        CreditLimit = creditLimit;
    }

    public String getAddress2() {
        return Address2;
    }

    public void setAddress2(String address2) {
        Address2 = address2;
    }

    public String getAddress3() {
        return Address3;
    }

    public void setAddress3(String address3) {
        Address3 = address3;
    }

    public String getGroupCode() {
        return GroupCode;
    }

    public void setGroupCode(String groupCode) {
        GroupCode = groupCode;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(String createUser) {
        CreateUser = createUser;
    }

    public String getContactID() {
        return ContactID;
    }

    public void setContactID(String contactID) {
        ContactID = contactID;
    }

    public String getAddress1() {
        return Address1;
    }

    public void setAddress1(String address1) {
        Address1 = address1;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getTaxType() {
        return TaxType;
    }

    public void setTaxType(String taxType) {
        TaxType = taxType;
    }

    public String getDiscountPercentage() {
        return DiscountPercentage;
    }

    public void setDiscountPercentage(String discountPercentage) {
        DiscountPercentage = discountPercentage;
    }

    public String getDataCreatedFrom() {
        return DataCreatedFrom;
    }

    public void setDataCreatedFrom(String dataCreatedFrom) {
        DataCreatedFrom = dataCreatedFrom;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public String getTermCode() {
        return TermCode;
    }

    public void setTermCode(String termCode) {
        TermCode = termCode;
    }

    public String getAreaCode() {
        return AreaCode;
    }

    public void setAreaCode(String areaCode) {
        AreaCode = areaCode;
    }

    public String getContactName() {
        return ContactName;
    }

    public void setContactName(String contactName) {
        ContactName = contactName;
    }

    public String getPeppolID() {
        return PeppolID;
    }

    public void setPeppolID(String peppolID) {
        PeppolID = peppolID;
    }

    /**
     * Like every getter here it returns the field as is, with no default, so it yields null for
     * any value the source left unset.
     */
    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }
}
