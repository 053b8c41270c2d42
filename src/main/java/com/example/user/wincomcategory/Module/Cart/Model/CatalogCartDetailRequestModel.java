/*
 * A plain mutable holder for one cart line: product identity, quantities, prices, discounts, tax
 * and their F-prefixed counterparts, plus audit users and dates, all set and read through paired
 * getters and setters. No method derives one field from another, so Total, SubTotal, Tax and
 * NetTotal stay at whatever each caller sets and are never kept consistent with the quantities or
 * prices automatically. Most fields start from a fixed default rather than null, so a freshly
 * built instance reads as a line with serial number 1, codes of 1 and zeros everywhere else.
 */
package com.example.user.wincomcategory.Module.Cart.Model;

/**
 * Has no explicit constructor, so every instance starts from the field initialisers below and
 * changes only through the setters.
 */
public class CatalogCartDetailRequestModel {
    /**
     * ----------------------------------------------------- functionality Private
     * Variables
     * -----------------------------------------------------
     */
    private String TranNo = "";
    /**
     * Starts at 1 rather than 0, so a line whose serial number is never set still carries 1.
     */
    private int SlNo = 1;
    /**
     * ProductCode and ProductName start as fixed non-empty strings, not "", so an unset line still
     * has text in both fields.
     */
    private String ProductCode = "P4";
    private String ProductName = "CQty";
    /**
     * Quantity fields are doubles, so fractional amounts are accepted and none are rounded or
     * range-checked here.
     */
    private double CQty = 0;
    private double LQty = 0;
    private double Qty = 0;
    private double FocQty = 0;
    private double PcsPerCarton = 0;
    /**
     * Starts at 1, like TaxCode and CompanyCode, so these codes are never 0 unless a setter puts 0
     * there.
     */
    private int UOMCode = 1;
    private double UOMQty = 0;
    /**
     * The price fields below default to 0, so an unset price makes any product computed from it 0
     * as well.
     */
    private double RetailPrice = 0;
    private double WholesalePrice = 0;
    private double CartonPrice = 0;
    private double KiloPrice = 0;
    /**
     * The Original* prices and total are stored beside the working prices, and no setter copies
     * one set into the other.
     */
    private double OriginalRetailPrice = 0;
    private double OriginalWholesalePrice = 0;
    private double OriginalCartonPrice = 0;
    private double OriginalTotal = 0;
    private double Total = 0;
    private double ItemDiscountPercentage = 0;
    private double ItemDiscount = 0;
    private double BillDiscount = 0;
    private double TotalDiscount = 0;
    /**
     * SubTotal, Tax, NetTotal and RoundOff are stored independently; setting one never updates the
     * others.
     */
    private double SubTotal = 0;
    private double Tax = 0;
    private double NetTotal = 0;
    private double RoundOff = 0;
    private int TaxCode = 1;
    /**
     * An empty default rather than null, so string comparisons on the tax type by a caller do not
     * fail on an unset line.
     */
    private String TaxType = "";
    /**
     * Has no initialiser, so Java gives it 0.0, which matches the explicit 0 defaults of the other
     * doubles.
     */
    private double TaxPercentage;
    private String ItemRemarks1 = "";
    private String ItemRemarks2 = "";
    /**
     * The F-prefixed prices and totals form a second set of amounts, each defaulting to 0 and set
     * only through its own setter.
     */
    private double FRetailPrice = 0;
    private double FWholesalePrice = 0;
    private double FCartonPrice = 0;
    private double FKiloPrice = 0;
    private double FTotal = 0;
    private double FItemDiscount = 0;
    private double FBillDiscount = 0;
    private double FTotalDiscount = 0;
    private double FSubTotal = 0;
    private double FTax = 0;
    private double FNetTotal = 0;
    private double FRoundOff = 0;
    /**
     * CreateUser and ModifyUser are kept as strings here, so a numeric user id must be converted
     * to text before it is set.
     */
    private String CreateUser = "";
    private String ModifyUser = "";
    private double WeightQty = 0;
    private double ProductWeight = 0;
    /**
     * Defaults to 1, so a line built without a company code still reports company 1.
     */
    private int CompanyCode = 1;
    private double GrossPrice = 0;
    private double TotalAfterDiscount = 0;
    /**
     * Received quantities default to 0 and are independent of CQty, Qty and FocQty; nothing
     * compares them.
     */
    private double ReceivedCqty = 0;
    private double ReceivedQty = 0;
    private double ReceivedFOcQty = 0;
    private double ExchangeQty = 0;
    /**
     * Dates are held as plain strings in whatever format the caller supplies; no parsing or
     * validation happens here.
     */
    private String CreateDate ="";
    private String ModifyDate ="";

