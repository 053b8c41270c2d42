/*
 * Holds one contact record as plain mutable data: many text fields plus six lists of nested
 * records for terms, outstanding totals, supplier contacts, logins, shipping addresses and
 * assigned salesmen. Nothing here computes or validates anything. Each getter returns its field as
 * it is and each setter overwrites it, so a field stays null until it is set. The outer class and
 * all six nested types implement Serializable, so a whole record, lists included, can be written
 * as one object graph. Three nested types are static and three are inner classes tied to an
 * enclosing record, and that difference decides how each one can be created.
 */
package com.daltarex.wincomlib.commonModelClass;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so the serialization runtime derives one from the class's
 * structure. Adding, removing or retyping a field or method changes that identifier, and
 * previously serialized copies then fail to deserialize. The same applies to each nested type.
 */
public class CustomerDetailResponseModel implements Serializable {

    /**
     * A dollar sign is legal in a Java identifier, so this field and its get$id/set$id accessors
     * keep the name exactly as written. A mapper that matches fields by name therefore expects the
     * key $id.
     */
    private String $id;
    private String ContactID;
    private String ContactName;
    private String CompanyCode;
    private String TypeCode;
    private String AreaCode;
    private String Address1;
    private String Address2;
    private String Address3;
    private String PhoneNo;
    private String FaxNo;
    private String Postalcode;
    private String Country;
    private String HandphoneNo;
    /**
     * Percentages, credit limit and the other numeric-looking values are kept as String. Callers
     * must parse them and must handle null, because no default is assigned. A blank or non-numeric
     * string passes through unchanged.
     */
    private String DiscountPercentage;
    private String TaxType;
    private String TaxCode;
    private String TaxPercentage;
    private String CurrencyCode;
    private String CreditLimit;
    private String TermCode;
    /**
     * Dates and user names are opaque text with no format enforced. Any comparison or date
     * arithmetic depends on the caller parsing the string.
     */
    private String CreateDate;
    private String CreateUser;
    private String ModifyDate;
    private String ModifyUser;
    private String ParentContactID;
    private String GLCode;
    private String DataCreatedFrom;
    private String ContactCode;
    /**
     * Coordinates are strings, not doubles. A value such as "1.35" must be parsed before it is
     * used in a calculation, and null means it was never set.
     */
    private String Longitude;
    private String Latitude;
    private String Email;
    /**
     * The active flag is a String rather than a boolean. A check has to compare text, and a null
     * value is neither true nor false.
     */
    private String IsActive;
    private String GroupCode;
    private String ChequePrintName;
    private String UserName;
    private String Remarks;
    private String Website;
    private String ContactType;
    private String CompanyRegNo;
    private String DOB;
    private String UnitNo;
    private String FloorNo;
    /**
     * This field has the same simple name as the nested type Terms. Where an expression could mean
     * either, Java resolves the name to the field, so code inside this class that refers to the
     * type through the bare name in an expression position reaches the list instead. Writing
     * CustomerDetailResponseModel.Terms avoids that. The other list fields below share their type
     * names in the same way, except Contact_SalesManModel.
     */
    private ArrayList<Terms> Terms;
    private ArrayList<OutstandingDetail> OutstandingDetail;
    private ArrayList<SupplierContactDetails> SupplierContactDetails;
    private ArrayList<LoginDetail> LoginDetail;
    private ArrayList<ShippingContactDetails> ShippingContactDetails;
    /**
     * The field name Contact_SalesManModel does not match its element type ContactSalesManModel.
     * Its accessors are getContact_SalesManModel and setContact_SalesManModel, and a name-based
     * mapper uses the underscored form as the key.
     */
    private ArrayList<ContactSalesManModel> Contact_SalesManModel;

    /**
     * Returns the stored list reference itself, so adding or removing elements through the result
     * changes this record. The result is null until a list has been set.
     */
    public ArrayList<ContactSalesManModel> getContact_SalesManModel() {
        return Contact_SalesManModel;
    }

