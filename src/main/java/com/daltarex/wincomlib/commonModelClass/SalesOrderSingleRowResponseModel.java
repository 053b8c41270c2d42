/*
 * Holds one sales order as a tree of plain data objects. An order header carries an optional
 * Currency and a list of Detail line rows, and each row carries a list of BatchDetail rows and a
 * list of weight-barcode entries typed from ProductDetailResponseModel. No method computes,
 * validates or converts anything: each accessor reads or writes a single field, so amounts,
 * quantities and dates stay text as set. Currency, Detail and BatchDetail are non-static inner
 * classes, so each one holds a hidden reference to its enclosing object and must be created from
 * an instance of it, as in order.new Detail().
 */
package com.daltarex.wincomlib.commonModelClass;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Provides API response structure corresponding to the sales
 *
 * */
public class SalesOrderSingleRowResponseModel implements Serializable {

    /**
     * Every header value is a String and starts as null until its setter runs, so amounts, rates
     * and flags are carried as text, and callers must parse them and handle null themselves.
     */
    private String AdditionalDiscount;
    private String BillDiscount;
    private String CompanyCode;
    private String TranNo;
    private String TranDate;
    /**
     * The field name and its accessor pair share this spelling. Java serialization records field
     * names, so renaming the field changes the serialized form, and earlier streams then lose this
     * value.
     */
    private String BillDiscountPercenatge;
    private String DeliveryDate;
    private String LocationCode;
    private String CreditAmount;
    private String TaxType;
    private String Country;
    private String ItemDiscount;
    private String TotalDiscount;
    private String ShippingSlNo;
    /**
     * Discount and total fields are stored independently. Setting ItemDiscount or BillDiscount
     * does not update TotalDiscount or TotalAfterDiscount, because nothing here adds one value
     * into another.
     */
    private String TotalAfterDiscount;
    private String Address1;
    private String Address2;
    private String Address3;
    private String DeliveryAddress1;
    private String DeliveryAddress2;
    private String DeliveryAddress3;
    private String Postalcode;
    private String DeliveryName;
    private String DeliveryPostalcode;
    private String DeliveryCountry;
    private String ContactCode;
    private String ContactID;
    private String ContactPerson;
    private String ContactName;
    private String CurrencyCode;
    private String CurrencyRate;
    private String Remarks;
    private String OrderDate;
    private String OrderNo;
    private String StockUpdated;
    /**
     * SubTotal, Total, NetTotal and FinalTotal are separate values with no arithmetic between
     * them. A caller that changes one must set the related ones itself, or the header will hold
     * totals that disagree.
     */
    private String SubTotal;
    private String Total;
    private String CustomerOutStanding;
    private String PaidAmount;
    private String BalanceAmount;
    private String TaxCode;
    private String TaxPercentage;
    private String Tax;
    private String RoundOff;
    private String NetTotal;
    private String FinalTotal;
    private String IsPosted;
    private String ModifyDate;
    /**
     * A dollar sign is legal in a Java identifier, so this field follows the same get/set naming
     * as the others, giving get$id and set$id.
     */
    private String $id;
    /**
     * The field has the same name as the nested type. Java resolves the name by context: in a type
     * position Currency means the inner class, and in an expression it means this field.
     */
    private Currency Currency;
    /**
     * Holds the order's line rows and is null until setDetail is called. Code that iterates it
     * straight after construction must check for null first.
     */
    private ArrayList<Detail> Detail;
    private String AdditionalCharges;
    private String ServiceCharge;

    /**
     * Each accessor is a direct pass-through with no checks. Any string, including null or an
     * empty string, is stored and returned unchanged.
     */
    public String getStockUpdated ()
    {
        return StockUpdated;
    }

    /**
     * The parameter has the same name as the field, so the this. prefix is what makes the
     * assignment reach the field. Without it, the parameter would be assigned to itself and the
     * field would stay unchanged.
     */
    public void setStockUpdated (String StockUpdated)
    {
        this.StockUpdated = StockUpdated;
    }

    public String getTranDate ()
    {
        return TranDate;
    }

    public void setTranDate (String TranDate)
    {
        this.TranDate = TranDate;
    }

    public String getCurrencyRate ()
    {
        return CurrencyRate;
    }

    public void setCurrencyRate (String CurrencyRate)
    {
        this.CurrencyRate = CurrencyRate;
    }

    public String getCreditAmount ()
    {
        return CreditAmount;
    }

    public void setCreditAmount (String CreditAmount)
    {
        this.CreditAmount = CreditAmount;
    }

    public String getTax ()
    {
        return Tax;
    }

    public void setTax (String Tax)
    {
        this.Tax = Tax;
    }

    public String getDeliveryDate ()
    {
        return DeliveryDate;
    }

    public void setDeliveryDate (String DeliveryDate)
    {
        this.DeliveryDate = DeliveryDate;
    }

    public String getDeliveryAddress2 ()
    {
        return DeliveryAddress2;
    }

