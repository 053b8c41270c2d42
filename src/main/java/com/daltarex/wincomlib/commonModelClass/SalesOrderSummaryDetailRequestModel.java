/*
 * Holds one line of a sales order as plain mutable fields exposed through getter and setter pairs,
 * covering quantities, prices, discounts, tax, totals, a parallel F-prefixed set of amounts, and
 * audit users and dates. No method computes anything: a setter only stores its argument and a
 * getter only returns the field, so totals such as SubTotal, Tax and NetTotal agree with each
 * other only if the caller sets them together. The one outside dependency is DaltarexERP, read
 * once per construction to seed TaxType. Numeric fields start at zero except four codes that start
 * at 1, and text fields start empty.
 */
package com.daltarex.wincomlib.commonModelClass;

import com.daltarex.wincomlib.DaltarexERP;

public class SalesOrderSummaryDetailRequestModel {
    
    //<editor-fold defaultstate="collapsed" desc="Private declaration">
    private int CompanyCode = 1;
    private String TranNo = "";
    /**
     * Stored as int, yet getSlNo hands it back widened to double.
     */
    private int SlNo = 1;
    private String ProductCode = "";
    private String ProductName = "";
    /**
     * Nothing here links CQty, LQty, Qty and PcsPerCarton; a caller that changes one must update
     * the others itself, since no setter derives Qty from cartons times pieces.
     */
    private double CQty = 0.0;
    private double LQty = 0.0;
    private double Qty = 0.0;
    private double FocQty = 0.0;
    private double PcsPerCarton = 0.0;
    private int UOMCode = 1;
    private double UOMQty = 0.0;
    private double RetailPrice = 0.0;
    private double WholesalePrice = 0.0;
    private double CartonPrice = 0.0;
    private double KiloPrice = 0.0;
    /**
     * The Original* prices are kept beside the current ones and are never copied from them:
     * setting RetailPrice to 12 leaves OriginalRetailPrice at whatever it held before.
     */
    private double OriginalRetailPrice = 0.0;
    private double OriginalWholesalePrice = 0.0;
    private double OriginalCartonPrice = 0.0;
    private double OriginalTotal = 0.0;
    /**
     * Total, the discounts, SubTotal, Tax, NetTotal and RoundOff are stored, not derived: after
     * setTotal(100) and setItemDiscount(10), SubTotal still reads 0.0 until setSubTotal is called.
     */
    private double Total = 0.0;
    private double ItemDiscountPercentage = 0.0;
    private double ItemDiscount = 0.0;
    private double BillDiscount = 0.0;
    private double TotalDiscount = 0.0;
    private double SubTotal = 0.0;
    /**
     * Has no initializer, so Java gives it 0.0, the same start value as the other amounts.
     */
    private double TaxPercentage;
    private double Tax = 0.0;
    private double NetTotal = 0.0;
    private double RoundOff = 0.0;
    private int TaxCode = 1;
    /**
     * Evaluated once, each time an instance is constructed. A later change to what DaltarexERP
     * returns does not reach objects that already exist, so call setTaxType to refresh an existing
     * line.
     */
    private String TaxType = DaltarexERP.getTaxTypePerCustomer();
    /**
     * Both remarks start as empty strings, so a fresh line never returns null from their getters.
     */
    private String ItemRemarks1 = "";
    private String ItemRemarks2 = "";
    /**
     * This F-prefixed block mirrors the unprefixed amounts field for field but is stored
     * separately; no method copies or converts between the two sets.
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
    /**
     * Audit users start empty and are set only by their setters; no method fills them in on
     * change.
     */
    private String CreateUser = "";
    private String ModifyUser = "";
    private double WeightQty = 0.0;
    private double ProductWeight = 0.0;
    private double GrossPrice = 0.0;
    private double TotalAfterDiscount = 0.0;
    /**
     * Received quantities are held apart from the ordered CQty, Qty and FocQty, and no setter
     * checks one against the other.
     */
    private double ReceivedCqty = 0.0;
    private double ReceivedQty = 0.0;
    private double ReceivedFOcQty = 0.0;
    private double ExchangeQty = 0.0;
    /**
     * Dates are kept as plain strings with no format enforced; they stay empty until a caller sets
     * them.
     */
    private String CreateDate = "";
    private String ModifyDate = "";
    /**
     * FPrice and Price stand alone and are not tied to RetailPrice, WholesalePrice, CartonPrice or
     * KiloPrice.
     */
    private double FPrice = 0.0;
    private double Price = 0.0;
    //</editor-fold>
    
