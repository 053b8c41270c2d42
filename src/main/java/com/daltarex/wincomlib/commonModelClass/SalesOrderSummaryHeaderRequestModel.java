/*
 * Holds one sales order's header as a plain mutable bean: company and transaction identity, the
 * customer contact, a set of amounts with an F-prefixed twin block, two address blocks, approval
 * and rejection marks, audit users and dates, and order, invoice and device references. Nothing is
 * computed, validated or cross-checked. Each setter overwrites one field and each getter returns
 * it, so keeping the totals consistent with one another is the caller's job. Most strings start as
 * "" and most numbers as 0, with the exceptions noted at their fields, and dates are carried as
 * unparsed strings.
 */
package com.daltarex.wincomlib.commonModelClass;

public class SalesOrderSummaryHeaderRequestModel {

    /**
     * No initializer, so this stays null until setCompanyName runs, unlike the many string fields
     * below that start as "".
     */
    private String CompanyName;

    /**
     * Primitive int, so an unset code reads as 0 rather than null.
     */
    private int CompanyCode;
    /**
     * Starting at "" lets callers compare or concatenate the getter's result without a null check
     * when the value was never set.
     */
    private String TranNo ="";

    /**
     * Dates such as TranDate and DeliveryDate are kept as text with no format parsed or enforced,
     * so whatever string the caller sets is exactly what is read back.
     */
    private String TranDate ="";
    private String LocationCode ="";
    /**
     * ContactID and ContactCode are stored independently; setting one neither looks up nor changes
     * the other.
     */
    private int ContactID=0;
    private String ContactCode ="";

    private String ContactName ="";
    private String DeliveryDate ="";
    /**
     * No formula links these amounts here. Changing Total, a discount or Tax leaves SubTotal,
     * NetTotal and BalanceAmount untouched, so callers must recompute and set each derived value
     * themselves.
     */
    private double Total =0;
    private double ItemDiscount =0;
    private double BillDiscount =0;
    /**
     * Kept beside BillDiscount, with neither derived from the other. A caller that sets a
     * percentage of 10 on a Total of 200 must also call setBillDiscount(20) itself if the two are
     * to agree.
     */
    private double BillDiscountPercenatge =0;
    private double TotalDiscount =0;
    private double SubTotal =0;
    private double Tax =0;
    private double NetTotal =0;


    private double RoundOff =0;
    private double PaidAmount =0;
    private double BalanceAmount =0;

    private String Remarks ="";
    /**
     * Defaults to 0 and is never applied here; the F-prefixed amounts are not converted from the
     * unprefixed ones using this rate.
     */
    private double CurrencyRate =0;
    /**
     * Starts at 1 rather than 0, so a newly built header carries status 1 until setStatus is
     * called.
     */
    private int Status =1;
    private String PONo ="";
    private String PODate ="";
    /**
     * Both flags default to false. Their accessors are named getIsPacked/getIsApproved and
     * setIsPacked/setIsApproved rather than using an is prefix.
     */
    private boolean IsPacked =false;
    private boolean IsApproved =false;
    /**
     * ApprovedBy and ApprovedDate are independent of IsApproved. Setting the flag does not fill
     * them, and filling them does not set the flag.
     */
    private String ApprovedBy ="";

    private String ApprovedDate ="";
    private String CurrencyCode ="";
    private int PrintCount =0;

    //Delivery
    private String ContactPerson ="";
    /**
     * These address fields carry no Delivery prefix and are stored apart from the
     * Delivery-prefixed set further down; nothing here copies one set into the other.
     */
    private String Address1 ="";
    private String Address2 ="";
    private String Address3 ="";
    private String Country ="";
    private String Postalcode ="";
    private String PhoneNo="";
    private String HandphoneNo ="";
    /**
     * Defaults to 0 and is set independently of both address blocks.
     */
    private int ShippingSlNo =0;