    public void setDeliveryAddress2 (String DeliveryAddress2)
    {
        this.DeliveryAddress2 = DeliveryAddress2;
    }

    public String getBillDiscountPercenatge ()
    {
        return BillDiscountPercenatge;
    }

    public void setBillDiscountPercenatge (String BillDiscountPercenatge)
    {
        this.BillDiscountPercenatge = BillDiscountPercenatge;
    }

    public String getDeliveryAddress3 ()
    {
        return DeliveryAddress3;
    }

    public void setDeliveryAddress3 (String DeliveryAddress3)
    {
        this.DeliveryAddress3 = DeliveryAddress3;
    }

    public String getContactPerson ()
    {
        return ContactPerson;
    }

    public void setContactPerson (String ContactPerson)
    {
        this.ContactPerson = ContactPerson;
    }

    public String getDeliveryAddress1 ()
    {
        return DeliveryAddress1;
    }

    public void setDeliveryAddress1 (String DeliveryAddress1)
    {
        this.DeliveryAddress1 = DeliveryAddress1;
    }

    public String getCurrencyCode ()
    {
        return CurrencyCode;
    }

    public void setCurrencyCode (String CurrencyCode)
    {
        this.CurrencyCode = CurrencyCode;
    }

    public String getAdditionalDiscount ()
    {
        return AdditionalDiscount;
    }

    public void setAdditionalDiscount (String AdditionalDiscount)
    {
        this.AdditionalDiscount = AdditionalDiscount;
    }

    public String getRemarks ()
    {
        return Remarks;
    }

    public void setRemarks (String Remarks)
    {
        this.Remarks = Remarks;
    }

    public String getAdditionalCharges ()
    {
        return AdditionalCharges;
    }

    public void setAdditionalCharges (String AdditionalCharges)
    {
        this.AdditionalCharges = AdditionalCharges;
    }

    /**
     * Returns the stored Currency object itself, so changes a caller makes through it show up in
     * this order as well.
     */
    public Currency getCurrency ()
    {
        return Currency;
    }

    /**
     * Stores the reference as given, so the order and the caller share one Currency object.
     * Passing null clears it.
     */
    public void setCurrency (Currency Currency)
    {
        this.Currency = Currency;
    }

    public String getPostalcode ()
    {
        return Postalcode;
    }

    public void setPostalcode (String Postalcode)
    {
        this.Postalcode = Postalcode;
    }

    public String getItemDiscount ()
    {
        return ItemDiscount;
    }

    public void setItemDiscount (String ItemDiscount)
    {
        this.ItemDiscount = ItemDiscount;
    }

    public String getBillDiscount ()
    {
        return BillDiscount;
    }

    public void setBillDiscount (String BillDiscount)
    {
        this.BillDiscount = BillDiscount;
    }

    public String getTranNo ()
    {
        return TranNo;
    }

    public void setTranNo (String TranNo)
    {
        this.TranNo = TranNo;
    }

    public String getLocationCode ()
    {
        return LocationCode;
    }

    public void setLocationCode (String LocationCode)
    {
        this.LocationCode = LocationCode;
    }

    public String getPaidAmount ()
    {
        return PaidAmount;
    }

    public void setPaidAmount (String PaidAmount)
    {
        this.PaidAmount = PaidAmount;
    }

    public String getTaxType ()
    {
        return TaxType;
    }

    public void setTaxType (String TaxType)
    {
        this.TaxType = TaxType;
    }

    public String getCountry ()
    {
        return Country;
    }

    public void setCountry (String Country)
    {
        this.Country = Country;
    }

    /**
     * Returns the stored list itself rather than a copy. Adding or removing rows through it
     * changes this order, and it returns null if no list was ever set.
     */
    public ArrayList<Detail> getDetail ()
    {
        return Detail;
    }

    /**
     * Keeps the caller's list reference. Later changes the caller makes to that list are seen
     * here, and a Detail built from another order keeps its hidden link to that other order.
     */
    public void setDetail (ArrayList<Detail> Detail)
    {
        this.Detail = Detail;
    }

    public String get$id ()
    {
        return $id;
    }

    public void set$id (String $id)
    {
        this.$id = $id;
    }

    public String getDeliveryPostalcode ()
    {
        return DeliveryPostalcode;
    }

    public void setDeliveryPostalcode (String DeliveryPostalcode)
    {
        this.DeliveryPostalcode = DeliveryPostalcode;
    }

    public String getOrderNo ()
    {
        return OrderNo;
    }

    public void setOrderNo (String OrderNo)
    {
        this.OrderNo = OrderNo;
    }

    public String getSubTotal ()
    {
        return SubTotal;
    }

    public void setSubTotal (String SubTotal)
    {
        this.SubTotal = SubTotal;
    }

    public String getFinalTotal ()
    {
        return FinalTotal;
    }

    public void setFinalTotal (String FinalTotal)
    {
        this.FinalTotal = FinalTotal;
    }

