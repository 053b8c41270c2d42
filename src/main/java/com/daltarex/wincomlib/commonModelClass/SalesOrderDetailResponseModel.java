/*
 * Holds one sales order as a plain data object. Header values such as contact, address, totals,
 * approval and status sit on the outer class, the order lines sit in a list of Detail objects, and
 * the currency name sits in a Currency object. Every value, including amounts, rates, quantities
 * and flags, is stored as a String exactly as set, with no parsing, rounding or checks, so callers
 * must convert it and must expect null for anything never set. No method reads one field to derive
 * another, so header totals and line totals stay whatever was assigned.
 */
package com.daltarex.wincomlib.commonModelClass;

import java.util.ArrayList;

public class SalesOrderDetailResponseModel {

    /**
     * None of these fields has an initial value, so each String getter returns null until its
     * setter runs. The field names keep their capital first letters and the $ in $id, and those
     * are the names reflection sees when these objects are read field by field.
     */
    private String CompanyCode;
    private String NetTotal;
    private String ContactName;
    private String Address1;
    private String Remarks;
    private String Postalcode;
    /**
     * This field has the same name as the nested Detail class. Java keeps variable names and type
     * names apart, so Detail in an expression means this list, while Detail in a type position, as
     * in ArrayList<Detail>, means the class.
     */
    private ArrayList<Detail> Detail;
    /**
     * Kept as a String with no format check. The outer object, each Detail and the Currency each
     * carry their own $id, and nothing here links or compares them.
     */
    private String $id;

    /**
     * Dates such as ModifyDate, ApprovedDate, TranDate and DeliveryDate are plain Strings, so no
     * format or time zone is enforced, and comparing them as dates needs parsing by the caller.
     */
    private String ModifyDate;
    private String ApprovedBy;
    /**
     * SubTotal, Total, NetTotal, Tax, BillDiscount and BalanceAmount are independent strings.
     * Setting one never updates another, so a caller that edits a line must also set the header
     * totals itself.
     */
    private String SubTotal;
    private String Country;
    private String ApprovedDate;
    private String TranDate;
    private String TranNo;
    /**
     * The rate, CurrencyCode and the Currency object are set separately, and nothing keeps the
     * code in agreement with the nested Currency's name.
     */
    private String CurrencyRate;
    /**
     * Typed with the inner Currency class, which can only be created through an enclosing
     * SalesOrderDetailResponseModel instance.
     */
    private Currency Currency;
    private String DeliveryDate;
    private String CurrencyCode;
    private String BillDiscount;
    /**
     * Flags such as IsApproved and Status are Strings too, so tests on them must compare text;
     * null and any differently spelled value count as distinct results.
     */
    private String IsApproved;
    private String Total;
    private String Status;
    private String BalanceAmount;
    private String ContactCode;
    private String Tax;
    private String Address2;
    private String ContactPerson;
    /**
     * Stored beside BillDiscount with no link between the two, so updating one leaves the other as
     * it was.
     */
    private String BillDiscountPercenatge;
    private String Address3;
    private String ContactID;

    /**
     * Declared static, so a line can be built with new SalesOrderDetailResponseModel.Detail()
     * without an outer order and holds no reference to one. A line therefore cannot tell which
     * order's list it sits in.
     */
    public static class Detail {

        /**
         * The line has its own CompanyCode and TranNo, set separately from the outer order's
         * values and never checked against them.
         */
        private String CompanyCode;
        private String UOMCode;
        private String UOMQty;
        /**
         * Quantities are held in several separate strings, such as Qty, CQty, LQty, FocQty, UOMQty
         * and the DO and Invoice counts. None of them is computed from PcsPerCarton or from any
         * other field.
         */
        private String FocQty;
        private String NetTotal;
        /**
         * Many values appear twice, with and without an F prefix, such as FTax and Tax or FTotal
         * and Total. Each one of a pair has its own field and setter, so setting one never changes
         * the other.
         */
        private String FTax;
        private String ItemDiscount;
        private String FKiloPrice;
        private String DOFOcQty;
        /**
         * CartonPrice, KiloPrice, RetailPrice and WholesalePrice each have an Original counterpart
         * further down. Nothing copies a price into its Original field, so the Original value
         * stays null unless it is set directly.
         */
        private String CartonPrice;
        private String FRoundOff;
        private String InvoiceFOCQty;
        private String InvoiceQty;
        private String KiloPrice;
        private String FRetailPrice;
        private String $id;