    /**
     * Stores the caller's list by reference. Later changes the caller makes to that list show up
     * in this record, and passing null clears it.
     */
    public void setContact_SalesManModel(ArrayList<ContactSalesManModel> contact_SalesManModel) {
        Contact_SalesManModel = contact_SalesManModel;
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

    public String getGLCode() {
        return GLCode;
    }

    /**
     * The this qualifier is required here because the parameter has the same name as the field.
     * Without it the assignment would set the parameter to itself and leave the field unchanged.
     * setDOB and the $id setters rely on the same qualifier.
     */
    public void setGLCode(String GLCode) {
        this.GLCode = GLCode;
    }

    public ArrayList<SupplierContactDetails> getSupplierContactDetails() {
        return SupplierContactDetails;
    }

    public void setSupplierContactDetails(ArrayList<SupplierContactDetails> supplierContactDetails) {
        SupplierContactDetails = supplierContactDetails;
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

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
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

    public ArrayList<ShippingContactDetails> getShippingContactDetails() {
        return ShippingContactDetails;
    }

    public void setShippingContactDetails(ArrayList<ShippingContactDetails> shippingContactDetails) {
        ShippingContactDetails = shippingContactDetails;
    }

    public String getCreditLimit() {
        return CreditLimit;
    }

    public void setCreditLimit(String creditLimit) {
        CreditLimit = creditLimit;
    }

    public ArrayList<LoginDetail> getLoginDetail() {
        return LoginDetail;
    }

    public void setLoginDetail(ArrayList<LoginDetail> loginDetail) {
        LoginDetail = loginDetail;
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

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    /**
     * Bean-style accessor for the $id field. Introspection derives the property name from the text
     * after "get", which here begins with the dollar sign.
     */
    public String get$id() {
        return $id;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }

    /**
     * Like the other list getters, returns the live list or null. There is no empty-list fallback,
     * so callers that iterate must check for null first.
     */
    public ArrayList<OutstandingDetail> getOutstandingDetail() {
        return OutstandingDetail;
    }

    public void setOutstandingDetail(ArrayList<OutstandingDetail> outstandingDetail) {
        OutstandingDetail = outstandingDetail;
    }

    public ArrayList<Terms> getTerms() {
        return Terms;
    }

    public void setTerms(ArrayList<Terms> terms) {
        Terms = terms;
    }

    public String getDOB() {
        return DOB;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public String getUnitNo() {
        return UnitNo;
    }

    public void setUnitNo(String unitNo) {
        UnitNo = unitNo;
    }

    public String getFloorNo() {
        return FloorNo;
    }

    public void setFloorNo(String floorNo) {
        FloorNo = floorNo;
    }

    /**
     * A static nested type, so it can be created with new CustomerDetailResponseModel.Terms()
     * without an enclosing record. Each instance carries no link back to the record that holds it
     * in its list.
     */
    public static class Terms implements Serializable{
        private String $id;
        private String TermName;
        private String InvoiceNo;
        private String InvoiceDate;
        /**
         * The day count and balance are text. Turning NoOfDays into a due date, or adding up
         * BalanceAmount across terms, requires parsing that this class does not do.
         */
        private String NoOfDays;
        private String BalanceAmount;
        /**
         * Unlike its sibling fields, startDate begins with a lowercase letter. A mapper that works
         * from field names looks for the lowercase key, while the accessors are still getStartDate
         * and setStartDate.
         */
        private String startDate;

        public String getTermName() {
            return TermName;
        }

        public void setTermName(String termName) {
            TermName = termName;
        }

        public String getBalanceAmount() {
            return BalanceAmount;
        }

        public void setBalanceAmount(String balanceAmount) {
            BalanceAmount = balanceAmount;
        }

        public String getNoOfDays() {
            return NoOfDays;
        }

        public void setNoOfDays(String noOfDays) {
            NoOfDays = noOfDays;
        }

        public String getInvoiceNo() {
            return InvoiceNo;
        }

        public void setInvoiceNo(String invoiceNo) {
            InvoiceNo = invoiceNo;
        }

        public String getInvoiceDate() {
            return InvoiceDate;
        }

        public void setInvoiceDate(String invoiceDate) {
            InvoiceDate = invoiceDate;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String get$id() {
            return $id;
        }

        public void set$id(String $id) {
            this.$id = $id;
        }
    }

    /**
     * A static nested type holding a count and an amount as strings. Nothing here checks that
     * InvoiceCount agrees with the number of entries in the Terms list.
     */
    public static class OutstandingDetail implements Serializable {
        private String $id;
        private String InvoiceCount;
        private String OustandingAmount;

        public String getInvoiceCount() {
            return InvoiceCount;
        }

        public void setInvoiceCount(String invoiceCount) {
            InvoiceCount = invoiceCount;
        }

        public String getOustandingAmount() {
            return OustandingAmount;
        }

        public void setOustandingAmount(String oustandingAmount) {
            OustandingAmount = oustandingAmount;
        }

        public String get$id() {
            return $id;
        }

        public void set$id(String $id) {
            this.$id = $id;
        }
    }

    /**
     * A non-static inner class, so every instance holds a hidden reference to an enclosing
     * CustomerDetailResponseModel. Outside this class it can only be created as record.new
     * ShippingContactDetails(). Java serialization of one instance also writes out that enclosing
     * record, because the record is Serializable.
     */
    public class ShippingContactDetails implements Serializable {
        private String $id;
        private String ContactId;
        private String DeliveryName;
        private String Address1;
        private String Address2;
        private String Address3;
        private String PhoneNo;
        private String FaxNo;
        private String Postalcode;
        private String Country;
        private String CompanyCode;
        /**
         * A flag kept as free text. Whatever values mark the default shipping address are not
         * interpreted in this class, so callers decide which string counts as set.
         */
        private String DefaultLoadOnInvoice;
        private String Attention;
        private String Email;
        private String HandphoneNo;
        /**
         * The ordering or sequence value is a String. Sorting on it compares text, so "10" sorts
         * before "9" unless it is parsed first.
         */
        private String SlNo;

        public String getEmail() {
            return Email;
        }

        public void setEmail(String email) {
            Email = email;
        }

        public String getHandphoneNo() {
            return HandphoneNo;
        }

        public void setHandphoneNo(String handphoneNo) {
            HandphoneNo = handphoneNo;
        }

        public String getAttention() {
            return Attention;
        }

        public void setAttention(String attention) {
            Attention = attention;
        }

        public String getDefaultLoadOnInvoice() {
            return DefaultLoadOnInvoice;
        }

        public void setDefaultLoadOnInvoice(String defaultLoadOnInvoice) {
            DefaultLoadOnInvoice = defaultLoadOnInvoice;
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

        public String getContactId() {
            return ContactId;
        }

        public void setContactId(String contactId) {
            ContactId = contactId;
        }

        public String getAddress1() {
            return Address1;
        }

        public void setAddress1(String address1) {
            Address1 = address1;
        }

        public String getDeliveryName() {
            return DeliveryName;
        }

        public void setDeliveryName(String deliveryName) {
            DeliveryName = deliveryName;
        }

        public String getPhoneNo() {
            return PhoneNo;
        }

        public void setPhoneNo(String phoneNo) {
            PhoneNo = phoneNo;
        }

        public String getFaxNo() {
            return FaxNo;
        }

        public void setFaxNo(String faxNo) {
            FaxNo = faxNo;
        }

        public String getPostalcode() {
            return Postalcode;
        }

        public void setPostalcode(String postalcode) {
            Postalcode = postalcode;
        }

        public String getCountry() {
            return Country;
        }

        public void setCountry(String country) {
            Country = country;
        }

        public String getSlNo() {
            return SlNo;
        }

        public void setSlNo(String slNo) {
            SlNo = slNo;
        }

        public String getCompanyCode() {
            return CompanyCode;
        }

        public void setCompanyCode(String companyCode) {
            CompanyCode = companyCode;
        }

        public String get$id() {
            return $id;
        }

        public void set$id(String $id) {
            this.$id = $id;
        }
    }

    /**
     * An inner class like ShippingContactDetails, so it needs an enclosing record to be created
     * and carries that record along when serialized. The accessor here is getHandPhoneNo with a
     * capital P, which differs from the outer getHandphoneNo, and a name-based mapper treats the
     * two as different keys.
     */
    public class SupplierContactDetails implements Serializable {
        private String $id;
        private String ContactPerson;
        private String ContactId;
        private String HandPhoneNo;
        private String FaxNo;
        private String PhoneNo;
        private String Email;

        public String getEmail() {
            return Email;
        }

        public void setEmail(String email) {
            Email = email;
        }

        public String getPhoneNo() {
            return PhoneNo;
        }

        public void setPhoneNo(String phoneNo) {
            PhoneNo = phoneNo;
        }

        public String getFaxNo() {
            return FaxNo;
        }

        public void setFaxNo(String faxNo) {
            FaxNo = faxNo;
        }

        public String getContactId() {
            return ContactId;
        }

        public void setContactId(String contactId) {
            ContactId = contactId;
        }

        public String getHandPhoneNo() {
            return HandPhoneNo;
        }

        public void setHandPhoneNo(String handPhoneNo) {
            HandPhoneNo = handPhoneNo;
        }

        public String getContactPerson() {
            return ContactPerson;
        }

        public void setContactPerson(String contactPerson) {
            ContactPerson = contactPerson;
        }

        public String get$id() {
            return $id;
        }

        public void set$id(String $id) {
            this.$id = $id;
        }
    }

    /**
     * An inner class tied to an enclosing record. ContactId is independent text and is never
     * checked against the enclosing record's ContactID.
     */
    public class LoginDetail implements Serializable {
        private String $id;
        private String ContactId;
        private String LoginID;
        private String LoginPassword;

        public String getLoginID() {
            return LoginID;
        }

        public void setLoginID(String loginID) {
            LoginID = loginID;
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

        public String getLoginPassword() {
            return LoginPassword;
        }

        public void setLoginPassword(String loginPassword) {
            LoginPassword = loginPassword;
        }
    }

    /**
     * A static nested type, creatable without an enclosing record. Its field names differ in case:
     * the code field is SalesmanCode and the name field is SalesManName. A case-sensitive mapper
     * must use each spelling exactly.
     */
    public static class ContactSalesManModel implements Serializable {
        private String $id;
        private String SalesmanCode;
        private String SalesManName;

        public String getSalesManName() {
            return SalesManName;
        }

        public void setSalesManName(String salesManName) {
            SalesManName = salesManName;
        }

        public String getSalesmanCode() {
            return SalesmanCode;
        }

        public void setSalesmanCode(String salesmanCode) {
            SalesmanCode = salesmanCode;
        }

        public String get$id() {
            return $id;
        }

        public void set$id(String $id) {
            this.$id = $id;
        }
    }
}