    public String getIsPosted ()
    {
        return IsPosted;
    }

    public void setIsPosted (String IsPosted)
    {
        this.IsPosted = IsPosted;
    }

    public String getDeliveryName ()
    {
        return DeliveryName;
    }

    public void setDeliveryName (String DeliveryName)
    {
        this.DeliveryName = DeliveryName;
    }

    public String getServiceCharge ()
    {
        return ServiceCharge;
    }

    public void setServiceCharge (String ServiceCharge)
    {
        this.ServiceCharge = ServiceCharge;
    }

    public String getTaxCode ()
    {
        return TaxCode;
    }

    public void setTaxCode (String TaxCode)
    {
        this.TaxCode = TaxCode;
    }

    public String getModifyDate ()
    {
        return ModifyDate;
    }

    public void setModifyDate (String ModifyDate)
    {
        this.ModifyDate = ModifyDate;
    }

    public String getContactCode ()
    {
        return ContactCode;
    }

    public void setContactCode (String ContactCode)
    {
        this.ContactCode = ContactCode;
    }

    public String getBalanceAmount ()
    {
        return BalanceAmount;
    }

    public void setBalanceAmount (String BalanceAmount)
    {
        this.BalanceAmount = BalanceAmount;
    }

    public String getShippingSlNo ()
    {
        return ShippingSlNo;
    }

    public void setShippingSlNo (String ShippingSlNo)
    {
        this.ShippingSlNo = ShippingSlNo;
    }

    public String getTaxPercentage ()
    {
        return TaxPercentage;
    }

    public void setTaxPercentage (String TaxPercentage)
    {
        this.TaxPercentage = TaxPercentage;
    }

    public String getDeliveryCountry ()
    {
        return DeliveryCountry;
    }

    public void setDeliveryCountry (String DeliveryCountry)
    {
        this.DeliveryCountry = DeliveryCountry;
    }

    public String getAddress2 ()
    {
        return Address2;
    }

    public void setAddress2 (String Address2)
    {
        this.Address2 = Address2;
    }

    public String getAddress3 ()
    {
        return Address3;
    }

    public void setAddress3 (String Address3)
    {
        this.Address3 = Address3;
    }

    public String getContactID ()
    {
        return ContactID;
    }

    public void setContactID (String ContactID)
    {
        this.ContactID = ContactID;
    }

    public String getAddress1 ()
    {
        return Address1;
    }

    public void setAddress1 (String Address1)
    {
        this.Address1 = Address1;
    }

    public String getTotalAfterDiscount ()
    {
        return TotalAfterDiscount;
    }

    public void setTotalAfterDiscount (String TotalAfterDiscount)
    {
        this.TotalAfterDiscount = TotalAfterDiscount;
    }

    public String getOrderDate ()
    {
        return OrderDate;
    }

    public void setOrderDate (String OrderDate)
    {
        this.OrderDate = OrderDate;
    }

    public String getNetTotal ()
    {
        return NetTotal;
    }

    public void setNetTotal (String NetTotal)
    {
        this.NetTotal = NetTotal;
    }

    public String getRoundOff ()
    {
        return RoundOff;
    }

    public void setRoundOff (String RoundOff)
    {
        this.RoundOff = RoundOff;
    }

    public String getTotal ()
    {
        return Total;
    }

    public void setTotal (String Total)
    {
        this.Total = Total;
    }

    public String getContactName ()
    {
        return ContactName;
    }

    public void setContactName (String ContactName)
    {
        this.ContactName = ContactName;
    }

    public String getCompanyCode ()
    {
        return CompanyCode;
    }

    public void setCompanyCode (String CompanyCode)
    {
        this.CompanyCode = CompanyCode;
    }

    public String getTotalDiscount ()
    {
        return TotalDiscount;
    }

    public void setTotalDiscount (String TotalDiscount)
    {
        this.TotalDiscount = TotalDiscount;
    }

    public String getCustomerOutStanding ()
    {
        return CustomerOutStanding;
    }

    public void setCustomerOutStanding (String CustomerOutStanding)
    {
        this.CustomerOutStanding = CustomerOutStanding;
    }


    /**
     * As a non-static inner class, a Currency can only be built through an instance of the order,
     * and it keeps a reference to that order. Serializing a Currency therefore also writes the
     * whole order, including its Detail rows.
     */
    public class Currency  implements Serializable {
        /**
         * CurrencyCode and CurrencyRate are also declared on the order header. Nothing keeps the
         * header copies and these fields in step, so each pair is set and read separately.
         */
        private String CurrencyCode;

        private String CurrencyRate;

        private String $id;

        private String CurrencyName;

        public String getCurrencyCode ()
        {
            return CurrencyCode;
        }

        public void setCurrencyCode (String CurrencyCode)
        {
            this.CurrencyCode = CurrencyCode;
        }

        public String getCurrencyRate ()
        {
            return CurrencyRate;
        }

