/*
 * Holds one customer's full record as returned by the customer-detail web call, which the
 * presenter passes to the view as a list. Every scalar field is a String with a plain getter and
 * setter that store and return the value unchanged, with no validation, so fields that were never
 * set read as null. The only nested data is a list of LoginDetail entries, each an inner object
 * tied to its enclosing record. Both the class and the inner class are Serializable, so a whole
 * record, its login entries included, can be written out and read back together.
 */
package com.example.user.wincomcategory.Module.Category.CatalogCustomer.Model;

import java.io.Serializable;
import java.util.ArrayList;

public class CatalogCustomerDetailResponseModel implements Serializable {

    /**
     * The credit limit is stored as text; any numeric use needs the caller to parse it first, and
     * null or non-numeric text fails at that point.
     */
    private String CreditLimit;
    private String $id;
    private String GLCode;
    private String Address3;
    /**
     * Modify and create dates are plain Strings, and no format is parsed or checked here, so
     * callers that sort or compare them must parse them themselves.
     */
    private String ModifyDate;
    private String IsActive;
    private String PhoneNo;
    private String ContactCode;
    private String ContactType;
    private String ModifyUser;
    private String Website;
    private String Address2;
    private String TypeCode;
    private String Address1;
    private String ContactID;
    /**
     * Latitude and Longitude are separate Strings, so a caller building a coordinate pair must
     * parse both and handle either one being null.
     */
    private String Latitude;
    private String Postalcode;
    private String ContactName;
    private String Country;
    private String FaxNo;
    private String CurrencyCode;
    private String Email;
    private String CreateDate;
    private String UserName;
    private String GroupCode;
    private String TaxType;
    private String DataCreatedFrom;
    /**
     * The field and its element type share the name LoginDetail; Java keeps type and variable
     * names apart, so this compiles, but a bare LoginDetail used as an expression inside this
     * class means the field.
     */
    private ArrayList<LoginDetail> LoginDetail;
    private String Longitude;
    /**
     * Discount and tax percentages are text as well, so parse them before use and expect null when
     * they were never set.
     */
    private String DiscountPercentage;
    private String TermCode;
    private String ParentContactID;
    private String TaxCode;
    private String TaxPercentage;
    private String CompanyCode;
    private String CompanyRegNo;
    private String Remarks;
    private String CreateUser;
    private String HandphoneNo;
    private String AreaCode;
    private String ChequePrintName;


    public String getTermCode() {
        return TermCode;
    }

    public void setTermCode(String termCode) {
        TermCode = termCode;
    }

    public String getParentContactID() {
        return ParentContactID;
    }

    public void setParentContactID(String parentContactID) {
        ParentContactID = parentContactID;
    }

    public String getTaxCode() {
        return TaxCode;
    }

    public void setTaxCode(String taxCode) {
        TaxCode = taxCode;
    }

    public String getTaxPercentage() {
        return TaxPercentage;
    }