    //Shipping
    private String DeliveryName="";
    /**
     * Second address block, fully separate from Address1 through Postalcode above; each field must
     * be filled through its own setter.
     */
    private String DeliveryAddress1 ="";
    private String DeliveryAddress2 ="";
    private String DeliveryAddress3 ="";
    private String DeliveryCountry ="";
    private String DeliveryPostalcode ="";
    private String DeliveryPhoneNo="";
    private String DeliveryHandphoneNo ="";
    private String DeliveryContactPerson ="";

    //    ForeignFields
    private double FTotal =0;
    /**
     * This block mirrors the unprefixed amounts one for one except BillDiscountPercenatge. There
     * are no F counterparts for TotalAfterDiscount, ServiceCharge, AdditionalCharges,
     * AdditionalDiscount, FinalTotal or CreditAmount.
     */
    private double FItemDiscount =0;
    private double FBillDiscount =0;
    private double FTotalDiscount =0;
    private double FSubTotal =0;
    private double FTax =0;
    private double FNetTotal =0;
    private double FRoundOff =0;
    private double FPaidAmount =0;
    private double FBalanceAmount =0;




    /**
     * The audit users are int ids while the matching dates are strings; ApprovedBy and RejectedBy,
     * by contrast, are strings.
     */
    private int CreateUser =0;
    private String CreateDate ="";
    private int ModifyUser =0;
    private String ModifyDate ="";
    /**
     * Like CompanyName, this has no initializer and reads null until set.
     */
    private String UserName;
    /**
     * Stored, not computed: it equals Total minus TotalDiscount only if the caller sets it that
     * way.
     */
    private double TotalAfterDiscount =0;

    private String SoNo ="";
    /**
     * Defaults to "W" rather than "", so a header whose sales type was never set still reports
     * that value.
     */
    private String SalesType = "W";

    /**
     * These charge, discount and total fields start at 0 and have no effect here on NetTotal or
     * any other stored amount.
     */
    private double ServiceCharge = 0;
    private double AdditionalCharges = 0;
    private double AdditionalDiscount = 0;
    private double FinalTotal = 0 ;
    private double CreditAmount = 0;

    //Sales
    private int StockUpdated = 0;
    /**
     * The order and invoice references start as "" and are set independently; filling InvoiceNo
     * changes none of SoNo, OrderNo or DONo.
     */
    private String OrderNo = "";
    private String OrderDate = "";
    private String InvoiceDate = "";
    /**
     * The rejection fields are separate from Status and IsApproved; setting them changes neither.
     */
    private String RejectedBy = "";
    private String RejectedDate = "";
    private String RejectedRemarks = "";
    //Invoice
    private String InvoiceNo = "";
    /**
     * Defaults to "M" rather than "", so an unset header still reports this value.
     */
    private String InvoiceCreateFrom = "M";
    private String DONo = "";
    /**
     * Primitive int defaulting to 0, held alongside the string SoNo with no link between the two.
     */
    private int SoNextNo = 0;
    private String DeviceID ="";

    public String getDeviceID() {
        return DeviceID;
    }

    /**
     * Setters assign the argument directly with no null check. Passing null replaces the ""
     * default, and the matching getter then returns null.
     */
    public void setDeviceID(String deviceID) {
        DeviceID = deviceID;
    }

    public int getSoNextNo() {
        return SoNextNo;
    }

    public void setSoNextNo(int soNextNo) {
        SoNextNo = soNextNo;
    }


    public String getCompanyName() {
        return CompanyName;
    }

    public int getCompanyCode() {
        return CompanyCode;
    }

    public String getTranNo() {
        return TranNo;
    }

    public String getTranDate() {
        return TranDate;
    }

    public String getLocationCode() {
        return LocationCode;
    }

    public int getContactID() {
        return ContactID;
    }

    public String getContactCode() {
        return ContactCode;
    }

    public String getContactName() {
        return ContactName;
    }

    public String getDeliveryDate() {
        return DeliveryDate;
    }



    public double getItemDiscount() {
        return ItemDiscount;
    }

    public double getBillDiscount() {
        return BillDiscount;
    }

    public double getBillDiscountPercenatge() {
        return BillDiscountPercenatge;
    }

    public double getTotalDiscount() {
        return TotalDiscount;
    }