        public void setCurrencyRate (String CurrencyRate)
        {
            this.CurrencyRate = CurrencyRate;
        }

        public String get$id ()
        {
            return $id;
        }

        public void set$id (String $id)
        {
            this.$id = $id;
        }

        public String getCurrencyName ()
        {
            return CurrencyName;
        }

        public void setCurrencyName (String CurrencyName)
        {
            this.CurrencyName = CurrencyName;
        }
    }

    /**
     * One line row of the order. Being a non-static inner class, every Detail holds a reference to
     * the order that created it. Serializing a single Detail writes that order and, through it,
     * every other row in its Detail list.
     */
    public class Detail  implements Serializable {

        /**
         * Every row field is a String, and unless it has an initializer below it starts as null,
         * including the quantity, price and flag fields.
         */
        private String IsPacked;

        private String ItemDiscount;

        private String TaxCode;

        private String KiloPrice;

        private String ModifyDate;

        /**
         * Quantity fields such as DOFOcQty, DOQty, DOCqty, Qty, CQty, LQty, InvoiceQty and FocQty
         * are each stored alone. None is derived from another here, so a caller that changes one
         * must update any related ones.
         */
        private String DOFOcQty;

        private String ProductCode;

        /**
         * The Original-prefixed prices sit beside CartonPrice, WholesalePrice and Price with no
         * code linking them, so overwriting a current price leaves the original one as it was.
         */
        private String OriginalCartonPrice;

        private String $id;

        private String CQty;

        private String ItemRemarks2;

        private String WeightQty;

        private String ModifyUser;

        private String IsVariable;

        private String Qty;

        private String InvoiceQty;

        private String DOCqty;

        private String LQty;

        private String BillDiscount;

        private String PcsPerCarton;

        private String OriginalWholesalePrice;

        /**
         * Each F-prefixed field, for example FTotal next to Total, is stored separately from its
         * unprefixed namesake. No code here converts between the two, so they may differ.
         */
        private String FNetTotal;

        private String FKiloPrice;

        private String RoundOff;

        private String TaxType;

        private String FBillDiscount;

        private String UOMCode;

        private String TranNo;

        private String Tax;

        private String OriginalTotal;

        private String FocQty;

        private String FSubTotal;

        private String CompanyCode;

        private String DOQty;

        private String SubTotal;

        private String ExchangeQty;

        private String InvoiceFOCQty;

        private String DepartmentName;

        private String CartonPrice;

        private String HaveExpiry;

        /**
         * The accessor comes before the field it reads. This is legal in Java, because only field
         * initializers depend on declaration order, not method bodies.
         */
        public String getHaveSerialNo ()
        {
            return HaveSerialNo;
        }

        public void setHaveSerialNo (String HaveSerialNo)
        {
            this.HaveSerialNo = HaveSerialNo;
        }

        /**
         * Declared below its accessors and, like the other fields without an initializer, null
         * until set.
         */
        private String HaveSerialNo;

        private String ItemDiscountPercentage;

        private String ProductWeight;

        private String ProductName;

        private String FTotal;

        private String FRoundOff;

        /**
         * This field's accessors use camelCase parameters further down, so their setters need no
         * this. prefix.
         */
        private String ScannedWeightQty;

        private String Price;

        private String UOMName;

        private String Total;

        private String DepartmentCode;

        private String IsScanned;

        private String FTax;

        private String HavePackingDate;

        private String SlNo;

        private String CreateUser;

        private String FCartonPrice;

        private String FItemDiscount;

        private String UOMQty;

        /**
         * ReceivedCqty, ReceivedQty, ReceivedFOcQty and WholesalePrice start as empty strings
         * instead of null. On a new row their getters return an empty string, so a null check
         * alone will not tell whether they were set.
         */
        private String ReceivedCqty="";

        private String ReceivedQty="";

        private String ReceivedFOcQty="";

        /**
         * OriginalWholesalePrice, by contrast, has no initializer and starts as null, so the two
         * wholesale prices have different unset states.
         */
        private String WholesalePrice="";

        private String FTotalDiscount;

        private String TaxPercentage;

        /**
         * UOMName is declared above this getter, while UOMCode and UOMQty are separate fields with
         * their own accessors further down.
         */
        public String getUOMName ()
        {
            return UOMName;
        }

        public void setUOMName (String UOMName)
        {
            this.UOMName = UOMName;
        }

        private String ItemRemarks1;

        private String HaveBatch;

        private String CreateDate;

        private String TotalDiscount;

        private String NetTotal;

        /**
         * The getter reads a field declared just below it. Declaration order inside the class
         * makes no difference here.
         */
        public String getScannedQty() {
            return ScannedQty;
        }

        /**
         * The parameter starts with a lowercase letter and the field with a capital, so a bare
         * assignment already reaches the field. Renaming the parameter to match the field would
         * need a this. prefix.
         */
        public void setScannedQty(String scannedQty) {
            ScannedQty = scannedQty;
        }