    public String getTranNo()
    {
        return TranNo;
    }
    
    /**
     * Returns double although the field is int, so a serial of 3 comes back as 3.0 and a caller
     * needing an int must cast.
     */
    public double getSlNo()
    {
        return SlNo;
    }
    
    public String getProductCode()
    {
        return ProductCode;
    }
    
    public String getProductName()
    {
        return ProductName;
    }
    
    public double getQty()
    {
        return Qty;
    }
    
    public double getPcsPerCarton()
    {
        return PcsPerCarton;
    }
   
    public double getRetailPrice()
    {
        return RetailPrice;
    }
       
    public double getTotal()
    {
        return Total;
    }
    
    public double getWeightQty()
    {
        return WeightQty;
    }
    
    public double getProductWeight()
    {
        return ProductWeight;
    }
    
    public double getItemDiscount()
    {
        return ItemDiscount;
    }
    
    public double getTax()
    {
        return Tax;
    }
    
    public double getSubTotal()
    {
        return SubTotal;
    }
    
    public double getNetTotal()
    {
        return NetTotal;
    }
    
    /**
     * Reflects the value from DaltarexERP at construction until setTaxType replaces it.
     */
    public String getTaxType()
    {
        return TaxType;
    }
    
    /**
     * Widens the int field to double, like getSlNo; a code of 2 is returned as 2.0.
     */
    public double getTaxCode()
    {
        return TaxCode;
    }
    
    /**
     * Returns 0.0 until setTaxPercentage is called, because the field has no initializer.
     */
    public double getTaxPercentage()
    {
        return TaxPercentage;
    }
    
    public String getCreateUser()
    {
        return CreateUser;
    }
    
    public String getModifyUser()
    {
        return ModifyUser;
    }
 
    /**
     * Unlike getSlNo, getTaxCode and getUOMCode, this returns the int field unchanged.
     */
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
     * Widens the int UOMCode to double, so a setUOMCode(1) then reads back as 1.0.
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

    /**
     * Stores the argument as given; null is not rejected, and getTranNo would then return null
     * instead of an empty string.
     */
    public void setTranNo(String TranNo) {
        this.TranNo = TranNo;
    }

    /**
     * Takes an int while the getter returns double, so the pair is not symmetric for callers.
     */
    public void setSlNo(int SlNo) {
        this.SlNo = SlNo;
    }

    public void setProductCode(String ProductCode) {
        this.ProductCode = ProductCode;
    }

    public void setProductName(String ProductName) {
        this.ProductName = ProductName;
    }

    /**
     * Updates only Qty; Total, SubTotal and NetTotal keep their old values until set separately.
     */
    public void setQty(double Qty) {
        this.Qty = Qty;
    }

    public void setPcsPerCarton(double PcsPerCarton) {
        this.PcsPerCarton = PcsPerCarton;
    }

    public void setRetailPrice(double RetailPrice) {
        this.RetailPrice = RetailPrice;
    }

    /**
     * Does not cascade: SubTotal, Tax and NetTotal are left as they were.
     */
    public void setTotal(double Total) {
        this.Total = Total;
    }

    public void setWeightQty(double WeightQty) {
        this.WeightQty = WeightQty;
    }

    public void setProductWeight(double ProductWeight) {
        this.ProductWeight = ProductWeight;
    }

    public void setItemDiscount(double ItemDiscount) {
        this.ItemDiscount = ItemDiscount;
    }