        /**
         * CreateDate, CreateUser, ModifyDate and ModifyUser are never filled in automatically, so
         * setters must supply them, and the line's ModifyDate is separate from the order's.
         */
        private String ModifyDate;
        private String CreateUser;
        private String RetailPrice;
        private String ModifyUser;
        private String TotalDiscount;
        private String SubTotal;
        private String WholesalePrice;
        /**
         * IsPacked and IsScanned are Strings on the line, while SalesOrderHeaderResponseModel
         * holds IsScanned as an int, so moving the value between them needs a conversion.
         */
        private String IsPacked;
        private String CreateDate;
        private String Qty;
        /**
         * The line position is a String, so sorting lines by SlNo as text puts "10" before "2";
         * parse it to sort numerically.
         */
        private String SlNo;
        private String TranNo;
        private String DOCqty;
        private String DOQty;
        private String OriginalWholesalePrice;
        private String InvoiceCQty;
        /**
         * Stored with TaxType and TaxCode, but no line value is computed from it, so Tax and
         * NetTotal keep whatever was set even after TaxPercentage changes.
         */
        private String TaxPercentage;
        private String TaxType;
        private String CQty;
        private String PcsPerCarton;
        private String OriginalCartonPrice;
        private String BillDiscount;
        private String FCartonPrice;
        private String Total;
        private String FItemDiscount;
        private String LQty;
        private String ExchangeQty;
        private String FBillDiscount;
        private String TaxCode;
        private String OriginalTotal;
        private String FSubTotal;
        private String FNetTotal;
        private String FTotalDiscount;
        private String Tax;
        private String ItemDiscountPercentage;
        private String FTotal;
        /**
         * ItemRemarks1 and ItemRemarks2 are two independent free-text values with no length limit
         * in this class.
         */
        private String ItemRemarks2;
        private String ProductName;
        private String OriginalRetailPrice;
        private String ItemRemarks1;
        private String FWholesalePrice;
        private String IsScanned;
        private String ProductCode;
        private String RoundOff;

        /**
         * The accessors follow no fixed order relative to the fields. Each getter returns its
         * field as stored, and each setter overwrites its field without a null or format check.
         */
        public String getFRetailPrice() {
            return FRetailPrice;
        }

        public void setFRetailPrice(String FRetailPrice) {
            this.FRetailPrice = FRetailPrice;
        }

        public String getTaxCode() {
            return TaxCode;
        }

        /**
         * The parameter has the same name as the field, so the this. qualifier is what makes the
         * assignment reach the field. Without it the parameter would be assigned to itself and the
         * field would stay null.
         */
        public void setTaxCode(String TaxCode) {
            this.TaxCode = TaxCode;
        }

        public String getFRoundOff() {
            return FRoundOff;
        }

        public void setFRoundOff(String FRoundOff) {
            this.FRoundOff = FRoundOff;
        }

        public String getCompanyCode() {
            return CompanyCode;
        }

        public void setCompanyCode(String CompanyCode) {
            this.CompanyCode = CompanyCode;
        }

        public String getFTotalDiscount() {
            return FTotalDiscount;
        }

        public void setFTotalDiscount(String FTotalDiscount) {
            this.FTotalDiscount = FTotalDiscount;
        }

        public String getKiloPrice() {
            return KiloPrice;
        }

        /**
         * The parameter kiloPrice and the field KiloPrice differ only in case, so the bare
         * KiloPrice on the left already means the field. Keep that case difference, or add this.,
         * if the parameter is renamed.
         */
        public void setKiloPrice(String kiloPrice) {
            KiloPrice = kiloPrice;
        }

        public String getItemDiscountPercentage() {
            return ItemDiscountPercentage;
        }