        /**
         * ScannedQty and ScannedWeightQty are set apart from Qty and WeightQty, and nothing here
         * copies one into the other.
         */
        private String ScannedQty;

        public String getScannedWeightQty() {
            return ScannedWeightQty;
        }

        public void setScannedWeightQty(String scannedWeightQty) {
            ScannedWeightQty = scannedWeightQty;
        }


        public String getDepartmentCode() {
            return DepartmentCode;
        }

        public void setDepartmentCode(String departmentCode) {
            DepartmentCode = departmentCode;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String departmentName) {
            DepartmentName = departmentName;
        }

        /**
         * HavePackingDate, HaveExpiry, HaveBatch and HaveSerialNo are text flags. Their meaning is
         * set by whoever fills them, because no code here checks their values.
         */
        public String getHavePackingDate ()
        {
            return HavePackingDate;
        }

        public void setHavePackingDate (String HavePackingDate)
        {
            this.HavePackingDate = HavePackingDate;
        }

        public String getHaveExpiry ()
        {
            return HaveExpiry;
        }

        public void setHaveExpiry (String HaveExpiry)
        {
            this.HaveExpiry = HaveExpiry;
        }

        public String getHaveBatch ()
        {
            return HaveBatch;
        }

        public void setHaveBatch (String HaveBatch)
        {
            this.HaveBatch = HaveBatch;
        }

        /**
         * InvoiceCQty sits next to InvoiceQty and InvoiceFOCQty but is declared later, just below
         * this setter. All three are independent strings.
         */
        public String getInvoiceCQty ()
        {
            return InvoiceCQty;
        }

        public void setInvoiceCQty (String InvoiceCQty)
        {
            this.InvoiceCQty = InvoiceCQty;
        }

        private String InvoiceCQty;

        public String getFocQty ()
        {
            return FocQty;
        }

        public void setFocQty (String FocQty)
        {
            this.FocQty = FocQty;
        }

        public String getProductName ()
        {
            return ProductName;
        }

        public void setProductName (String ProductName)
        {
            this.ProductName = ProductName;
        }

        public String getFItemDiscount ()
        {
            return FItemDiscount;
        }

        public void setFItemDiscount (String FItemDiscount)
        {
            this.FItemDiscount = FItemDiscount;
        }

        public String getOriginalWholesalePrice ()
        {
            return OriginalWholesalePrice;
        }

        public void setOriginalWholesalePrice (String OriginalWholesalePrice)
        {
            this.OriginalWholesalePrice = OriginalWholesalePrice;
        }

        public String getTax ()
        {
            return Tax;
        }

        public void setTax (String Tax)
        {
            this.Tax = Tax;
        }

        /**
         * IsScanned, IsPacked and IsVariable hold text, not booleans, so callers compare strings
         * rather than test a flag.
         */
        public String getIsScanned ()
        {
            return IsScanned;
        }

        public void setIsScanned (String IsScanned)
        {
            this.IsScanned = IsScanned;
        }

        public String getCreateDate ()
        {
            return CreateDate;
        }

        public void setCreateDate (String CreateDate)
        {
            this.CreateDate = CreateDate;
        }

        public String getFCartonPrice ()
        {
            return FCartonPrice;
        }

        public void setFCartonPrice (String FCartonPrice)
        {
            this.FCartonPrice = FCartonPrice;
        }

        public String getPcsPerCarton ()
        {
            return PcsPerCarton;
        }

        public void setPcsPerCarton (String PcsPerCarton)
        {
            this.PcsPerCarton = PcsPerCarton;
        }

        public String getQty ()
        {
            return Qty;
        }

        public void setQty (String Qty)
        {
            this.Qty = Qty;
        }

        public String getItemRemarks1 ()
        {
            return ItemRemarks1;
        }

        public void setItemRemarks1 (String ItemRemarks1)
        {
            this.ItemRemarks1 = ItemRemarks1;
        }

        public String getItemRemarks2 ()
        {
            return ItemRemarks2;
        }

        public void setItemRemarks2 (String ItemRemarks2)
        {
            this.ItemRemarks2 = ItemRemarks2;
        }

        public String getDOCqty ()
        {
            return DOCqty;
        }

        public void setDOCqty (String DOCqty)
        {
            this.DOCqty = DOCqty;
        }

        public String getItemDiscount ()
        {
            return ItemDiscount;
        }

        public void setItemDiscount (String ItemDiscount)
        {
            this.ItemDiscount = ItemDiscount;
        }

        public String getUOMCode ()
        {
            return UOMCode;
        }

        public void setUOMCode (String UOMCode)
        {
            this.UOMCode = UOMCode;
        }

        public String getBillDiscount ()
        {
            return BillDiscount;
        }

        public void setBillDiscount (String BillDiscount)
        {
            this.BillDiscount = BillDiscount;
        }

        public String getFTax ()
        {
            return FTax;
        }

        public void setFTax (String FTax)
        {
            this.FTax = FTax;
        }