    public void setTaxPercentage(String taxPercentage) {
        TaxPercentage = taxPercentage;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public String getCompanyRegNo() {
        return CompanyRegNo;
    }

    public void setCompanyRegNo(String companyRegNo) {
        CompanyRegNo = companyRegNo;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getModifyDate() {
        return ModifyDate;
    }

    public void setModifyDate(String modifyDate) {
        ModifyDate = modifyDate;
    }

    public String getPhoneNo() {
        return PhoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        PhoneNo = phoneNo;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(String createUser) {
        CreateUser = createUser;
    }

    public String getContactCode() {
        return ContactCode;
    }

    public void setContactCode(String contactCode) {
        ContactCode = contactCode;
    }

    public String getAddress3() {
        return Address3;
    }

    public void setAddress3(String address3) {
        Address3 = address3;
    }

    public String getIsActive() {
        return IsActive;
    }

    public void setIsActive(String isActive) {
        IsActive = isActive;
    }

    public String getAddress2() {
        return Address2;
    }

    public void setAddress2(String address2) {
        Address2 = address2;
    }

    public String getTypeCode() {
        return TypeCode;
    }

    public void setTypeCode(String typeCode) {
        TypeCode = typeCode;
    }

    public String getAddress1() {
        return Address1;
    }

    public void setAddress1(String address1) {
        Address1 = address1;
    }

    public String getHandphoneNo() {
        return HandphoneNo;
    }

    public void setHandphoneNo(String handphoneNo) {
        HandphoneNo = handphoneNo;
    }

    public String getContactID() {
        return ContactID;
    }

    public void setContactID(String contactID) {
        ContactID = contactID;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getPostalcode() {
        return Postalcode;
    }

    public void setPostalcode(String postalcode) {
        Postalcode = postalcode;
    }

    public String getGLCode() {
        return GLCode;
    }

    /**
     * The parameter has the same name as the field, so this. is needed to assign the field rather
     * than the parameter.
     */
    public void setGLCode(String GLCode) {
        this.GLCode = GLCode;
    }

    public String getContactType() {
        return ContactType;
    }

    public void setContactType(String contactType) {
        ContactType = contactType;
    }

    /**
     * $id is a legal Java identifier, and the dollar sign stays in both the field and accessor
     * names.
     */
    public String get$id() {
        return $id;
    }

    /**
     * this.$id is required because the parameter shadows the field; without it the assignment
     * would change only the parameter.
     */
    public void set$id(String $id) {
        this.$id = $id;
    }

    public String getModifyUser() {
        return ModifyUser;
    }

    public void setModifyUser(String modifyUser) {
        ModifyUser = modifyUser;
    }

    public String getWebsite() {
        return Website;
    }

    public void setWebsite(String website) {
        Website = website;
    }

    public String getContactName() {
        return ContactName;
    }

    public void setContactName(String contactName) {
        ContactName = contactName;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public String getFaxNo() {
        return FaxNo;
    }

    public void setFaxNo(String faxNo) {
        FaxNo = faxNo;
    }

    public String getCurrencyCode() {
        return CurrencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        CurrencyCode = currencyCode;
    }

    public String getChequePrintName() {
        return ChequePrintName;
    }

    public void setChequePrintName(String chequePrintName) {
        ChequePrintName = chequePrintName;
    }

    public String getAreaCode() {
        return AreaCode;
    }

    public void setAreaCode(String areaCode) {
        AreaCode = areaCode;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getGroupCode() {
        return GroupCode;
    }

    public void setGroupCode(String groupCode) {
        GroupCode = groupCode;
    }

    public String getTaxType() {
        return TaxType;
    }

    public void setTaxType(String taxType) {
        TaxType = taxType;
    }

    public String getDataCreatedFrom() {
        return DataCreatedFrom;
    }

    public void setDataCreatedFrom(String dataCreatedFrom) {
        DataCreatedFrom = dataCreatedFrom;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it change this
     * record.
     */
    public ArrayList<LoginDetail> getLoginDetail() {
        return LoginDetail;
    }

    /**
     * Stores the caller's list by reference, so later edits to that list show up here; null is
     * accepted, and the getter then returns null.
     */
    public void setLoginDetail(ArrayList<LoginDetail> loginDetail) {
        LoginDetail = loginDetail;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getDiscountPercentage() {
        return DiscountPercentage;
    }

    public void setDiscountPercentage(String discountPercentage) {
        DiscountPercentage = discountPercentage;
    }

    public String getCreditLimit() {
        return CreditLimit;
    }

    public void setCreditLimit(String creditLimit) {
        CreditLimit = creditLimit;
    }

    /**
     * LoginDetail is a non-static inner class, so each instance holds a hidden reference to an
     * enclosing record and must be created through one, as record.new LoginDetail(). Serializing a
     * LoginDetail therefore also writes that enclosing record, which works only because the outer
     * class is Serializable too.
     */
    public class LoginDetail implements Serializable {
        private String LoginID;
        private String LoginPassword;
        /**
         * ContactId is spelled with a lower-case d here, unlike ContactID in the outer class, so
         * the accessor names differ: getContactId versus getContactID.
         */
        private String ContactId;
        private String $id;

        public String getLoginID() {
            return LoginID;
        }

        public void setLoginID(String loginID) {
            LoginID = loginID;
        }

        public String getLoginPassword() {
            return LoginPassword;
        }

        public void setLoginPassword(String loginPassword) {
            LoginPassword = loginPassword;
        }

        public String getContactId() {
            return ContactId;
        }

        public void setContactId(String contactId) {
            ContactId = contactId;
        }

        public String get$id() {
            return $id;
        }

        public void set$id(String $id) {
            this.$id = $id;
        }
    }
}
