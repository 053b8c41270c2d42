/*
 * Holds one cart line for a request: product identity, quantities, prices, totals, tax, discounts
 * and two status flags. There is no logic. Each getter returns its field unchanged and each setter
 * overwrites it without checks, so keeping related values such as quantities and totals consistent
 * is up to whoever fills the object. The field defaults decide what an unfilled instance carries.
 * A new object returns "" from getPcsPerCarton and getTranNo, null from getProductCode or
 * getTotal, 0 from getSlNo and getUOMCode, 0.0 from every double getter and false from both flags.
 */
package com.example.user.wincomcategory.Module.Cart.Model;

/**
 * Some amounts are stored as String and others as double, so check a getter's return type before
 * doing arithmetic on its value.
 */
public class CartRequestModel {

    /**
     * These two start as empty strings rather than null, so an instance that never had them set
     * still returns a non-null value.
     */
    private String PcsPerCarton = "";
    private String TranNo = "";
    /**
     * The string fields from here down to ProductName have no initializer and stay null until
     * their setter runs, so code reading them has to handle null.
     */
    private String ProductCode;
    private String CompanyCode;
    private String TaxPercentage;
    private String Tax;
    /**
     * A primitive int, so an unset serial number reads as 0, not null.
     */
    private int SlNo;

    /**
     * Quantities and money in this group are text and are never parsed here. Whatever format the
     * caller passes in, such as "2" or "2.00", comes back unchanged.
     */
    private String CQty;
    private String Qty;
    private String LQty;
    private String RetailPrice;
    private String Total;
    private String NetTotal;
    private String SubTotal;
    private String TaxType;
    private String CreateUser;
    private String ModifyUser;
    private String ProductWeight;
    private String TaxCode;
    private String ProductName;
    /**
     * From here on the numeric fields are primitives that start at 0.0 (UOMCode starts at 0). They
     * can never be null, and an unset value looks the same as an explicit zero.
     */
    private double FocQty = 0.0;
    private double ExchangeQty = 0.0;
    private int UOMCode = 0;
    private double UOMQty = 0.0;
    private double WholesalePrice = 0.0;
    private double CartonPrice = 0.0;
    private double ItemDiscount = 0.0;
    private double KiloPrice = 0.0;
    private double OriginalRetailPrice = 0.0;
    private double OriginalWholesalePrice = 0.0;
    private double OriginalCartonPrice = 0.0;
    private double OriginalTotal = 0.0;
    private double ItemDiscountPercentage = 0.0;
    private double BillDiscount = 0.0;
    private double TotalDiscount = 0.0;
    private double RoundOff = 0.0;
    /**
     * The remarks start as empty strings, like PcsPerCarton and TranNo, unlike the other string
     * fields, which start as null.
     */
    private String ItemRemarks1 = "";
    private String ItemRemarks2 = "";
    private double DOCqty = 0.0;
    private double DOQty = 0.0;
    private double DOFOcQty = 0.0;
    private double InvoiceCQty = 0.0;
    private double InvoiceQty = 0.0;
    private double InvoiceFOCQty = 0.0;
    /**
     * Both flags start false and are read through getIsScanned and getIsPacked, not through an
     * is-prefixed getter.
     */
    private boolean IsScanned = false;
    private boolean IsPacked = false;
    /**
     * The F-prefixed doubles form a second set next to RetailPrice, Total, SubTotal, Tax, NetTotal
     * and RoundOff. Nothing in this class keeps the two sets in step.
     */
    private double FRetailPrice = 0.0;
    private double FWholesalePrice = 0.0;
    private double FCartonPrice = 0.0;
    private double FKiloPrice = 0.0;
    private double FTotal = 0.0;
    private double FItemDiscount = 0.0;
    private double FBillDiscount = 0.0;
    private double FTotalDiscount = 0.0;
    private double FSubTotal = 0.0;
    private double FTax = 0.0;
    private double FNetTotal = 0.0;
    private double FRoundOff = 0.0;

    public String getPcsPerCarton() {
        return PcsPerCarton;
    }

    /**
     * Accepts null, which replaces the "" default, so the non-null guarantee holds only until a
     * setter is called.
     */
    public void setPcsPerCarton(String pcsPerCarton) {
        PcsPerCarton = pcsPerCarton;
    }

    public String getTranNo() {
        return TranNo;
    }

    public void setTranNo(String tranNo) {
        TranNo = tranNo;
    }


    public String getCQty() {
        return CQty;
    }

    /**
     * The parameter shadows the field, so the assignment goes through this; the same pattern
     * appears in the other setters whose parameter has the field's name.
     */
    public void setCQty(String CQty) {
        this.CQty = CQty;
    }

    public String getModifyUser() {
        return ModifyUser;
    }

    public void setModifyUser(String modifyUser) {
        ModifyUser = modifyUser;
    }