        public String getFBillDiscount ()
        {
            return FBillDiscount;
        }

        public void setFBillDiscount (String FBillDiscount)
        {
            this.FBillDiscount = FBillDiscount;
        }

        public String getProductCode ()
        {
            return ProductCode;
        }

        public void setProductCode (String ProductCode)
        {
            this.ProductCode = ProductCode;
        }

        public String getTranNo ()
        {
            return TranNo;
        }

        public void setTranNo (String TranNo)
        {
            this.TranNo = TranNo;
        }

        public String getInvoiceQty ()
        {
            return InvoiceQty;
        }

        public void setInvoiceQty (String InvoiceQty)
        {
            this.InvoiceQty = InvoiceQty;
        }

        public String getDOFOcQty ()
        {
            return DOFOcQty;
        }

        public void setDOFOcQty (String DOFOcQty)
        {
            this.DOFOcQty = DOFOcQty;
        }

        public String getTaxType ()
        {
            return TaxType;
        }

        public void setTaxType (String TaxType)
        {
            this.TaxType = TaxType;
        }

        public String getFSubTotal ()
        {
            return FSubTotal;
        }

        public void setFSubTotal (String FSubTotal)
        {
            this.FSubTotal = FSubTotal;
        }

        public String getPrice ()
        {
            return Price;
        }

        public void setPrice (String Price)
        {
            this.Price = Price;
        }

        public String getExchangeQty ()
        {
            return ExchangeQty;
        }

        public void setExchangeQty (String ExchangeQty)
        {
            this.ExchangeQty = ExchangeQty;
        }

        public String getSlNo ()
        {
            return SlNo;
        }

        public void setSlNo (String SlNo)
        {
            this.SlNo = SlNo;
        }

        /**
         * Each level of the tree has its own $id field (order, Currency, Detail and BatchDetail),
         * and nothing here links their values.
         */
        public String get$id ()
        {
            return $id;
        }

        public void set$id (String $id)
        {
            this.$id = $id;
        }

        public String getCartonPrice ()
        {
            return CartonPrice;
        }

        public void setCartonPrice (String CartonPrice)
        {
            this.CartonPrice = CartonPrice;
        }

        public String getOriginalTotal ()
        {
            return OriginalTotal;
        }

        public void setOriginalTotal (String OriginalTotal)
        {
            this.OriginalTotal = OriginalTotal;
        }

        public String getModifyUser ()
        {
            return ModifyUser;
        }

        public void setModifyUser (String ModifyUser)
        {
            this.ModifyUser = ModifyUser;
        }

        public String getOriginalCartonPrice ()
        {
            return OriginalCartonPrice;
        }

        public void setOriginalCartonPrice (String OriginalCartonPrice)
        {
            this.OriginalCartonPrice = OriginalCartonPrice;
        }

        public String getKiloPrice ()
        {
            return KiloPrice;
        }

        public void setKiloPrice (String KiloPrice)
        {
            this.KiloPrice = KiloPrice;
        }

        public String getWeightQty ()
        {
            return WeightQty;
        }

        public void setWeightQty (String WeightQty)
        {
            this.WeightQty = WeightQty;
        }

        public String getDOQty ()
        {
            return DOQty;
        }

        public void setDOQty (String DOQty)
        {
            this.DOQty = DOQty;
        }

        public String getIsPacked ()
        {
            return IsPacked;
        }

        public void setIsPacked (String IsPacked)
        {
            this.IsPacked = IsPacked;
        }

        public String getUOMQty ()
        {
            return UOMQty;
        }

        public void setUOMQty (String UOMQty)
        {
            this.UOMQty = UOMQty;
        }

        public String getItemDiscountPercentage ()
        {
            return ItemDiscountPercentage;
        }

        public void setItemDiscountPercentage (String ItemDiscountPercentage)
        {
            this.ItemDiscountPercentage = ItemDiscountPercentage;
        }

        public String getSubTotal ()
        {
            return SubTotal;
        }

        public void setSubTotal (String SubTotal)
        {
            this.SubTotal = SubTotal;
        }

        public String getInvoiceFOCQty ()
        {
            return InvoiceFOCQty;
        }

        public void setInvoiceFOCQty (String InvoiceFOCQty)
        {
            this.InvoiceFOCQty = InvoiceFOCQty;
        }

        public String getTaxCode ()
        {
            return TaxCode;
        }

        public void setTaxCode (String TaxCode)
        {
            this.TaxCode = TaxCode;
        }

        public String getModifyDate ()
        {
            return ModifyDate;
        }

        public void setModifyDate (String ModifyDate)
        {
            this.ModifyDate = ModifyDate;
        }

        public String getFTotal ()
        {
            return FTotal;
        }

        public void setFTotal (String FTotal)
        {
            this.FTotal = FTotal;
        }

        public String getFTotalDiscount ()
        {
            return FTotalDiscount;
        }

