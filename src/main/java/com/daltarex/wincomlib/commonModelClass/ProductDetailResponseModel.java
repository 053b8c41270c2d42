/*
 * Holds product detail data as plain mutable fields with getters and setters, grouping several
 * lists under one top-level object: products, unit-of-measure details, stock by location, batch
 * stock, customer prices, weight barcode layouts and stock-take figures. No method computes or
 * checks anything: each getter returns the field as stored and each setter overwrites it. Every
 * field is null until set, except Product.HavePackingDate, which starts as an empty string. Every
 * value is a String, including prices, quantities, percentages and positions, so callers must
 * parse and validate them. CustomerPrice and WeightBarCode are static nested classes; the other
 * nested types are inner classes bound to an enclosing instance.
 */
package com.daltarex.wincomlib.commonModelClass;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializing this object writes each list and every element in it. Java serialization throws
 * NotSerializableException if any object reached in that graph does not implement Serializable.
 */
public class ProductDetailResponseModel implements Serializable {

    /**
     * The element type is CatalogProductResponseModel.ProductUomDetail, declared in another class,
     * not the Uom inner class below. Java keeps field names and type names apart, so a field and a
     * class can both be called Uom here without clashing.
     */
    private ArrayList<CatalogProductResponseModel.ProductUomDetail> Uom;

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this model. It stays null until setUom is called.
     */
    public ArrayList<CatalogProductResponseModel.ProductUomDetail> getUom ()
    {
        return Uom;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show
     * through getUom. Passing null clears the field.
     */
    public void setUom (ArrayList<CatalogProductResponseModel.ProductUomDetail> Uom)
    {
        this.Uom = Uom;
    }

    /**
     * Several fields share their element class's name (StockTake, Product, Stock, CustomerPrice,
     * WeightBarCode, BatchStock). In a type position such as ArrayList<StockTake>, Java still
     * resolves the bare name to the nested class, because it looks up types and fields separately.
     */
    private ArrayList<StockTake> StockTake;

    /**
     * Each Product element is an inner-class instance. Creating one needs an enclosing model, as
     * in model.new Product(), and the element keeps a hidden reference to that model.
     */
    private ArrayList<Product> Product;

    /**
     * Returns the list reference as stored; it is null if setProduct was never called, so callers
     * must check before iterating.
     */
    public ArrayList<Product> getProduct ()
    {
        return Product;
    }

    public void setProduct (ArrayList<Product> Product)
    {
        this.Product = Product;
    }

    public ArrayList<StockTake> getStockTake ()
    {
        return StockTake;
    }

    public void setStockTake (ArrayList<StockTake> StockTake)
    {
        this.StockTake = StockTake;
    }

    /**
     * Holds per-location stock rows. Stock is the only class in this file that overrides toString,
     * so logging these elements gives readable text, while the other nested types print as
     * ClassName@hash from Object.toString.
     */
    private ArrayList<Stock> Stock;

    public ArrayList<Stock> getStock ()
    {
        return Stock;
    }

    public void setStock (ArrayList<Stock> Stock)
    {
        this.Stock = Stock;
    }

    /**
     * $ is allowed to start a Java identifier, which gives the bean accessors get$id and set$id.
     * Each nested class repeats the same field with the same pair of methods.
     */
    private String $id;

    public String get$id ()
    {
        return $id;
    }

    public void set$id (String $id)
    {
        this.$id = $id;
    }

    /**
     * A single String for the whole object rather than one per element. Nothing here converts it,
     * so a null, blank or non-numeric value reaches callers unchanged. For example, new
     * java.math.BigDecimal(getPromotionPrice()) throws NullPointerException on null and
     * NumberFormatException on text such as "abc".
     */
    private String PromotionPrice;

    public String getPromotionPrice ()
    {
        return PromotionPrice;
    }

    public void setPromotionPrice (String PromotionPrice)
    {
        this.PromotionPrice = PromotionPrice;
    }

    private ArrayList<CustomerPrice> CustomerPrice;

    public ArrayList<CustomerPrice> getCustomerPrice ()
    {
        return CustomerPrice;
    }

    public void setCustomerPrice (ArrayList<CustomerPrice> CustomerPrice)
    {
        this.CustomerPrice = CustomerPrice;
    }

    /**
     * The class name WeightBarCode has a capital C, while BatchStock has a String field spelled
     * WeightBarcode. This list holds whole WeightBarCode records, not barcode strings.
     */
    private ArrayList<WeightBarCode> WeightBarCode;

    public ArrayList<WeightBarCode> getWeightBarCode ()
    {
        return WeightBarCode;
    }

    public void setWeightBarCode (ArrayList<WeightBarCode> WeightBarCode)
    {
        this.WeightBarCode = WeightBarCode;
    }

    private ArrayList<BatchStock> BatchStock;

    public ArrayList<BatchStock> getBatchStock ()
    {
        return BatchStock;
    }

    public void setBatchStock (ArrayList<BatchStock> BatchStock)
    {
        this.BatchStock = BatchStock;
    }

    /**
     * A static nested class, so it can be created with new
     * ProductDetailResponseModel.CustomerPrice() without an enclosing model, and it keeps no
     * reference to one.
     */
    public static class CustomerPrice implements Serializable
    {
        private String WholesalePrice;

        public String getWholesalePrice ()
        {
            return WholesalePrice;
        }

        public void setWholesalePrice (String value)
        {
            this.WholesalePrice = value;
        }

        private String PcsPerCarton;
        private String CartonPrice;

        /**
         * The F-prefixed fields are separate values from WholesalePrice and CartonPrice. Setting
         * one never updates the other, so code that needs both in step must set both.
         */
        private String FWholesalePrice;
        private String FCartonPrice;

        public String getFWholesalePrice ()
        {
            return FWholesalePrice;
        }

        public void setFWholesalePrice (String value)
        {
            this.FWholesalePrice = value;
        }

        public String getFCartonPrice ()
        {
            return FCartonPrice;
        }

        public void setFCartonPrice (String value)
        {
            this.FCartonPrice = value;
        }

        private String $id;

        public String get$id ()
        {
            return $id;
        }

        public void set$id (String $id)
        {
            this.$id = $id;
        }

        public String getPcsPerCarton ()
        {
            return PcsPerCarton;
        }

        public void setPcsPerCarton (String PcsPerCarton)
        {
            this.PcsPerCarton = PcsPerCarton;
        }

        public String getCartonPrice ()
        {
            return CartonPrice;
        }

        public void setCartonPrice (String CartonPrice)
        {
            this.CartonPrice = CartonPrice;
        }

    }

    /**
     * An inner class, and the only nested type in this file that does not implement Serializable.
     * Its instances need an enclosing model (model.new Uom()). Java serialization of any object
     * graph that reaches one throws NotSerializableException.
     */
    public class Uom
    {
        private String Barcode;

        public String getBarcode ()
        {
            return Barcode;
        }

        public void setBarcode (String Barcode)
        {
            this.Barcode = Barcode;
        }

        /**
         * These getters come before the fields they read. Java lets members appear in any order
         * inside a class, so the placement has no effect.
         */
        public String getWholesalePrice ()
        {
            return WholesalePrice;
        }

        public void setWholesalePrice (String WholesalePrice)
        {
            this.WholesalePrice = WholesalePrice;
        }

        public String getUOMCode ()
        {
            return UOMCode;
        }

        public void setUOMCode (String UOMCode)
        {
            this.UOMCode = UOMCode;
        }

        private String WholesalePrice;

        private String UOMCode;

        private String RetailPrice;

        private String $id;

        public String get$id ()
        {
            return $id;
        }

        public void set$id (String $id)
        {
            this.$id = $id;
        }

        public String getRetailPrice ()
        {
            return RetailPrice;
        }

        public void setRetailPrice (String RetailPrice)
        {
            this.RetailPrice = RetailPrice;
        }

        /**
         * PcsPerCarton and PurchaseUnitCost sit beside RetailPrice and WholesalePrice. All four
         * are independent Strings, and no setter checks one against another.
         */
        private String PcsPerCarton;
        private String PurchaseUnitCost;

        public String getPcsPerCarton ()
        {
            return PcsPerCarton;
        }

        public void setPcsPerCarton (String PcsPerCarton)
        {
            this.PcsPerCarton = PcsPerCarton;
        }

        public String getPurchaseUnitCost ()
        {
            return PurchaseUnitCost;
        }

        public void setPurchaseUnitCost (String PurchaseUnitCost)
        {
            this.PurchaseUnitCost = PurchaseUnitCost;
        }

    }

    /**
     * An inner Serializable class for one location's quantities. Its hidden reference to the
     * enclosing model is serialized with it, so writing a Stock on its own also writes that model
     * and all of its lists.
     */
    public class Stock implements Serializable
    {
        private String $id;

        private String LocationCode;
        /**
         * Qty, CartonQty and WeightQty are three separate Strings. Nothing here sums, converts or
         * reconciles them.
         */
        private String Qty;

        public String getQty ()
        {
            return Qty;
        }

        public void setQty (String Qty)
        {
            this.Qty = Qty;
        }

        public String getLocationCode ()
        {
            return LocationCode;
        }

        public void setLocationCode (String LocationCode)
        {
            this.LocationCode = LocationCode;
        }

        private String CartonQty;

        private String WeightQty;

        public String getCartonQty ()
        {
            return CartonQty;
        }

        public void setCartonQty (String CartonQty)
        {
            this.CartonQty = CartonQty;
        }

        public String getWeightQty ()
        {
            return WeightQty;
        }

        public void setWeightQty (String WeightQty)
        {
            this.WeightQty = WeightQty;
        }

        public String get$id ()
        {
            return $id;
        }

        public void set$id (String $id)
        {
            this.$id = $id;
        }

        /**
         * Builds a one-line dump by string concatenation, so unset fields appear as the text null.
         * For example, with Qty "5", LocationCode "L1" and the rest unset, it yields ClassPojo
         * [Qty = 5, LocationCode = L1, CartonQty = null, WeightQty = null, $id = null]. The
         * ClassPojo label is fixed text, not the runtime class name.
         */
        @Override
        public String toString()
        {
            return "ClassPojo [Qty = "+Qty+", LocationCode = "+LocationCode+", CartonQty = "+CartonQty+", WeightQty = "+WeightQty+", $id = "+$id+"]";
        }
    }

    /**
     * A static nested class holding StartsOn and EndsOn Strings for weight, production date,
     * expiry date and batch number segments, plus audit fields. No method in this class applies
     * them to a barcode, so parsing them to integers and using them is left to callers.
     */
    public static class  WeightBarCode implements Serializable
    {
        private String $id;
        private String ProductCode;
        private String WeightBarcodeStartsOn;
        private String WeightBarcodeEndsOn;
        /**
         * Product has its own WeightBarcodeDecimalPoints, WeightBarcodeStartsOn and
         * WeightBarcodeEndsOn fields. Those copies are separate from these, and nothing here keeps
         * them equal.
         */
        private String WeightBarcodeDecimalPoints;
        /**
         * Production date has DD, MM and YY start fields, but only YY has a matching end field.
         * The expiry date fields below follow the same pattern.
         */
        private String ProductionDateDDStartsOn;
        private String ProductionDateMMStartsOn;
        private String ProductionDateYYStartsOn;
        private String ProductionDateYYEndsOn;
        private String ExpiryDateDDStartsOn;
        private String ExpiryDateMMStartsOn;
        private String ExpiryDateYYStartsOn;
        private String ExpiryDateYYEndsOn;
        private String ContactID;
        private String BatchNoStartsOn;
        private String BatchNoEndsOn;
        /**
         * Audit and ownership values (modify and create date and user, company code) are Strings
         * too. Any date here stays text in whatever format it was set with.
         */
        private String ModifyDate;
        private String ModifyUser;
        private String CreateDate;
        private String CreateUser;
        private String CompanyCode;

        public String getExpiryDateMMStartsOn ()
        {
            return ExpiryDateMMStartsOn;
        }

        public void setExpiryDateMMStartsOn (String ExpiryDateMMStartsOn)
        {
            this.ExpiryDateMMStartsOn = ExpiryDateMMStartsOn;
        }

        public String getWeightBarcodeStartsOn ()
        {
            return WeightBarcodeStartsOn;
        }

        public void setWeightBarcodeStartsOn (String WeightBarcodeStartsOn)
        {
            this.WeightBarcodeStartsOn = WeightBarcodeStartsOn;
        }

        public String getWeightBarcodeEndsOn ()
        {
            return WeightBarcodeEndsOn;
        }

        public void setWeightBarcodeEndsOn (String WeightBarcodeEndsOn)
        {
            this.WeightBarcodeEndsOn = WeightBarcodeEndsOn;
        }

        public String getModifyUser ()
        {
            return ModifyUser;
        }

        public void setModifyUser (String ModifyUser)
        {
            this.ModifyUser = ModifyUser;
        }

        public String getExpiryDateDDStartsOn ()
        {
            return ExpiryDateDDStartsOn;
        }

        public void setExpiryDateDDStartsOn (String ExpiryDateDDStartsOn)
        {
            this.ExpiryDateDDStartsOn = ExpiryDateDDStartsOn;
        }

        public String getProductCode ()
        {
            return ProductCode;
        }

        public void setProductCode (String ProductCode)
        {
            this.ProductCode = ProductCode;
        }

        public String getBatchNoEndsOn ()
        {
            return BatchNoEndsOn;
        }

        public void setBatchNoEndsOn (String BatchNoEndsOn)
        {
            this.BatchNoEndsOn = BatchNoEndsOn;
        }

        public String getExpiryDateYYStartsOn ()
        {
            return ExpiryDateYYStartsOn;
        }

        public void setExpiryDateYYStartsOn (String ExpiryDateYYStartsOn)
        {
            this.ExpiryDateYYStartsOn = ExpiryDateYYStartsOn;
        }

        public String getCreateUser ()
        {
            return CreateUser;
        }

        public void setCreateUser (String CreateUser)
        {
            this.CreateUser = CreateUser;
        }

        public String getWeightBarcodeDecimalPoints ()
        {
            return WeightBarcodeDecimalPoints;
        }

        public void setWeightBarcodeDecimalPoints (String WeightBarcodeDecimalPoints)
        {
            this.WeightBarcodeDecimalPoints = WeightBarcodeDecimalPoints;
        }

        public String getContactID ()
        {
            return ContactID;
        }

        public void setContactID (String ContactID)
        {
            this.ContactID = ContactID;
        }

        public String getCreateDate ()
        {
            return CreateDate;
        }

        public void setCreateDate (String CreateDate)
        {
            this.CreateDate = CreateDate;
        }

        public String getBatchNoStartsOn ()
        {
            return BatchNoStartsOn;
        }

        public void setBatchNoStartsOn (String BatchNoStartsOn)
        {
            this.BatchNoStartsOn = BatchNoStartsOn;
        }

        public String getModifyDate ()
        {
            return ModifyDate;
        }

        public void setModifyDate (String ModifyDate)
        {
            this.ModifyDate = ModifyDate;
        }

        public String getExpiryDateYYEndsOn ()
        {
            return ExpiryDateYYEndsOn;
        }

        public void setExpiryDateYYEndsOn (String ExpiryDateYYEndsOn)
        {
            this.ExpiryDateYYEndsOn = ExpiryDateYYEndsOn;
        }

        public String getCompanyCode ()
        {
            return CompanyCode;
        }

        public void setCompanyCode (String CompanyCode)
        {
            this.CompanyCode = CompanyCode;
        }

        public String get$id ()
        {
            return $id;
        }

        public void set$id (String $id)
        {
            this.$id = $id;
        }

        public String getProductionDateDDStartsOn ()
        {
            return ProductionDateDDStartsOn;
        }

        public void setProductionDateDDStartsOn (String ProductionDateDDStartsOn)
        {
            this.ProductionDateDDStartsOn = ProductionDateDDStartsOn;
        }

        public String getProductionDateMMStartsOn ()
        {
            return ProductionDateMMStartsOn;
        }

        public void setProductionDateMMStartsOn (String ProductionDateMMStartsOn)
        {
            this.ProductionDateMMStartsOn = ProductionDateMMStartsOn;
        }

        public String getProductionDateYYStartsOn ()
        {
            return ProductionDateYYStartsOn;
        }

        public void setProductionDateYYStartsOn (String ProductionDateYYStartsOn)
        {
            this.ProductionDateYYStartsOn = ProductionDateYYStartsOn;
        }

        public String getProductionDateYYEndsOn ()
        {
            return ProductionDateYYEndsOn;
        }

        public void setProductionDateYYEndsOn (String ProductionDateYYEndsOn)
        {
            this.ProductionDateYYEndsOn = ProductionDateYYEndsOn;
        }

    }

    /**
     * An inner Serializable class for one batch row. It carries its own ProductCode, LocationCode
     * and CompanyCode but holds no object link to a Product or Stock entry. Matching a batch to
     * those entries can only be done by comparing these Strings.
     */
    public class BatchStock implements Serializable
    {
        private String $id;
        private String BatchNo;
        /**
         * ExpiryDate and ExpiryString are independent fields, as are PackingDate and
         * PackingString. Setting one of a pair does not fill in the other.
         */
        private String ExpiryDate;
        private String Qty;
        private String PackingString;
        private String PurchaseUnitCost;
        private String CartonQty;
        private String ModifyUser;
        private String ExpiryString;
        private String ProductCode;
        private String TagNo;
        private String RefType;
        private String RefNo;
        private String RefSlNo;
        private String PackingDate;
        private String BinNo;
        private String SlNo;
        private String LocationCode;
        private String ModifyDate;
        /**
         * A plain String per batch, unrelated to the WeightBarCode class despite the similar name.
         */
        private String WeightBarcode;
        private String CompanyCode;
        private String WeightQty;

        public String getExpiryDate ()
        {
            return ExpiryDate;
        }

        public void setExpiryDate (String ExpiryDate)
        {
            this.ExpiryDate = ExpiryDate;
        }

        public String getModifyUser ()
        {
            return ModifyUser;
        }

        public void setModifyUser (String ModifyUser)
        {
            this.ModifyUser = ModifyUser;
        }

        public String getProductCode ()
        {
            return ProductCode;
        }

        public void setProductCode (String ProductCode)
        {
            this.ProductCode = ProductCode;
        }

        public String getRefNo ()
        {
            return RefNo;
        }

        public void setRefNo (String RefNo)
        {
            this.RefNo = RefNo;
        }

        public String getWeightQty ()
        {
            return WeightQty;
        }

        public void setWeightQty (String WeightQty)
        {
            this.WeightQty = WeightQty;
        }

        public String getLocationCode ()
        {
            return LocationCode;
        }

        public void setLocationCode (String LocationCode)
        {
            this.LocationCode = LocationCode;
        }

        public String getBatchNo ()
        {
            return BatchNo;
        }

        public void setBatchNo (String BatchNo)
        {
            this.BatchNo = BatchNo;
        }

        public String getWeightBarcode ()
        {
            return WeightBarcode;
        }

        public void setWeightBarcode (String WeightBarcode)
        {
            this.WeightBarcode = WeightBarcode;
        }

        public String getPackingString ()
        {
            return PackingString;
        }

        public void setPackingString (String PackingString)
        {
            this.PackingString = PackingString;
        }

        public String getPurchaseUnitCost ()
        {
            return PurchaseUnitCost;
        }

        public void setPurchaseUnitCost (String PurchaseUnitCost)
        {
            this.PurchaseUnitCost = PurchaseUnitCost;
        }

        public String getRefSlNo ()
        {
            return RefSlNo;
        }

        public void setRefSlNo (String RefSlNo)
        {
            this.RefSlNo = RefSlNo;
        }

        public String getRefType ()
        {
            return RefType;
        }

        public void setRefType (String RefType)
        {
            this.RefType = RefType;
        }

        public String getCartonQty ()
        {
            return CartonQty;
        }

        public void setCartonQty (String CartonQty)
        {
            this.CartonQty = CartonQty;
        }

        public String getTagNo ()
        {
            return TagNo;
        }

        public void setTagNo (String TagNo)
        {
            this.TagNo = TagNo;
        }

        public String getModifyDate ()
        {
            return ModifyDate;
        }

        public void setModifyDate (String ModifyDate)
        {
            this.ModifyDate = ModifyDate;
        }

        public String getQty ()
        {
            return Qty;
        }

        public void setQty (String Qty)
        {
            this.Qty = Qty;
        }

        public String getPackingDate ()
        {
            return PackingDate;
        }

        public void setPackingDate (String PackingDate)
        {
            this.PackingDate = PackingDate;
        }

        public String getBinNo ()
        {
            return BinNo;
        }

        public void setBinNo (String BinNo)
        {
            this.BinNo = BinNo;
        }

        public String getSlNo ()
        {
            return SlNo;
        }

        public void setSlNo (String SlNo)
        {
            this.SlNo = SlNo;
        }

        public String getCompanyCode ()
        {
            return CompanyCode;
        }

        public void setCompanyCode (String CompanyCode)
        {
            this.CompanyCode = CompanyCode;
        }

        public String getExpiryString ()
        {
            return ExpiryString;
        }

        public void setExpiryString (String ExpiryString)
        {
            this.ExpiryString = ExpiryString;
        }

        public String get$id ()
        {
            return $id;
        }

        public void set$id (String $id)
        {
            this.$id = $id;
        }

    }

    /**
     * An inner Serializable class holding one product's data: codes, names, tax details, several
     * price levels with minimums, unit-of-measure codes, weight barcode settings and a set of Is
     * and Have flags. The flags are Strings, not booleans, so tests must compare text and handle
     * null. Fields and accessors are interleaved rather than grouped, so search by name when
     * adding or changing one.
     */
    public  class Product implements Serializable
    {

        /**
         * IsVariable and SalesUomIsVariable are separate flags, just as SalesUomCode and SalesUom
         * are separate codes. Each one is stored and returned independently.
         */
        private String IsVariable;
        private String PurchaseUnitCost;
        private String $id;
        private String ProductCode;
        private String HaveExpiry;
        private String CategoryCode;
        private String SubCategoryCode;
        private String DepartmentCode;
        /**
         * The minimum prices (MinWholesalePrice, MinCartonPrice, MinRetailPrice) sit beside the
         * matching price fields. No setter compares them, so a price below its minimum is stored
         * exactly as given.
         */
        private String MinWholesalePrice;
        private String HaveServiceCharge;
        /**
         * TaxCode, TaxPercentage, TaxName and TaxType are stored as given. No tax amount is
         * computed anywhere in this class.
         */
        private String TaxCode;
        private String TaxPercentage;
        private String CompanyCode;
        private String PcsPerCarton;
        private String ProductName;
        private String IsPurchaseProduct;
        private String HaveSerialNo;
        private String TaxName;
        private String MinCartonPrice;

        private String IsSalesProduct;

        private String Weight;

        public String getWeight ()
        {
            return Weight;
        }

        public void setWeight (String Weight)
        {
            this.Weight = Weight;
        }

        public String getIsSalesProduct ()
        {
            return IsSalesProduct;
        }

        public void setIsSalesProduct (String IsSalesProduct)
        {
            this.IsSalesProduct = IsSalesProduct;
        }

        public String getMinCartonPrice ()
        {
            return MinCartonPrice;
        }

        public void setMinCartonPrice (String MinCartonPrice)
        {
            this.MinCartonPrice = MinCartonPrice;
        }

        public String getTaxName ()
        {
            return TaxName;
        }

        public void setTaxName (String TaxName)
        {
            this.TaxName = TaxName;
        }

        public String getHaveSerialNo ()
        {
            return HaveSerialNo;
        }

        public void setHaveSerialNo (String HaveSerialNo)
        {
            this.HaveSerialNo = HaveSerialNo;
        }

        public String getIsPurchaseProduct ()
        {
            return IsPurchaseProduct;
        }

        public void setIsPurchaseProduct (String IsPurchaseProduct)
        {
            this.IsPurchaseProduct = IsPurchaseProduct;
        }

        public String getTaxCode ()
        {
            return TaxCode;
        }

        public void setTaxCode (String TaxCode)
        {
            this.TaxCode = TaxCode;
        }

        public String getTaxPercentage ()
        {
            return TaxPercentage;
        }

        public void setTaxPercentage (String TaxPercentage)
        {
            this.TaxPercentage = TaxPercentage;
        }

        public String getCompanyCode ()
        {
            return CompanyCode;
        }

        public void setCompanyCode (String CompanyCode)
        {
            this.CompanyCode = CompanyCode;
        }

        public String getMinWholesalePrice ()
        {
            return MinWholesalePrice;
        }

        public void setMinWholesalePrice (String MinWholesalePrice)
        {
            this.MinWholesalePrice = MinWholesalePrice;
        }

        public String getSalesUomCode ()
        {
            return SalesUomCode;
        }

        public void setSalesUomCode (String SalesUomCode)
        {
            this.SalesUomCode = SalesUomCode;
        }

        public String getProductType ()
        {
            return ProductType;
        }

        public void setProductType (String ProductType)
        {
            this.ProductType = ProductType;
        }

        private String SalesUomCode;
        private String ProductType;

        public String getProductName ()
        {
            return ProductName;
        }

        public String getRetailPrice ()
        {
            return RetailPrice;
        }

        public void setRetailPrice (String RetailPrice)
        {
            this.RetailPrice = RetailPrice;
        }

        private String RetailPrice;

        public void setProductName (String ProductName)
        {
            this.ProductName = ProductName;
        }

        /**
         * The purchase and sales getters differ in capitalisation (getPurchaseUOMCode versus
         * getSalesUomCode). This matters to any code that looks members up by exact name.
         */
        private String PurchaseUOMCode;

        public String getPcsPerCarton ()
        {
            return PcsPerCarton;
        }

        public void setPcsPerCarton (String PcsPerCarton)
        {
            this.PcsPerCarton = PcsPerCarton;
        }

        public String getPurchaseUnitCost ()
        {
            return PurchaseUnitCost;
        }

        public void setPurchaseUnitCost (String PurchaseUnitCost)
        {
            this.PurchaseUnitCost = PurchaseUnitCost;
        }

        private String CartonPrice;

        public String getPurchaseUOMCode ()
        {
            return PurchaseUOMCode;
        }

        public void setPurchaseUOMCode (String PurchaseUOMCode)
        {
            this.PurchaseUOMCode = PurchaseUOMCode;
        }

        public String getMinRetailPrice ()
        {
            return MinRetailPrice;
        }

        public void setMinRetailPrice (String MinRetailPrice)
        {
            this.MinRetailPrice = MinRetailPrice;
        }

        private String MinRetailPrice;

        public String getCartonPrice ()
        {
            return CartonPrice;
        }

        public void setCartonPrice (String CartonPrice)
        {
            this.CartonPrice = CartonPrice;
        }

        public String get$id ()
        {
            return $id;
        }

        public void set$id (String $id)
        {
            this.$id = $id;
        }

        public String getProductCode ()
        {
            return ProductCode;
        }

        public void setProductCode (String ProductCode)
        {
            this.ProductCode = ProductCode;
        }

        public String getWeightBarcodeDecimalPoints ()
        {
            return WeightBarcodeDecimalPoints;
        }

        public void setWeightBarcodeDecimalPoints (String WeightBarcodeDecimalPoints)
        {
            this.WeightBarcodeDecimalPoints = WeightBarcodeDecimalPoints;
        }

        /**
         * Product's own copy of the weight barcode settings. The WeightBarCode class holds a
         * separate record with the same field names.
         */
        private String WeightBarcodeDecimalPoints;

        public String getHaveServiceCharge ()
        {
            return HaveServiceCharge;
        }

        public void setHaveServiceCharge (String HaveServiceCharge)
        {
            this.HaveServiceCharge = HaveServiceCharge;
        }

        public String getIsVariable ()
        {
            return IsVariable;
        }

        public void setIsVariable (String IsVariable)
        {
            this.IsVariable = IsVariable;
        }

        public String getUOMName ()
        {
            return UOMName;
        }

        public void setUOMName (String UOMName)
        {
            this.UOMName = UOMName;
        }

        public String getWeightBarcodeStartsOn ()
        {
            return WeightBarcodeStartsOn;
        }

        public void setWeightBarcodeStartsOn (String WeightBarcodeStartsOn)
        {
            this.WeightBarcodeStartsOn = WeightBarcodeStartsOn;
        }

        private String WeightBarcodeStartsOn;
        private String UOMName;

        public String getWholesalePrice ()
        {
            return WholesalePrice;
        }

        public void setWholesalePrice (String WholesalePrice)
        {
            this.WholesalePrice = WholesalePrice;
        }

        private String WholesalePrice;

        public String getHaveBatch ()
        {
            return HaveBatch;
        }

        public void setHaveBatch (String HaveBatch)
        {
            this.HaveBatch = HaveBatch;
        }

        public String getTaxType ()
        {
            return TaxType;
        }

        public void setTaxType (String TaxType)
        {
            this.TaxType = TaxType;
        }

        private String HaveBatch;
        private String TaxType;

        public String getWeightBarcodeEndsOn ()
        {
            return WeightBarcodeEndsOn;
        }

        public void setWeightBarcodeEndsOn (String WeightBarcodeEndsOn)
        {
            this.WeightBarcodeEndsOn = WeightBarcodeEndsOn;
        }

        private String WeightBarcodeEndsOn;

        public String getCategoryCode ()
        {
            return CategoryCode;
        }

        public void setCategoryCode (String CategoryCode)
        {
            this.CategoryCode = CategoryCode;
        }

        public String getSalesUomIsVariable() {
            return SalesUomIsVariable;
        }

        /**
         * The parameter starts with a lowercase letter, so the bare assignment targets the field.
         * If the parameter were renamed to SalesUomIsVariable without adding this., it would
         * assign to itself and leave the field unchanged. The setters below that use lowercase
         * parameters rely on the same rule.
         */
        public void setSalesUomIsVariable(String salesUomIsVariable) {
            SalesUomIsVariable = salesUomIsVariable;
        }

        public String getDepartmentCode ()
        {
            return DepartmentCode;
        }

        public void setDepartmentCode (String DepartmentCode)
        {
            this.DepartmentCode = DepartmentCode;
        }

        public String getSubCategoryCode ()
        {
            return SubCategoryCode;
        }

        /**
         * Declared after its accessors. It is a separate field from IsVariable and defaults to
         * null like the rest.
         */
        private String SalesUomIsVariable;

        public void setSubCategoryCode (String SubCategoryCode)
        {
            this.SubCategoryCode = SubCategoryCode;
        }

        private String SalesUom;

        public String getHaveExpiry() {
            return HaveExpiry;
        }

        public void setHaveExpiry(String haveExpiry) {
            HaveExpiry = haveExpiry;
        }

        public String getCartonBarcodeWeight() {
            return CartonBarcodeWeight;
        }

        public void setCartonBarcodeWeight(String cartonBarcodeWeight) {
            CartonBarcodeWeight = cartonBarcodeWeight;
        }

        /**
         * CartonBarcodeWeight is independent of Weight and sWeightOnBarcode. Each of the three is
         * set and read on its own.
         */
        private String CartonBarcodeWeight;

        public String getSalesUom() {
            return SalesUom;
        }

        public void setSalesUom(String salesUom) {
            SalesUom = salesUom;
        }

        /**
         * The only field in this file with an initialiser. A fresh Product returns an empty string
         * from getHavePackingDate rather than null, while every other field returns null until
         * set. Calling setHavePackingDate(null) brings it back to null.
         */
        private String HavePackingDate ="";

        public String getHavePackingDate() {
            return HavePackingDate;
        }

        public void setHavePackingDate(String havePackingDate) {
            HavePackingDate = havePackingDate;
        }

        /**
         * The lowercase s prefix gives the bean accessors the names getsWeightOnBarcode and
         * setsWeightOnBarcode. Callers must use those exact spellings.
         */
        private String sWeightOnBarcode;

        public String getsWeightOnBarcode() {
            return sWeightOnBarcode;
        }

        public void setsWeightOnBarcode(String sWeightOnBarcode) {
            this.sWeightOnBarcode = sWeightOnBarcode;
        }
    }

    /**
     * An inner Serializable class carrying three new-quantity Strings. Nothing here relates them
     * to Stock.Qty, Stock.CartonQty or Stock.WeightQty, so comparing them with recorded stock is
     * left to callers.
     */
    public class StockTake implements Serializable
    {
        private String $id;
        private String NewQty;
        private String NewCQty;
        private String NewLQty;

        public String getNewCQty ()
        {
            return NewCQty;
        }

        public void setNewCQty (String NewCQty)
        {
            this.NewCQty = NewCQty;
        }

        public String getNewLQty ()
        {
            return NewLQty;
        }

        public void setNewLQty (String NewLQty)
        {
            this.NewLQty = NewLQty;
        }

        public String getNewQty ()
        {
            return NewQty;
        }

        public void setNewQty (String NewQty)
        {
            this.NewQty = NewQty;
        }

        public String get$id ()
        {
            return $id;
        }

        public void set$id (String $id)
        {
            this.$id = $id;
        }
    }
}