    public String getTaxCode() {
        return TaxCode;
    }

    public void setTaxCode(String taxCode) {
        TaxCode = taxCode;
    }


    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public String getTaxPercentage() {
        return TaxPercentage;
    }

    /**
     * The percentage is kept as text and Tax is a separate field. Setting one never updates the
     * other.
     */
    public void setTaxPercentage(String taxPercentage) {
        TaxPercentage = taxPercentage;
    }

    public String getTax() {
        return Tax;
    }

    public void setTax(String tax) {
        Tax = tax;
    }


    public String getLQty() {
        return LQty;
    }

    public void setLQty(String LQty) {
        this.LQty = LQty;
    }

    public String getQty() {
        return Qty;
    }

    /**
     * Qty, CQty and LQty are separate strings, and none of them is derived from another or from
     * PcsPerCarton.
     */
    public void setQty(String qty) {
        Qty = qty;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(String createUser) {
        CreateUser = createUser;
    }

    public String getSubTotal() {
        return SubTotal;
    }

    public void setSubTotal(String subTotal) {
        SubTotal = subTotal;
    }


    public String getTaxType() {
        return TaxType;
    }

    public void setTaxType(String taxType) {
        TaxType = taxType;
    }


    public String getProductWeight() {
        return ProductWeight;
    }

    public void setProductWeight(String productWeight) {
        ProductWeight = productWeight;
    }


    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public int getSlNo() {
        return SlNo;
    }

    /**
     * Stores the serial number as given. Uniqueness and ordering across cart lines are not checked
     * here.
     */
    public void setSlNo(int slNo) {
        this.SlNo = slNo;
    }

    public String getRetailPrice() {
        return RetailPrice;
    }

    /**
     * RetailPrice takes a String, while WholesalePrice and CartonPrice take doubles, so filling
     * all three needs different types from the caller.
     */
    public void setRetailPrice(String retailPrice) {
        this.RetailPrice = retailPrice;
    }

    public String getNetTotal() {
        return NetTotal;
    }

    public void setNetTotal(String netTotal) {
        this.NetTotal = netTotal;
    }

    public String getTotal() {
        return Total;
    }

    /**
     * Changing Total does not recompute NetTotal, SubTotal or Tax.
     */
    public void setTotal(String total) {
        this.Total = total;
    }


    /**
     * The double getters from here on return the stored primitive, which is 0.0 unless its setter
     * has run.
     */
    public double getFocQty() {
        return FocQty;
    }

    public double getExchangeQty() {
        return ExchangeQty;
    }

    public int getUOMCode() {
        return UOMCode;
    }

    public double getUOMQty() {
        return UOMQty;
    }

    public double getWholesalePrice() {
        return WholesalePrice;
    }

    public double getCartonPrice() {
        return CartonPrice;
    }

    public double getItemDiscount() {
        return ItemDiscount;
    }

    public double getKiloPrice() {
        return KiloPrice;
    }

    public double getOriginalRetailPrice() {
        return OriginalRetailPrice;
    }

    public double getOriginalWholesalePrice() {
        return OriginalWholesalePrice;
    }

    public double getOriginalCartonPrice() {
        return OriginalCartonPrice;
    }

    public double getOriginalTotal() {
        return OriginalTotal;
    }

    public double getItemDiscountPercentage() {
        return ItemDiscountPercentage;
    }

    public double getBillDiscount() {
        return BillDiscount;
    }

    public double getTotalDiscount() {
        return TotalDiscount;
    }

    public double getRoundOff() {
        return RoundOff;
    }

    public String getItemRemarks1() {
        return ItemRemarks1;
    }

    public String getItemRemarks2() {
        return ItemRemarks2;
    }

    public double getDOCqty() {
        return DOCqty;
    }

    public double getDOQty() {
        return DOQty;
    }

    public double getDOFOcQty() {
        return DOFOcQty;
    }

    public double getInvoiceCQty() {
        return InvoiceCQty;
    }

    public double getInvoiceQty() {
        return InvoiceQty;
    }

    public double getInvoiceFOCQty() {
        return InvoiceFOCQty;
    }

    /**
     * Returns the stored flag, false on a new instance.
     */
    public boolean getIsScanned() {
        return IsScanned;
    }

    public boolean getIsPacked() {
        return IsPacked;
    }

    public double getFRetailPrice() {
        return FRetailPrice;
    }

    public double getFWholesalePrice() {
        return FWholesalePrice;
    }

    public double getFCartonPrice() {
        return FCartonPrice;
    }

    public double getFKiloPrice() {
        return FKiloPrice;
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

    /**
     * The setters for primitive fields take primitive parameters, so null cannot be passed in. An
     * amount held as a String has to be parsed by the caller before it can be stored here.
     */
    public void setFocQty(double FocQty) {
        this.FocQty = FocQty;

    }

    public void setExchangeQty(double ExchangeQty) {
        this.ExchangeQty = ExchangeQty;
    }

    /**
     * UOMCode is the only int in this numeric group, so a fractional code cannot be stored, while
     * UOMQty is a double.
     */
    public void setUOMCode(int UOMCode) {
        this.UOMCode = UOMCode;
    }

    public void setUOMQty(double UOMQty) {
        this.UOMQty = UOMQty;
    }

    public void setWholesalePrice(double WholesalePrice) {
        this.WholesalePrice = WholesalePrice;
    }

    public void setCartonPrice(double CartonPrice) {
        this.CartonPrice = CartonPrice;
    }

    public void setItemDiscount(double ItemDiscount) {
        this.ItemDiscount = ItemDiscount;
    }

    public void setKiloPrice(double KiloPrice) {
        this.KiloPrice = KiloPrice;
    }

    public void setOriginalRetailPrice(double OriginalRetailPrice) {
        this.OriginalRetailPrice = OriginalRetailPrice;
    }

    public void setOriginalWholesalePrice(double OriginalWholesalePrice) {
        this.OriginalWholesalePrice = OriginalWholesalePrice;
    }

    public void setOriginalCartonPrice(double OriginalCartonPrice) {
        this.OriginalCartonPrice = OriginalCartonPrice;
    }

    /**
     * OriginalTotal is a separate double from the String Total, and setting either leaves the
     * other unchanged.
     */
    public void setOriginalTotal(double OriginalTotal) {
        this.OriginalTotal = OriginalTotal;
    }

    public void setItemDiscountPercentage(double ItemDiscountPercentage) {
        this.ItemDiscountPercentage = ItemDiscountPercentage;
    }

    public void setBillDiscount(double BillDiscount) {
        this.BillDiscount = BillDiscount;
    }

    public void setTotalDiscount(double TotalDiscount) {
        this.TotalDiscount = TotalDiscount;
    }

    public void setRoundOff(double RoundOff) {
        this.RoundOff = RoundOff;
    }

    /**
     * Accepts null, which replaces the empty-string default.
     */
    public void setItemRemarks1(String ItemRemarks1) {
        this.ItemRemarks1 = ItemRemarks1;
    }

    public void setItemRemarks2(String ItemRemarks2) {
        this.ItemRemarks2 = ItemRemarks2;
    }

    public void setDOCqty(double DOCqty) {
        this.DOCqty = DOCqty;
    }

    public void setDOQty(double DOQty) {
        this.DOQty = DOQty;
    }

    public void setDOFOcQty(double DOFOcQty) {
        this.DOFOcQty = DOFOcQty;
    }

    public void setInvoiceCQty(double InvoiceCQty) {
        this.InvoiceCQty = InvoiceCQty;
    }

    public void setInvoiceQty(double InvoiceQty) {
        this.InvoiceQty = InvoiceQty;
    }

    public void setInvoiceFOCQty(double InvoiceFOCQty) {
        this.InvoiceFOCQty = InvoiceFOCQty;
    }

    /**
     * Stored as given, with no link to IsPacked; both flags can be true, false or mixed.
     */
    public void setIsScanned(boolean IsScanned) {
        this.IsScanned = IsScanned;
    }

    public void setIsPacked(boolean IsPacked) {
        this.IsPacked = IsPacked;
    }

    public void setFRetailPrice(double FRetailPrice) {
        this.FRetailPrice = FRetailPrice;
    }

    public void setFWholesalePrice(double FWholesalePrice) {
        this.FWholesalePrice = FWholesalePrice;
    }

    public void setFCartonPrice(double FCartonPrice) {
        this.FCartonPrice = FCartonPrice;
    }

    public void setFKiloPrice(double FKiloPrice) {
        this.FKiloPrice = FKiloPrice;
    }

    /**
     * Sets FTotal alone. FSubTotal, FTax, FNetTotal and FRoundOff keep their previous values.
     */
    public void setFTotal(double FTotal) {
        this.FTotal = FTotal;
    }

    public void setFItemDiscount(double FItemDiscount) {
        this.FItemDiscount = FItemDiscount;
    }

    public void setFBillDiscount(double FBillDiscount) {
        this.FBillDiscount = FBillDiscount;
    }

    public void setFTotalDiscount(double FTotalDiscount) {
        this.FTotalDiscount = FTotalDiscount;
    }

    public void setFSubTotal(double FSubTotal) {
        this.FSubTotal = FSubTotal;
    }

    public void setFTax(double FTax) {
        this.FTax = FTax;
    }

    /**
     * Overwrites FNetTotal directly, even though FSubTotal, FTax and FRoundOff exist as separate
     * fields that are not combined here.
     */
    public void setFNetTotal(double FNetTotal) {
        this.FNetTotal = FNetTotal;
    }

    public void setFRoundOff(double FRoundOff) {
        this.FRoundOff = FRoundOff;
    }
}