        public void setFTotalDiscount (String FTotalDiscount)
        {
            this.FTotalDiscount = FTotalDiscount;
        }

        public String getFNetTotal ()
        {
            return FNetTotal;
        }

        public void setFNetTotal (String FNetTotal)
        {
            this.FNetTotal = FNetTotal;
        }

        public String getTaxPercentage ()
        {
            return TaxPercentage;
        }

        public void setTaxPercentage (String TaxPercentage)
        {
            this.TaxPercentage = TaxPercentage;
        }

        public String getFKiloPrice ()
        {
            return FKiloPrice;
        }

        public void setFKiloPrice (String FKiloPrice)
        {
            this.FKiloPrice = FKiloPrice;
        }

        public String getIsVariable ()
        {
            return IsVariable;
        }

        public void setIsVariable (String IsVariable)
        {
            this.IsVariable = IsVariable;
        }

        public String getCreateUser ()
        {
            return CreateUser;
        }

        public void setCreateUser (String CreateUser)
        {
            this.CreateUser = CreateUser;
        }

        public String getFRoundOff ()
        {
            return FRoundOff;
        }

        public void setFRoundOff (String FRoundOff)
        {
            this.FRoundOff = FRoundOff;
        }

        public String getLQty ()
        {
            return LQty;
        }

        public void setLQty (String LQty)
        {
            this.LQty = LQty;
        }

        public String getCQty ()
        {
            return CQty;
        }

        public void setCQty (String CQty)
        {
            this.CQty = CQty;
        }

        public String getProductWeight ()
        {
            return ProductWeight;
        }

        public void setProductWeight (String ProductWeight)
        {
            this.ProductWeight = ProductWeight;
        }

        public String getNetTotal ()
        {
            return NetTotal;
        }
        /**
         * The entries reuse the WeightBarCode type nested in ProductDetailResponseModel.
         * Serializing a row with a non-null list throws NotSerializableException unless that type
         * is Serializable. The field starts as null.
         */
        private ArrayList<ProductDetailResponseModel.WeightBarCode> WeightbarCode;
        /**
         * The field shares its name with the nested BatchDetail class. The element type resolves
         * to the class, and the bare name in an expression resolves to this field.
         */
        private ArrayList<BatchDetail> BatchDetail;

        /**
         * The setter sits below the two list fields, away from its getter. Position has no effect
         * on behaviour.
         */
        public void setNetTotal (String NetTotal)
        {
            this.NetTotal = NetTotal;
        }

        public String getRoundOff ()
        {
            return RoundOff;
        }

        public void setRoundOff (String RoundOff)
        {
            this.RoundOff = RoundOff;
        }

        public String getTotal ()
        {
            return Total;
        }

        public void setTotal (String Total)
        {
            this.Total = Total;
        }

        /**
         * OriginalRetailPrice is declared after its accessors and has no current retail
         * counterpart among this row's fields.
         */
        public String getOriginalRetailPrice ()
        {
            return OriginalRetailPrice;
        }

        public void setOriginalRetailPrice (String OriginalRetailPrice)
        {
            this.OriginalRetailPrice = OriginalRetailPrice;
        }

        private String OriginalRetailPrice;

        public String getCompanyCode ()
        {
            return CompanyCode;
        }

        public void setCompanyCode (String CompanyCode)
        {
            this.CompanyCode = CompanyCode;
        }

        public String getTotalDiscount ()
        {
            return TotalDiscount;
        }

        public void setTotalDiscount (String TotalDiscount)
        {
            this.TotalDiscount = TotalDiscount;
        }

        /**
         * Returns the stored list itself, or null if none was set. Changes through it alter this
         * row.
         */
        public ArrayList<BatchDetail> getBatchDetail() {
            return BatchDetail;
        }

        /**
         * Stores the caller's list without copying it, and needs no this. because the parameter
         * name is lowercase.
         */
        public void setBatchDetail(ArrayList<BatchDetail> batchDetail) {
            BatchDetail = batchDetail;
        }

        /**
         * The getter name uses WeightbarCode with a lowercase b, matching the field rather than
         * the element type WeightBarCode. Callers must use this exact spelling.
         */
        public ArrayList<ProductDetailResponseModel.WeightBarCode> getWeightbarCode() {
            return WeightbarCode;
        }

        /**
         * Keeps the given list reference. Passing null clears it, and later changes the caller
         * makes to the list show through here.
         */
        public void setWeightbarCode(ArrayList<ProductDetailResponseModel.WeightBarCode> weightbarCode) {
            WeightbarCode = weightbarCode;
        }

        /**
         * On a new row this returns an empty string rather than null, because of the field's
         * initializer.
         */
        public String getReceivedCqty() {
            return ReceivedCqty;
        }

        public void setReceivedCqty(String receivedCqty) {
            ReceivedCqty = receivedCqty;
        }

        public String getReceivedQty() {
            return ReceivedQty;
        }

        public void setReceivedQty(String receivedQty) {
            ReceivedQty = receivedQty;
        }