    public double getRoundOff() {
        return RoundOff;
    }

    public double getPaidAmount() {
        return PaidAmount;
    }



    public String getRemarks() {
        return Remarks;
    }

    public String getCurrencyCode() {
        return CurrencyCode;
    }

    public double getCurrencyRate() {
        return CurrencyRate;
    }

    public double getStatus() {
        return Status;
    }

    public String getPONo() {
        return PONo;
    }

    public String getPODate() {
        return PODate;
    }

    public boolean getIsPacked() {
        return IsPacked;
    }

    public boolean getIsApproved() {
        return IsApproved;
    }

    public String getApprovedBy() {
        return ApprovedBy;
    }

    public String getApprovedDate() {
        return ApprovedDate;
    }




    public double getPrintCount() {
        return PrintCount;
    }

    public String getContactPerson() {
        return ContactPerson;
    }

    public String getAddress1() {
        return Address1;
    }

    public String getAddress2() {
        return Address2;
    }

    public String getAddress3() {
        return Address3;
    }

    public String getCountry() {
        return Country;
    }

    public String getPostalcode() {
        return Postalcode;
    }



    public double getShippingSlNo() {
        return ShippingSlNo;
    }

    public String getDeliveryAddress1() {
        return DeliveryAddress1;
    }

    public String getDeliveryAddress2() {
        return DeliveryAddress2;
    }

    public String getDeliveryAddress3() {
        return DeliveryAddress3;
    }

    public double getFTotal() {
        return FTotal;
    }

    public double getFItemDiscount() {
        return FItemDiscount;
    }

    public double getFBillDiscount() {
        return FBillDiscount;
    }

    public double getFTotalDiscount() {
        return FTotalDiscount;
    }

    public double getFSubTotal() {
        return FSubTotal;
    }

    public double getFTax() {
        return FTax;
    }

    public double getFNetTotal() {
        return FNetTotal;
    }

    public double getFRoundOff() {
        return FRoundOff;
    }

    public double getFPaidAmount() {
        return FPaidAmount;
    }

    public double getFBalanceAmount() {
        return FBalanceAmount;
    }