    /**
     * FPrice and Price are separate from the per-unit price fields above and are set only through
     * their own setters.
     */
    private double FPrice = 0;
    private double Price = 0;

    public String getTranNo() {
        return TranNo;
    }

    /**
     * The int field is widened to double on return, so callers get values like 1.0 and must cast
     * back for an int.
     */
    public double getSlNo() {
        return SlNo;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public String getProductName() {
        return ProductName;
    }

    public double getQty() {
        return Qty;
    }

    public double getPcsPerCarton() {
        return PcsPerCarton;
    }

    public double getRetailPrice() {
        return RetailPrice;
    }

    public double getTotal() {
        return Total;
    }

    public double getWeightQty() {
        return WeightQty;
    }

    public double getProductWeight() {
        return ProductWeight;
    }

    public double getItemDiscount() {
        return ItemDiscount;
    }

    public double getTax() {
        return Tax;
    }

    public double getSubTotal() {
        return SubTotal;
    }

    public double getNetTotal() {
        return NetTotal;
    }

    public String getTaxType() {
        return TaxType;
    }

    /**
     * Returns the int TaxCode widened to double, so a code of 1 comes back as 1.0.
     */
    public double getTaxCode() {
        return TaxCode;
    }

    public double getTaxPercentage() {
        return TaxPercentage;
    }


    public String getCreateUser() {
        return CreateUser;
    }

    public String getModifyUser() {
        return ModifyUser;
    }


    public int getCompanyCode() {
        return CompanyCode;
    }

    public double getCQty() {
        return CQty;
    }

    public double getLQty() {
        return LQty;
    }

    public double getFocQty() {
        return FocQty;
    }

    /**
     * Returns the int UOMCode widened to double, so a code of 1 comes back as 1.0.
     */
    public double getUOMCode() {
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

    public double getKiloPrice() {
        return KiloPrice;
    }

    public double getGrossPrice() {
        return GrossPrice;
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

    public double getTotalAfterDiscount() {
        return TotalAfterDiscount;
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

    public double getReceivedCqty() {
        return ReceivedCqty;
    }

    public double getReceivedQty() {
        return ReceivedQty;
    }

    public double getReceivedFOcQty() {
        return ReceivedFOcQty;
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

    public double getExchangeQty() {
        return ExchangeQty;
    }


    public void setTranNo(String tranNo) {
        TranNo = tranNo;
    }

    /**
     * Takes an int although getSlNo returns a double, so a value read back must be cast before it
     * can be passed here again.
     */
    public void setSlNo(int slNo) {
        SlNo = slNo;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public void setQty(double qty) {
        Qty = qty;
    }

    public void setPcsPerCarton(double pcsPerCarton) {
        PcsPerCarton = pcsPerCarton;
    }

    public void setRetailPrice(double retailPrice) {
        RetailPrice = retailPrice;
    }

    public void setTotal(double total) {
        Total = total;
    }

    public void setWeightQty(double weightQty) {
        WeightQty = weightQty;
    }

    public void setProductWeight(double productWeight) {
        ProductWeight = productWeight;
    }

    public void setItemDiscount(double itemDiscount) {
        ItemDiscount = itemDiscount;
    }

    public void setTax(double tax) {
        Tax = tax;
    }

    public void setSubTotal(double subTotal) {
        SubTotal = subTotal;
    }

    public void setNetTotal(double netTotal) {
        NetTotal = netTotal;
    }

    public void setTaxType(String taxType) {
        TaxType = taxType;
    }

    /**
     * Takes an int while getTaxCode returns double; the setter and getter types differ.
     */
    public void setTaxCode(int taxCode) {
        TaxCode = taxCode;
    }

    public void setTaxPercentage(double taxPercentage) {
        TaxPercentage = taxPercentage;
    }


    public void setCreateUser(String createUser) {
        CreateUser = createUser;
    }

    public void setModifyUser(String modifyUser) {
        ModifyUser = modifyUser;
    }

    public void setCompanyCode(int companyCode) {
        CompanyCode = companyCode;
    }

    public void setCQty(double CQty) {
        this.CQty = CQty;
    }

    public void setLQty(double LQty) {
        this.LQty = LQty;
    }

    public void setFocQty(double focQty) {
        FocQty = focQty;
    }

    /**
     * Takes an int while getUOMCode returns double; the setter and getter types differ.
     */
    public void setUOMCode(int UOMCode) {
        this.UOMCode = UOMCode;
    }

    public void setUOMQty(double UOMQty) {
        this.UOMQty = UOMQty;
    }

    public void setWholesalePrice(double wholesalePrice) {
        WholesalePrice = wholesalePrice;
    }

    public void setCartonPrice(double cartonPrice) {
        CartonPrice = cartonPrice;
    }

    public void setKiloPrice(double kiloPrice) {
        KiloPrice = kiloPrice;
    }

    public void setGrossPrice(double grossPrice) {
        GrossPrice = grossPrice;
    }

    public void setOriginalRetailPrice(double originalRetailPrice) {
        OriginalRetailPrice = originalRetailPrice;
    }

    public void setOriginalWholesalePrice(double originalWholesalePrice) {
        OriginalWholesalePrice = originalWholesalePrice;
    }

    public void setOriginalCartonPrice(double originalCartonPrice) {
        OriginalCartonPrice = originalCartonPrice;
    }

    public void setOriginalTotal(double originalTotal) {
        OriginalTotal = originalTotal;
    }

    public void setItemDiscountPercentage(double itemDiscountPercentage) {
        ItemDiscountPercentage = itemDiscountPercentage;
    }

    public void setBillDiscount(double billDiscount) {
        BillDiscount = billDiscount;
    }

    public void setTotalDiscount(double totalDiscount) {
        TotalDiscount = totalDiscount;
    }

    public void setTotalAfterDiscount(double totalAfterDiscount) {
        TotalAfterDiscount = totalAfterDiscount;
    }

    public void setRoundOff(double roundOff) {
        RoundOff = roundOff;
    }

    public void setItemRemarks1(String itemRemarks1) {
        ItemRemarks1 = itemRemarks1;
    }

    public void setItemRemarks2(String itemRemarks2) {
        ItemRemarks2 = itemRemarks2;
    }

    public void setReceivedCqty(double receivedCqty) {
        ReceivedCqty = receivedCqty;
    }

    public void setReceivedQty(double receivedQty) {
        ReceivedQty = receivedQty;
    }

    public void setReceivedFOcQty(double receivedFOcQty) {
        ReceivedFOcQty = receivedFOcQty;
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

    public void setFNetTotal(double FNetTotal) {
        this.FNetTotal = FNetTotal;
    }

    public void setFRoundOff(double FRoundOff) {
        this.FRoundOff = FRoundOff;
    }

    public void setExchangeQty(double exchangeQty) {
        ExchangeQty = exchangeQty;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    /**
     * Stores the string as given, so the caller decides the date format.
     */
    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getModifyDate() {
        return ModifyDate;
    }

    public void setModifyDate(String modifyDate) {
        ModifyDate = modifyDate;
    }

    public double getFPrice() {
        return FPrice;
    }

    public void setFPrice(double FPrice) {
        this.FPrice = FPrice;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }
}