        public void setItemDiscountPercentage(String itemDiscountPercentage) {
            ItemDiscountPercentage = itemDiscountPercentage;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getModifyDate() {
            return ModifyDate;
        }

        public void setModifyDate(String ModifyDate) {
            this.ModifyDate = ModifyDate;
        }

        public String getQty() {
            return Qty;
        }

        public void setQty(String qty) {
            Qty = qty;
        }

        public String getDOQty() {
            return DOQty;
        }

        public void setDOQty(String DOQty) {
            this.DOQty = DOQty;
        }

        /**
         * Reading through this. gives the same value as the bare name, because no parameter or
         * local variable shadows the field here.
         */
        public String getFTax() {
            return this.FTax;
        }

        public void setFTax(String fTax) {
            this.FTax = fTax;
        }

        public String getOriginalRetailPrice() {
            return this.OriginalRetailPrice;
        }

        public void setOriginalRetailPrice(String originalRetailPrice) {
            this.OriginalRetailPrice = originalRetailPrice;
        }

        public String getProductName() {
            return this.ProductName;
        }

        public void setProductName(String productName) {
            this.ProductName = productName;
        }

        public String getCartonPrice() {
            return CartonPrice;
        }

        public void setCartonPrice(String cartonPrice) {
            this.CartonPrice = cartonPrice;
        }

        public String getNetTotal() {
            return NetTotal;
        }

        public void setNetTotal(String netTotal) {
            this.NetTotal = netTotal;
        }

        public String getPcsPerCarton() {
            return PcsPerCarton;
        }

        public void setPcsPerCarton(String pcsPerCarton) {
            PcsPerCarton = pcsPerCarton;
        }

        public String getDOFOcQty() {
            return DOFOcQty;
        }

        public void setDOFOcQty(String DOFOcQty) {
            this.DOFOcQty = DOFOcQty;
        }

        public String getProductCode() {
            return this.ProductCode;
        }

        public void setProductCode(String productCode) {
            this.ProductCode = productCode;
        }

        public String getUOMQty() {
            return this.UOMQty;
        }

        public void setUOMQty(String UOMQty) {
            this.UOMQty = UOMQty;
        }

        public String getFocQty() {
            return this.FocQty;
        }

        public void setFocQty(String focQty) {
            this.FocQty = focQty;
        }

        public String getIsScanned() {
            return IsScanned;
        }

        public void setIsScanned(String isScanned) {
            IsScanned = isScanned;
        }

        public String getFTotal() {
            return this.FTotal;
        }

        public void setFTotal(String fTotal) {
            this.FTotal = fTotal;
        }

        public String getItemDiscount() {
            return ItemDiscount;
        }

        public void setItemDiscount(String itemDiscount) {
            this.ItemDiscount = itemDiscount;
        }

        public String getSubTotal() {
            return SubTotal;
        }

        public void setSubTotal(String subTotal) {
            this.SubTotal = subTotal;
        }

        public String getInvoiceCQty() {
            return InvoiceCQty;
        }

        public void setInvoiceCQty(String invoiceCQty) {
            this.InvoiceCQty = invoiceCQty;
        }

        public String getFCartonPrice() {
            return FCartonPrice;
        }

        public void setFCartonPrice(String FCartonPrice) {
            this.FCartonPrice = FCartonPrice;
        }

        public String getTaxType() {
            return TaxType;
        }

        public void setTaxType(String taxType) {
            TaxType = taxType;
        }

        public String getBillDiscount() {
            return BillDiscount;
        }

        public void setBillDiscount(String BillDiscount) {
            this.BillDiscount = BillDiscount;
        }

        public String getInvoiceQty() {
            return InvoiceQty;
        }

        public void setInvoiceQty(String invoiceQty) {
            InvoiceQty = invoiceQty;
        }

        public String getRoundOff() {
            return this.RoundOff;
        }

        public void setRoundOff(String roundOff) {
            this.RoundOff = roundOff;
        }

        public String getFKiloPrice() {
            return FKiloPrice;
        }

        public void setFKiloPrice(String FKiloPrice) {
            this.FKiloPrice = FKiloPrice;
        }

        public String getOriginalCartonPrice() {
            return OriginalCartonPrice;
        }

        public void setOriginalCartonPrice(String originalCartonPrice) {
            this.OriginalCartonPrice = originalCartonPrice;
        }

        public String getFItemDiscount() {
            return FItemDiscount;
        }

        public void setFItemDiscount(String FItemDiscount) {
            this.FItemDiscount = FItemDiscount;
        }

        public String getTranNo() {
            return this.TranNo;
        }

        public void setTranNo(String tranNo) {
            this.TranNo = tranNo;
        }

        public String getCQty() {
            return CQty;
        }

        public void setCQty(String CQty) {
            this.CQty = CQty;
        }

        public String getTaxPercentage() {
            return TaxPercentage;
        }

        public void setTaxPercentage(String taxPercentage) {
            TaxPercentage = taxPercentage;
        }

        public String getFWholesalePrice() {
            return this.FWholesalePrice;
        }

        public void setFWholesalePrice(String FWholesalePrice) {
            this.FWholesalePrice = FWholesalePrice;
        }

        public String getItemRemarks2() {
            return ItemRemarks2;
        }

        public void setItemRemarks2(String itemRemarks2) {
            ItemRemarks2 = itemRemarks2;
        }

        public String getItemRemarks1() {
            return ItemRemarks1;
        }

        public void setItemRemarks1(String itemRemarks1) {
            ItemRemarks1 = itemRemarks1;
        }

        public String getExchangeQty() {
            return ExchangeQty;
        }

        public void setExchangeQty(String exchangeQty) {
            ExchangeQty = exchangeQty;
        }

        public String getOriginalWholesalePrice() {
            return this.OriginalWholesalePrice;
        }

        public void setOriginalWholesalePrice(String originalWholesalePrice) {
            this.OriginalWholesalePrice = originalWholesalePrice;
        }

        public String getFNetTotal() {
            return FNetTotal;
        }

        public void setFNetTotal(String FNetTotal) {
            this.FNetTotal = FNetTotal;
        }

        public String getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(String CreateUser) {
            this.CreateUser = CreateUser;
        }

        public String getDOCqty() {
            return DOCqty;
        }

        public void setDOCqty(String DOCqty) {
            this.DOCqty = DOCqty;
        }

        public String getFBillDiscount() {
            return FBillDiscount;
        }

        public void setFBillDiscount(String FBillDiscount) {
            this.FBillDiscount = FBillDiscount;
        }

        public String getSlNo() {
            return SlNo;
        }

        public void setSlNo(String SlNo) {
            this.SlNo = SlNo;
        }

        public String getRetailPrice() {
            return RetailPrice;
        }

        public void setRetailPrice(String retailPrice) {
            RetailPrice = retailPrice;
        }

        /**
         * The $ is a legal Java identifier character, so get$id and set$id are ordinary bean-style
         * accessors over the $id field.
         */
        public String get$id() {
            return $id;
        }

        public void set$id(String $id) {
            this.$id = $id;
        }

        public String getIsPacked() {
            return IsPacked;
        }

        public void setIsPacked(String isPacked) {
            IsPacked = isPacked;
        }

        public String getModifyUser() {
            return ModifyUser;
        }

        public void setModifyUser(String ModifyUser) {
            this.ModifyUser = ModifyUser;
        }

        public String getTax() {
            return this.Tax;
        }

        public void setTax(String tax) {
            this.Tax = tax;
        }

        public String getFSubTotal() {
            return this.FSubTotal;
        }

        public void setFSubTotal(String FSubTotal) {
            this.FSubTotal = FSubTotal;
        }

        public String getLQty() {
            return this.LQty;
        }

        public void setLQty(String LQty) {
            this.LQty = LQty;
        }

        /**
         * Not summed from ItemDiscount and BillDiscount; it returns only what setTotalDiscount
         * stored.
         */
        public String getTotalDiscount() {
            return this.TotalDiscount;
        }

        public void setTotalDiscount(String totalDiscount) {
            this.TotalDiscount = totalDiscount;
        }

        public String getInvoiceFOCQty() {
            return InvoiceFOCQty;
        }

        public void setInvoiceFOCQty(String invoiceFOCQty) {
            this.InvoiceFOCQty = invoiceFOCQty;
        }

        public String getWholesalePrice() {
            return WholesalePrice;
        }

        public void setWholesalePrice(String wholesalePrice) {
            WholesalePrice = wholesalePrice;
        }

        public String getOriginalTotal() {
            return OriginalTotal;
        }

        public void setOriginalTotal(String originalTotal) {
            this.OriginalTotal = originalTotal;
        }

        public String getTotal() {
            return this.Total;
        }

        public void setTotal(String total) {
            this.Total = total;
        }

        public String getUOMCode() {
            return UOMCode;
        }

        public void setUOMCode(String UOMCode) {
            this.UOMCode = UOMCode;
        }
    }