    public int getCreateUser() {
        return CreateUser;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public int getModifyUser() {
        return ModifyUser;
    }

    public String getModifyDate() {
        return ModifyDate;
    }

    public String getUserName() {
        return UserName;
    }

    public double getTotal() {
        return Total;
    }

    public double getSubTotal() {
        return SubTotal;
    }

    public double getTax() {
        return Tax;
    }

    public double getNetTotal() {
        return NetTotal;
    }

    public double getBalanceAmount() {
        return BalanceAmount;
    }

    public double getTotalAfterDiscount() {
        return TotalAfterDiscount;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public void setCompanyCode(int companyCode) {
        CompanyCode = companyCode;
    }

    public void setTranNo(String tranNo) {
        TranNo = tranNo;
    }

    public void setTranDate(String tranDate) {
        TranDate = tranDate;
    }

    public void setLocationCode(String locationCode) {
        LocationCode = locationCode;
    }

    public void setContactID(int contactID) {
        ContactID = contactID;
    }

    public void setContactCode(String contactCode) {
        ContactCode = contactCode;
    }

    public void setContactName(String contactName) {
        ContactName = contactName;
    }

    public void setDeliveryDate(String deliveryDate) {
        DeliveryDate = deliveryDate;
    }



    public void setItemDiscount(double itemDiscount) {
        ItemDiscount = itemDiscount;
    }

    public void setBillDiscount(double billDiscount) {
        BillDiscount = billDiscount;
    }

    public void setBillDiscountPercenatge(double billDiscountPercenatge) {
        BillDiscountPercenatge = billDiscountPercenatge;
    }

    public void setTotalDiscount(double totalDiscount) {
        TotalDiscount = totalDiscount;
    }



    public void setRoundOff(double roundOff) {
        RoundOff = roundOff;
    }

    /**
     * Nothing here recomputes BalanceAmount when the paid amount changes, so callers that track
     * the balance must set it as well.
     */
    public void setPaidAmount(double paidAmount) {
        PaidAmount = paidAmount;
    }




    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    /**
     * Changing the code does not reset CurrencyRate or any F-prefixed amount.
     */
    public void setCurrencyCode(String currencyCode) {
        CurrencyCode = currencyCode;
    }

    public void setCurrencyRate(double currencyRate) {
        CurrencyRate = currencyRate;
    }

    /**
     * Accepts any int with no range check; the value replaces the default of 1 as given.
     */
    public void setStatus(int status) {
        Status = status;
    }

    public void setPONo(String poNo) {
        PONo = poNo;
    }

    public void setPODate(String poDate) {
        PODate = poDate;
    }

    public void setIsPacked(boolean isPacked) {
        IsPacked = isPacked;
    }

    public void setIsApproved(boolean isApproved) {
        IsApproved = isApproved;
    }

    public void setApprovedBy(String approvedBy) {
        ApprovedBy = approvedBy;
    }

    public void setApprovedDate(String approvedDate) {
        ApprovedDate = approvedDate;
    }



    /**
     * Overwrites the count outright and nothing here increments it, so a caller recording a print
     * must read the count, add one and set it back.
     */
    public void setPrintCount(int printCount) {
        PrintCount = printCount;
    }

    public void setContactPerson(String contactPerson) {
        ContactPerson = contactPerson;
    }

    public void setAddress1(String address1) {
        Address1 = address1;
    }

    public void setAddress2(String address2) {
        Address2 = address2;
    }

    public void setAddress3(String address3) {
        Address3 = address3;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public void setPostalcode(String postalcode) {
        Postalcode = postalcode;
    }

    public void setShippingSlNo(int shippingSlNo) {
        ShippingSlNo = shippingSlNo;
    }

    public void setDeliveryAddress1(String deliveryAddress1) {
        DeliveryAddress1 = deliveryAddress1;
    }

    public void setDeliveryAddress2(String deliveryAddress2) {
        DeliveryAddress2 = deliveryAddress2;
    }

    public void setDeliveryAddress3(String deliveryAddress3) {
        DeliveryAddress3 = deliveryAddress3;
    }

    public void setFTotal(double fTotal) {
        FTotal = fTotal;
    }

    public void setFItemDiscount(double fItemDiscount) {
        FItemDiscount = fItemDiscount;
    }

    public void setFBillDiscount(double fBillDiscount) {
        FBillDiscount = fBillDiscount;
    }

    public void setFTotalDiscount(double fTotalDiscount) {
        FTotalDiscount = fTotalDiscount;
    }

    public void setFSubTotal(double fSubTotal) {
        FSubTotal = fSubTotal;
    }

    public void setFTax(double fTax) {
        FTax = fTax;
    }

    public void setFNetTotal(double fNetTotal) {
        FNetTotal = fNetTotal;
    }

    public void setFRoundOff(double fRoundOff) {
        FRoundOff = fRoundOff;
    }

    public void setFPaidAmount(double fPaidAmount) {
        FPaidAmount = fPaidAmount;
    }

    public void setFBalanceAmount(double fBalanceAmount) {
        FBalanceAmount = fBalanceAmount;
    }

    public void setCreateUser(int createUser) {
        CreateUser = createUser;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public void setModifyUser(int modifyUser) {
        ModifyUser = modifyUser;
    }

    public void setModifyDate(String modifyDate) {
        ModifyDate = modifyDate;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setTotal(double total) {
        Total = total;
    }



    public void setSubTotal(double subTotal) {
        SubTotal = subTotal;
    }

    public void setTax(double tax) {
        Tax = tax;
    }

    public void setNetTotal(double netTotal) {
        NetTotal = netTotal;
    }

    public void setBalanceAmount(double balanceAmount) {
        BalanceAmount = balanceAmount;
    }

    public void setTotalAfterDiscount(double totalAfterDiscount) {
        TotalAfterDiscount = totalAfterDiscount;
    }

    public double getServiceCharge() {
        return ServiceCharge;
    }

    public void setServiceCharge(double serviceCharge) {
        ServiceCharge = serviceCharge;
    }

    public double getAdditionalCharges() {
        return AdditionalCharges;
    }

    public void setAdditionalCharges(double additionalCharges) {
        AdditionalCharges = additionalCharges;
    }

    public double getAdditionalDiscount() {
        return AdditionalDiscount;
    }

    public void setAdditionalDiscount(double additionalDiscount) {
        AdditionalDiscount = additionalDiscount;
    }

    public double getFinalTotal() {
        return FinalTotal;
    }

    public void setFinalTotal(double finalTotal) {
        FinalTotal = finalTotal;
    }

    public double getCreditAmount() {
        return CreditAmount;
    }

    public void setCreditAmount(double creditAmount) {
        CreditAmount = creditAmount;
    }

    public int getStockUpdated() {
        return StockUpdated;
    }

    public void setStockUpdated(int stockUpdated) {
        StockUpdated = stockUpdated;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getOrderDate() {
        return OrderDate;
    }

    public void setOrderDate(String orderDate) {
        OrderDate = orderDate;
    }

    public String getInvoiceDate() {
        return InvoiceDate;
    }

    public void setInvoiceDate(String invoiceDate) {
        InvoiceDate = invoiceDate;
    }

    public String getRejectedBy() {
        return RejectedBy;
    }

    public void setRejectedBy(String rejectedBy) {
        RejectedBy = rejectedBy;
    }

    public String getRejectedDate() {
        return RejectedDate;
    }

    public void setRejectedDate(String rejectedDate) {
        RejectedDate = rejectedDate;
    }

    public String getRejectedRemarks() {
        return RejectedRemarks;
    }

    public void setRejectedRemarks(String rejectedRemarks) {
        RejectedRemarks = rejectedRemarks;
    }

    public String getInvoiceNo() {
        return InvoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        InvoiceNo = invoiceNo;
    }

    public String getSoNo() {
        return SoNo;
    }

    public void setSoNo(String soNo) {
        SoNo = soNo;
    }

    public String getPhoneNo() {
        return PhoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        PhoneNo = phoneNo;
    }

    public String getHandphoneNo() {
        return HandphoneNo;
    }

    public void setHandphoneNo(String handphoneNo) {
        HandphoneNo = handphoneNo;
    }

    public String getDeliveryName() {
        return DeliveryName;
    }

    public void setDeliveryName(String deliveryName) {
        DeliveryName = deliveryName;
    }



    public String getDeliveryCountry() {
        return DeliveryCountry;
    }

    public void setDeliveryCountry(String deliveryCountry) {
        DeliveryCountry = deliveryCountry;
    }

    public String getDeliveryPostalcode() {
        return DeliveryPostalcode;
    }

    public void setDeliveryPostalcode(String deliveryPostalcode) {
        DeliveryPostalcode = deliveryPostalcode;
    }

    public String getDeliveryPhoneNo() {
        return DeliveryPhoneNo;
    }

    public void setDeliveryPhoneNo(String deliveryPhoneNo) {
        DeliveryPhoneNo = deliveryPhoneNo;
    }

    public String getDeliveryHandphoneNo() {
        return DeliveryHandphoneNo;
    }

    public void setDeliveryHandphoneNo(String deliveryHandphoneNo) {
        DeliveryHandphoneNo = deliveryHandphoneNo;
    }

    public String getDeliveryContactPerson() {
        return DeliveryContactPerson;
    }

    public void setDeliveryContactPerson(String deliveryContactPerson) {
        DeliveryContactPerson = deliveryContactPerson;
    }

    public String getDONo() {
        return DONo;
    }

    public void setDONo(String doNo) {
        DONo = doNo;
    }

    public String getInvoiceCreateFrom() {
        return InvoiceCreateFrom;
    }

    public void setInvoiceCreateFrom(String invoiceCreateFrom) {
        InvoiceCreateFrom = invoiceCreateFrom;
    }

    public String getSalesType() {
        return SalesType;
    }

    public void setSalesType(String salesType) {
        SalesType = salesType;
    }
}