    public void setTax(double Tax) {
        this.Tax = Tax;
    }

    public void setSubTotal(double SubTotal) {
        this.SubTotal = SubTotal;
    }

    public void setNetTotal(double NetTotal) {
        this.NetTotal = NetTotal;
    }

    /**
     * Overwrites the value captured at construction with no check, so null or any other string is
     * stored as passed.
     */
    public void setTaxType(String TaxType) {
        this.TaxType = TaxType;
    }

    public void setTaxCode(int TaxCode) {
        this.TaxCode = TaxCode;
    }

    /**
     * Only stores the rate; Tax is not recalculated, so setting 7 on a line whose Tax is 0.0 still
     * leaves Tax at 0.0.
     */
    public void setTaxPercentage(double TaxPercentage) {
        this.TaxPercentage = TaxPercentage;
    }

    public void setCreateUser(String CreateUser) {
        this.CreateUser = CreateUser;
    }

    public void setModifyUser(String ModifyUser) {
        this.ModifyUser = ModifyUser;
    }

    public void setCompanyCode(int CompanyCode) {
        this.CompanyCode = CompanyCode;
    }

    public void setCQty(double CQty) {
        this.CQty = CQty;
    }

    public void setLQty(double LQty) {
        this.LQty = LQty;
    }

    public void setFocQty(double FocQty) {
        this.FocQty = FocQty;
    }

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

    public void setKiloPrice(double KiloPrice) {
        this.KiloPrice = KiloPrice;
    }

    public void setGrossPrice(double GrossPrice) {
        this.GrossPrice = GrossPrice;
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

    public void setOriginalTotal(double OriginalTotal) {
        this.OriginalTotal = OriginalTotal;
    }

    public void setItemDiscountPercentage(double ItemDiscountPercentage) {
        this.ItemDiscountPercentage = ItemDiscountPercentage;
    }

    /**
     * TotalDiscount is not updated from BillDiscount and ItemDiscount; the caller sets it through
     * setTotalDiscount.
     */
    public void setBillDiscount(double BillDiscount) {
        this.BillDiscount = BillDiscount;
    }

    public void setTotalDiscount(double TotalDiscount) {
        this.TotalDiscount = TotalDiscount;
    }

    public void setTotalAfterDiscount(double TotalAfterDiscount) {
        this.TotalAfterDiscount = TotalAfterDiscount;
    }

    public void setRoundOff(double RoundOff) {
        this.RoundOff = RoundOff;
    }

    public void setItemRemarks1(String ItemRemarks1) {
        this.ItemRemarks1 = ItemRemarks1;
    }

    public void setItemRemarks2(String ItemRemarks2) {
        this.ItemRemarks2 = ItemRemarks2;
    }

    public void setReceivedCqty(double ReceivedCqty) {
        this.ReceivedCqty = ReceivedCqty;
    }

    public void setReceivedQty(double ReceivedQty) {
        this.ReceivedQty = ReceivedQty;
    }

    public void setReceivedFOcQty(double ReceivedFOcQty) {
        this.ReceivedFOcQty = ReceivedFOcQty;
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
     * Changes only the F-prefixed total; Total and the other unprefixed fields are unaffected.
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

    public void setFNetTotal(double FNetTotal) {
        this.FNetTotal = FNetTotal;
    }

    public void setFRoundOff(double FRoundOff) {
        this.FRoundOff = FRoundOff;
    }

    /**
     * Stored independently of Qty and the received quantities, with no range check, so negative
     * values are kept as given.
     */
    public void setExchangeQty(double ExchangeQty) {
        this.ExchangeQty = ExchangeQty;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    /**
     * Accepts any string, including null; no date parsing or validation takes place.
     */
    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public String getModifyDate() {
        return ModifyDate;
    }

    public void setModifyDate(String ModifyDate) {
        this.ModifyDate = ModifyDate;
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

    /**
     * Stores Price alone; FPrice and the per-unit prices are not touched.
     */
    public void setPrice(double Price) {
        this.Price = Price;
    }
}