    /**
     * Unlike Detail, this class is not static, so each instance is tied to an outer order and must
     * be created through one, as in order.new Currency(). It holds only a name and an $id, with no
     * link to the order's CurrencyCode.
     */
    public class Currency {
        private String CurrencyName;

        private String $id;


        public String getCurrencyName() {
            return CurrencyName;
        }

        public void setCurrencyName(String CurrencyName) {
            this.CurrencyName = CurrencyName;
        }

        public String get$id() {
            return this.$id;
        }

        public void set$id(String $id) {
            this.$id = $id;
        }
    }

    public String getTranNo() {
        return TranNo;
    }

    public void setTranNo(String tranNo) {
        TranNo = tranNo;
    }

    public String getTranDate() {
        return TranDate;
    }

    public void setTranDate(String tranDate) {
        TranDate = tranDate;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getApprovedBy() {
        return ApprovedBy;
    }

    public void setApprovedBy(String approvedBy) {
        ApprovedBy = approvedBy;
    }

    public String getModifyDate() {
        return ModifyDate;
    }

    public void setModifyDate(String modifyDate) {
        ModifyDate = modifyDate;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing lines through the returned
     * list changes this order. It returns null until setDetail is called.
     */
    public ArrayList<com.daltarex.wincomlib.commonModelClass.SalesOrderDetailResponseModel.Detail> getDetail() {
        return Detail;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes the caller makes
     * to that list show up here. Null is accepted and stored.
     */
    public void setDetail(ArrayList<com.daltarex.wincomlib.commonModelClass.SalesOrderDetailResponseModel.Detail> detail) {
        Detail = detail;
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

    public String getAddress2() {
        return Address2;
    }

    public void setAddress2(String address2) {
        Address2 = address2;
    }

    public String getAddress1() {
        return Address1;
    }

    public void setAddress1(String address1) {
        Address1 = address1;
    }

    public String getContactID() {
        return ContactID;
    }

    public void setContactID(String contactID) {
        ContactID = contactID;
    }

    public String getPostalcode() {
        return Postalcode;
    }

    public void setPostalcode(String postalcode) {
        Postalcode = postalcode;
    }

    /**
     * Returns the stored Currency, or null if none was set. The object is shared, so calling
     * setCurrencyName on it changes this order's currency name.
     */
    public Currency getCurrency() {
        return Currency;
    }

    /**
     * The argument may have been created through a different outer order. Nothing checks this, and
     * the inner instance keeps its own outer reference.
     */
    public void setCurrency(Currency currency) {
        Currency = currency;
    }

    public String get$id() {
        return $id;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }

    public String getNetTotal() {
        return NetTotal;
    }

    public void setNetTotal(String netTotal) {
        NetTotal = netTotal;
    }

    public String getCurrencyRate() {
        return CurrencyRate;
    }

    public void setCurrencyRate(String currencyRate) {
        CurrencyRate = currencyRate;
    }

    public String getDeliveryDate() {
        return DeliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        DeliveryDate = deliveryDate;
    }

    public String getContactPerson() {
        return ContactPerson;
    }

    public void setContactPerson(String contactPerson) {
        ContactPerson = contactPerson;
    }

    public String getContactName() {
        return ContactName;
    }

    public void setContactName(String contactName) {
        ContactName = contactName;
    }

    public String getTax() {
        return Tax;
    }

    public void setTax(String tax) {
        Tax = tax;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public String getCurrencyCode() {
        return CurrencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        CurrencyCode = currencyCode;
    }

    public String getBillDiscountPercenatge() {
        return BillDiscountPercenatge;
    }

    public void setBillDiscountPercenatge(String billDiscountPercenatge) {
        BillDiscountPercenatge = billDiscountPercenatge;
    }

    /**
     * Returns the stored text, so a caller testing approval must compare strings. Null here means
     * the value was never set or was set to null, not that it is false.
     */
    public String getIsApproved() {
        return IsApproved;
    }

    public void setIsApproved(String isApproved) {
        IsApproved = isApproved;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getSubTotal() {
        return SubTotal;
    }

    public void setSubTotal(String subTotal) {
        SubTotal = subTotal;
    }

    public String getBillDiscount() {
        return BillDiscount;
    }

    public void setBillDiscount(String billDiscount) {
        BillDiscount = billDiscount;
    }

    public String getApprovedDate() {
        return ApprovedDate;
    }

    public void setApprovedDate(String approvedDate) {
        ApprovedDate = approvedDate;
    }

    public String getBalanceAmount() {
        return BalanceAmount;
    }

    public void setBalanceAmount(String balanceAmount) {
        BalanceAmount = balanceAmount;
    }

    /**
     * Not recomputed from the Detail lines, so after lines are edited the caller must set it again
     * through setTotal.
     */
    public String getTotal() {
        return Total;
    }

    public void setTotal(String total) {
        Total = total;
    }
}