        public String getReceivedFOcQty() {
            return ReceivedFOcQty;
        }

        public void setReceivedFOcQty(String receivedFOcQty) {
            ReceivedFOcQty = receivedFOcQty;
        }

        /**
         * Like the Received fields, this returns an empty string until set, unlike
         * OriginalWholesalePrice, which returns null.
         */
        public String getWholesalePrice() {
            return WholesalePrice;
        }

        public void setWholesalePrice(String wholesalePrice) {
            WholesalePrice = wholesalePrice;
        }

        /**
         * A batch row nested inside a line row. It is an inner class of Detail, so building one
         * from outside takes an order and a row, as in order.new Detail() and then detail.new
         * BatchDetail(). Serializing it writes its row and that row's order too.
         */
        public class BatchDetail implements Serializable{
            /**
             * TranNo, ProductCode, CompanyCode and the quantity fields repeat names found on
             * Detail, but nothing copies the row's values down. Each batch row holds whatever its
             * setters were given.
             */
            private String TranNo;

            private String CQty;

            private String LQty;

            private String PackingDate;

            private String $id;

            private String BatchNo;

            /**
             * SalesSlNo and SlNo are two separate fields, and neither is filled from the enclosing
             * row's SlNo by this code.
             */
            private String SalesSlNo;

            private String FocQty;

            private String CompanyCode;

            private String SlNo;

            private String PurchaseUnitCost;

            private String Remarks;

            private String ProductCode;

            private String ExpiryDate;

            /**
             * AvlQty and AvlWQty are stored as given, and no code checks them against Qty or
             * WeightQty.
             */
            private String AvlQty;

            private String AvlWQty;

            private String WeightQty;

            /**
             * A single string, unlike the enclosing row's WeightbarCode, which is a list of
             * objects. The two are not linked.
             */
            private String WeightBarcode;

            private String Qty;

            /**
             * The batch accessors mostly use lowercase parameters, so their setters assign without
             * this.
             */
            public String getAvlQty() {
                return AvlQty;
            }

            public void setAvlQty(String avlQty) {
                AvlQty = avlQty;
            }
            public String getAvlWQty() {
                return AvlWQty;
            }

            public void setAvlWQty(String avlWQty) {
                AvlWQty = avlWQty;
            }
            public String getSalesSlNo() {
                return SalesSlNo;
            }

            public void setSalesSlNo(String salesSlNo) {
                SalesSlNo = salesSlNo;
            }

            public String getFocQty() {
                return FocQty;
            }

            public void setFocQty(String focQty) {
                FocQty = focQty;
            }

            public String getExpiryDate() {
                return ExpiryDate;
            }

            public void setExpiryDate(String expiryDate) {
                ExpiryDate = expiryDate;
            }

            public String getProductCode() {
                return ProductCode;
            }

            public void setProductCode(String productCode) {
                ProductCode = productCode;
            }

            public String getTranNo() {
                return TranNo;
            }

            public void setTranNo(String tranNo) {
                TranNo = tranNo;
            }

            public String getWeightQty() {
                return WeightQty;
            }

            public void setWeightQty(String weightQty) {
                WeightQty = weightQty;
            }

            public String getLQty() {
                return LQty;
            }

            /**
             * Here the parameter matches the field name, so the this. prefix is required, or the
             * field would never change.
             */
            public void setLQty(String LQty) {
                this.LQty = LQty;
            }

            public String getBatchNo() {
                return BatchNo;
            }

            public void setBatchNo(String batchNo) {
                BatchNo = batchNo;
            }

            public String getWeightBarcode() {
                return WeightBarcode;
            }

            public void setWeightBarcode(String weightBarcode) {
                WeightBarcode = weightBarcode;
            }

            public String getCQty() {
                return CQty;
            }

            /**
             * Same rule as setLQty: the parameter shadows the field, and without this. the value
             * would be lost.
             */
            public void setCQty(String CQty) {
                this.CQty = CQty;
            }

            public String getPurchaseUnitCost() {
                return PurchaseUnitCost;
            }

            public void setPurchaseUnitCost(String purchaseUnitCost) {
                PurchaseUnitCost = purchaseUnitCost;
            }

            public String getRemarks() {
                return Remarks;
            }

            public void setRemarks(String remarks) {
                Remarks = remarks;
            }

            /**
             * Qty here is the batch's own quantity. It is not added into or checked against the
             * enclosing row's Qty.
             */
            public String getQty() {
                return Qty;
            }

            public void setQty(String qty) {
                Qty = qty;
            }

            public String getPackingDate() {
                return PackingDate;
            }

            public void setPackingDate(String packingDate) {
                PackingDate = packingDate;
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

            /**
             * Returns this batch row's own $id, which is separate from the $id on its row and on
             * its order.
             */
            public String get$id() {
                return $id;
            }

            public void set$id(String $id) {
                this.$id = $id;
            }
        }

    }

}
