/*
 * Holds one catalog product's data, with nearly every value kept as a String, plus cart-side state
 * such as position, count, addedCart, carton and loose counts and the sub, tax and net totals.
 * Callers fill it either through the setters or from an Android Parcel. writeToParcel and the
 * Parcel constructor must walk the same fields in the same order, because a Parcel is read back
 * strictly by position. The list fields for ProductUomDetail, Stock, AdditionalImage,
 * ProdductAddOn, PriceVariation and CustomerPrice live only in memory and do not travel through a
 * Parcel. Nested classes give the element types of those lists.
 */
package com.daltarex.wincomlib.commonModelClass;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implements Parcelable so an instance can be passed between Android components. No parsing or
 * arithmetic happens anywhere in the class, so a numeric String such as RetailPrice or CQty is
 * stored exactly as set, including null or empty.
 */
public class CatalogProductResponseModel implements Parcelable {

    private  String ProductName2;
    private  String EcommerceDescription;
    private  String CQty;
    private  String LQty;
    private  String  AvailableQty;
    /**
     * List index of this item, defaulting to 0. It is the only int in the Parcel stream and is
     * written with writeInt between total and cartonCount, so moving it in one method but not the
     * other shifts every later field.
     */
    private int position = 0;
    private String count;
    /**
     * Cart flag, false until setAddedCart(true) is called. It travels through a Parcel as one
     * byte, 1 for true and 0 for false.
     */
    private boolean addedCart = false;
    private String total;
    private String CartonPrice;
    private String focQty;
    private String promotion;
    private String UOMName;
    private String IsVariable;
    private String Description;
    private String ProductCode;
    private String CompanyCode;
    private String Specification;
    private String PriceMin;
    private String PriceMax;
    private String ProductImage;
    private String Weight;
    private String ProductName;
    private String RetailPrice;
    /**
     * Kept under the name $id, which is a legal Java identifier. It is exposed through get$id and
     * set$id and is parcelled right after RetailPrice.
     */
    private String $id;

    private String cartonCount;

    public String getProductName2() {
        return ProductName2;
    }

    public void setProductName2(String productName2) {
        ProductName2 = productName2;
    }

    public String getEcommerceDescription() {
        return EcommerceDescription;
    }

    public void setEcommerceDescription(String ecommerceDescription) {
        EcommerceDescription = ecommerceDescription;
    }

    public String getCQty() {
        return CQty;
    }

    public void setCQty(String CQty) {
        this.CQty = CQty;
    }

    public String getLQty() {
        return LQty;
    }

    public void setLQty(String LQty) {
        this.LQty = LQty;
    }

    /**
     * Returns the list object held by the model, not a copy, so a caller that adds to or removes
     * from it changes this model. It is null until setProductUomDetail is called, and also on any
     * instance rebuilt from a Parcel.
     */
    public ArrayList<ProductUomDetail> getProductUomDetail() {
        return ProductUomDetail;
    }

    public void setProductUomDetail(ArrayList<ProductUomDetail> productUomDetail) {
        ProductUomDetail = productUomDetail;
    }

    /**
     * The element type is the static nested ProductUomDetail. writeToParcel does not write this
     * list and the Parcel constructor does not read it, so it is null after a Parcel round trip.
     */
    private ArrayList<ProductUomDetail> ProductUomDetail;

    public String getAvailableQty() {
        return AvailableQty;
    }

    public void setAvailableQty(String availableQty) {
        AvailableQty = availableQty;
    }

    public String getCartonCount() {
        return cartonCount;
    }

    public void setCartonCount(String cartonCount) {
        this.cartonCount = cartonCount;
    }

    /**
     * Backed by PcsPerCarton, which is declared just below. It is parcelled between CreateDate and
     * PurchaseUnitCost.
     */
    public String getPcsPerCarton() {
        return PcsPerCarton;
    }

    public void setPcsPerCarton(String pcsPerCarton) {
        PcsPerCarton = pcsPerCarton;
    }

    private String PcsPerCarton;


    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public boolean isAddedCart() {
        return addedCart;
    }

    public void setAddedCart(boolean addedCart) {
        this.addedCart = addedCart;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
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

    public String getSpecification() {
        return Specification;
    }

    public void setSpecification(String specification) {
        Specification = specification;
    }

    public String getPriceMin() {
        return PriceMin;
    }

    public void setPriceMin(String priceMin) {
        PriceMin = priceMin;
    }

    public ArrayList<Stock> getStock() {
        return Stock;
    }

    public void setStock(ArrayList<Stock> stock) {
        Stock = stock;
    }

    /**
     * The elements are the inner Stock class. Like the other list fields it stays out of the
     * Parcel stream, so it exists only on an instance filled by setStock.
     */
    private ArrayList<Stock> Stock;
    public String getPriceMax() {
        return PriceMax;
    }

    public void setPriceMax(String priceMax) {
        PriceMax = priceMax;
    }

    public ArrayList<AdditionalImage> getAdditionalImage() {
        return AdditionalImage;
    }

    public void setAdditionalImage(ArrayList<AdditionalImage> additionalImage) {
        AdditionalImage = additionalImage;
    }

    private ArrayList<AdditionalImage> AdditionalImage;

    public String getProductImage() {
        return ProductImage;
    }

    public void setProductImage(String productImage) {
        ProductImage = productImage;
    }

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getRetailPrice() {
        return RetailPrice;
    }

    public void setRetailPrice(String retailPrice) {
        RetailPrice = retailPrice;
    }

    public ArrayList<ProdductAddOn> getProdductAddOn() {
        return ProdductAddOn;
    }

    public void setProdductAddOn(ArrayList<ProdductAddOn> prodductAddOn) {
        ProdductAddOn = prodductAddOn;
    }

    private ArrayList<ProdductAddOn> ProdductAddOn;

    public String get$id() {
        return $id;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }

    public ArrayList<PriceVariation> getPriceVariation() {
        return PriceVariation;
    }

    public void setPriceVariation(ArrayList<PriceVariation> priceVariation) {
        PriceVariation = priceVariation;
    }

    private ArrayList<PriceVariation> PriceVariation;


    /**
     * Leaves every field at its default: Strings and lists null, position 0 and addedCart false.
     * Values then come in through the setters.
     */
    public CatalogProductResponseModel() {
    }

    /**
     * Rebuilds an instance by reading values back in exactly the order writeToParcel wrote them.
     * For example, ProductCode is the first string written, so it must be the first readString
     * here. If one read were dropped, CompanyCode would receive the Specification value, every
     * later field would shift by one, and the readByte and readInt calls would land on string
     * data.
     */
    protected CatalogProductResponseModel(Parcel in) {
        ProductCode = in.readString();
        CompanyCode = in.readString();
        Specification = in.readString();
        PriceMin = in.readString();
        PriceMax = in.readString();
        ProductImage = in.readString();
        Weight = in.readString();
        ProductName = in.readString();
        RetailPrice = in.readString();
        $id = in.readString();
        count = in.readString();
        // Mirrors the single byte written for addedCart: any non-zero byte means true, so 1 reads
        // back as true and 0 as false.
        addedCart = in.readByte() != 0;
        total = in.readString();
        // position is the one int in the stream, so this read must stay between total and
        // cartonCount to match writeToParcel.
        position = in.readInt();
        cartonCount = in.readString();
        looseCount = in.readString();
        subTotal = in.readString();
        // TaxPerc is the field behind both getTax and getTaxPerc, so this one read restores both.
        TaxPerc = in.readString();
        netTotal = in.readString();
        UOMName = in.readString();
        IsVariable = in.readString();
        Description = in.readString();

        CartonPrice = in.readString();
        PromotionBy = in.readString();
        Options = in.readString();
        PromoCode = in.readString();
        Rating = in.readString();
        HaveServiceCharge = in.readString();
        BrandCode = in.readString();
        PromoType = in.readString();
        SalesUomCode = in.readString();
        Combo = in.readString();
        WishList = in.readString();
        IsPurchaseProduct = in.readString();
        MinWholesalePrice = in.readString();
        CreateDate = in.readString();
        PcsPerCarton = in.readString();
        PurchaseUnitCost = in.readString();
        TaxCode = in.readString();
        PurchaseUOMCode = in.readString();
        PromotionValue = in.readString();
        MinRetailPrice = in.readString();
        Wholes = in.readString();
        LabelImage = in.readString();
        MinCartonPrice = in.readString();
        PromoName = in.readString();
        IsSalesProduct = in.readString();
        WholesalePrice = in.readString();
        SellerID = in.readString();
        SellerName = in.readString();
        // The fields from promotion through EcommerceDescription sit at the tail of the stream, in
        // the same order as the last writes in writeToParcel. A new field has to be added at the
        // same position in both methods.
        promotion = in.readString();

        focQty = in.readString();

        AvailableQty = in.readString();
        CQty = in.readString();
        LQty = in.readString();
        ProductName2 = in.readString();

        EcommerceDescription = in.readString();

    }

    /**
     * Static field that Parcelable requires. Android calls createFromParcel to rebuild a model,
     * and that method hands the Parcel straight to the protected constructor. newArray sizes a
     * typed array.
     */
    public static final Creator<CatalogProductResponseModel> CREATOR = new Creator<CatalogProductResponseModel>() {
        @Override
        public CatalogProductResponseModel createFromParcel(Parcel in) {
            return new CatalogProductResponseModel(in);
        }

        @Override
        public CatalogProductResponseModel[] newArray(int size) {
            // Returns an array of the requested size whose slots all start as null.
            return new CatalogProductResponseModel[size];
        }
    };

    /**
     * looseCount is parcelled right after cartonCount, and it is read back in the same slot.
     */
    public String getLooseCount() {
        return looseCount;
    }

    public void setLooseCount(String looseCount) {
        this.looseCount = looseCount;
    }

    private String looseCount;

    public String getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    /**
     * getTax and getTaxPerc read the same TaxPerc field, and setTax and setTaxPerc write it. A
     * value set through one pair is therefore seen through the other: setTax("7") makes
     * getTaxPerc() return "7".
     */
    public String getTax() {
        return TaxPerc;
    }

    public void setTax(String tax) {
        TaxPerc = tax;
    }

    public String getNetTotal() {
        return netTotal;
    }

    public void setNetTotal(String netTotal) {
        this.netTotal = netTotal;
    }

    private String subTotal;
    /**
     * Shared by two accessor pairs and parcelled once, between subTotal and netTotal.
     */
    private String TaxPerc;
    private String netTotal;

    public String getTaxPerc() {
        return TaxPerc;
    }

    public void setTaxPerc(String taxPerc) {
        TaxPerc = taxPerc;
    }

    public String getUOMName() {
        return UOMName;
    }

    public void setUOMName(String UOMName) {
        this.UOMName = UOMName;
    }

    public String getIsVariable() {
        return IsVariable;
    }

    public void setIsVariable(String isVariable) {
        IsVariable = isVariable;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getCartonPrice() {
        return CartonPrice;
    }

    public void setCartonPrice(String cartonPrice) {
        CartonPrice = cartonPrice;
    }

    public String getPromotionBy() {
        return PromotionBy;
    }

    public void setPromotionBy(String promotionBy) {
        PromotionBy = promotionBy;
    }

    public String getOptions() {
        return Options;
    }

    public void setOptions(String options) {
        Options = options;
    }

    public String getPromoCode() {
        return PromoCode;
    }

    public void setPromoCode(String promoCode) {
        PromoCode = promoCode;
    }

    public String getRating() {
        return Rating;
    }

    public void setRating(String rating) {
        Rating = rating;
    }

    public String getHaveServiceCharge() {
        return HaveServiceCharge;
    }

    public void setHaveServiceCharge(String haveServiceCharge) {
        HaveServiceCharge = haveServiceCharge;
    }

    public String getBrandCode() {
        return BrandCode;
    }

    public void setBrandCode(String brandCode) {
        BrandCode = brandCode;
    }

    public String getPromoType() {
        return PromoType;
    }

    public void setPromoType(String promoType) {
        PromoType = promoType;
    }

    public String getSalesUomCode() {
        return SalesUomCode;
    }

    public void setSalesUomCode(String salesUomCode) {
        SalesUomCode = salesUomCode;
    }

    public String getCombo() {
        return Combo;
    }

    public void setCombo(String combo) {
        Combo = combo;
    }

    public String getWishList() {
        return WishList;
    }

    public void setWishList(String wishList) {
        WishList = wishList;
    }

    public String getIsPurchaseProduct() {
        return IsPurchaseProduct;
    }

    public void setIsPurchaseProduct(String isPurchaseProduct) {
        IsPurchaseProduct = isPurchaseProduct;
    }

    public String getMinWholesalePrice() {
        return MinWholesalePrice;
    }

    public void setMinWholesalePrice(String minWholesalePrice) {
        MinWholesalePrice = minWholesalePrice;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getPurchaseUnitCost() {
        return PurchaseUnitCost;
    }

    public void setPurchaseUnitCost(String purchaseUnitCost) {
        PurchaseUnitCost = purchaseUnitCost;
    }

    public String getTaxCode() {
        return TaxCode;
    }

    public void setTaxCode(String taxCode) {
        TaxCode = taxCode;
    }

    public String getPurchaseUOMCode() {
        return PurchaseUOMCode;
    }

    public void setPurchaseUOMCode(String purchaseUOMCode) {
        PurchaseUOMCode = purchaseUOMCode;
    }

    public String getPromotionValue() {
        return PromotionValue;
    }

    public void setPromotionValue(String promotionValue) {
        PromotionValue = promotionValue;
    }

    public String getMinRetailPrice() {
        return MinRetailPrice;
    }

    public void setMinRetailPrice(String minRetailPrice) {
        MinRetailPrice = minRetailPrice;
    }

    public String getWholes() {
        return Wholes;
    }

    public void setWholes(String wholes) {
        Wholes = wholes;
    }

    public String getLabelImage() {
        return LabelImage;
    }

    public void setLabelImage(String labelImage) {
        LabelImage = labelImage;
    }

    public String getMinCartonPrice() {
        return MinCartonPrice;
    }

    public void setMinCartonPrice(String minCartonPrice) {
        MinCartonPrice = minCartonPrice;
    }

    public String getPromoName() {
        return PromoName;
    }

    public void setPromoName(String promoName) {
        PromoName = promoName;
    }

    public String getIsSalesProduct() {
        return IsSalesProduct;
    }

    public void setIsSalesProduct(String isSalesProduct) {
        IsSalesProduct = isSalesProduct;
    }

    public String getWholesalePrice() {
        return WholesalePrice;
    }

    public void setWholesalePrice(String wholesalePrice) {
        WholesalePrice = wholesalePrice;
    }

    public String getSellerID() {
        return SellerID;
    }

    public void setSellerID(String sellerID) {
        SellerID = sellerID;
    }

    public String getSellerName() {
        return SellerName;
    }

    public void setSellerName(String sellerName) {
        SellerName = sellerName;
    }

    private String PromotionBy;
    private String Options;
    private String PromoCode;
    private String Rating;
    private String HaveServiceCharge;
    private String BrandCode;
    private String PromoType;
    private String SalesUomCode;
    private String Combo;
    private String WishList;
    private String IsPurchaseProduct;
    private String MinWholesalePrice;
    private String CreateDate;
    private String PurchaseUnitCost;
    private String TaxCode;
    private String PurchaseUOMCode;
    private String PromotionValue;
    private String MinRetailPrice;
    private String Wholes;
    private String LabelImage;
    private String MinCartonPrice;
    private String PromoName;
    private String IsSalesProduct;
    private String WholesalePrice;
    private String SellerID;
    private String SellerName;

    public String getPromotion() {
        return promotion;
    }

    public void setPromotion(String promotion) {
        this.promotion = promotion;
    }

    /**
     * Declares no members, so a PriceVariation element carries no values of its own. Because it is
     * a non-static inner class, creating one needs an enclosing CatalogProductResponseModel
     * instance.
     */
    public class PriceVariation
    {

    }

    /**
     * Same shape as PriceVariation: no members, non-static, and used only as the element type of
     * the ProdductAddOn list.
     */
    public class ProdductAddOn
    {

    }

    /**
     * Holds one stock entry's Qty, CartonQty and WeightQty as Strings, plus its own $id, which is
     * separate from the outer $id. It is a non-static inner class, so a new Stock is created
     * through an existing outer instance, as in outer.new Stock().
     */
    public class Stock implements Serializable
    {

        private String $id;

        public String getQty() {
            return Qty;
        }

        public void setQty(String qty) {
            Qty = qty;
        }

        private String Qty;


        public String getCartonQty() {
            return CartonQty;
        }

        public void setCartonQty(String cartonQty) {
            CartonQty = cartonQty;
        }

        private String CartonQty;

        public String getWeightQty() {
            return WeightQty;
        }

        public void setWeightQty(String weightQty) {
            WeightQty = weightQty;
        }

        private String WeightQty;

        public String get$id() {
            return $id;
        }

        public void set$id(String $id) {
            this.$id = $id;
        }
    }

        /**
         * Static nested class, so it can be created without an outer instance, as in new
         * CatalogProductResponseModel.ProductUomDetail(). It holds one entry's codes, prices,
         * quantities and sizes, with fields such as UOMCode and Barcode. Its CQty, LQty,
         * CartonPrice, WholesalePrice, RetailPrice and PcsPerCarton share names with outer fields
         * but are separate storage, so setting one here leaves the outer model unchanged.
         */
        public static class ProductUomDetail implements Serializable
    {

        public String getCQty() {
            return CQty;
        }

        public void setCQty(String cQty) {
            CQty = cQty;
        }

        private String CQty;
        private String LQty;
        private String CartonPrice;
        private String UOMCode;
        private String ProductCode;
        private String Barcode;
        private String WholesalePrice;
        private String UOMDescription;
        private String M3PerUom;
        private String WeightPerUominGrams;
        private String CompanyCode;
        private String $id;
        private String PcsPerCarton;
        public String getLQty() {
            return LQty;
        }

        public void setLQty(String LQty) {
            this.LQty = LQty;
        }

        public String getCartonPrice() {
            return CartonPrice;
        }

        public void setCartonPrice(String cartonPrice) {
            CartonPrice = cartonPrice;
        }

        public String getUOMCode() {
            return UOMCode;
        }

        public void setUOMCode(String UOMCode) {
            this.UOMCode = UOMCode;
        }

        public String getRetailPrice() {
            return RetailPrice;
        }

        public void setRetailPrice(String retailPrice) {
            RetailPrice = retailPrice;
        }

        public String getProductCode() {
            return ProductCode;
        }

        public void setProductCode(String productCode) {
            ProductCode = productCode;
        }

        public String getBarcode() {
            return Barcode;
        }

        public void setBarcode(String barcode) {
            Barcode = barcode;
        }

        public String getWholesalePrice() {
            return WholesalePrice;
        }

        public void setWholesalePrice(String wholesalePrice) {
            WholesalePrice = wholesalePrice;
        }

        public String getUOMDescription() {
            return UOMDescription;
        }

        public void setUOMDescription(String UOMDescription) {
            this.UOMDescription = UOMDescription;
        }

        public String getM3PerUom() {
            return M3PerUom;
        }

        public void setM3PerUom(String m3PerUom) {
            M3PerUom = m3PerUom;
        }

        public String getWeightPerUominGrams() {
            return WeightPerUominGrams;
        }

        public void setWeightPerUominGrams(String weightPerUominGrams) {
            WeightPerUominGrams = weightPerUominGrams;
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

            public String getPcsPerCarton() {
                return PcsPerCarton;
            }

            public void setPcsPerCarton(String pcsPerCarton) {
                PcsPerCarton = pcsPerCarton;
            }

        private String RetailPrice;

        public String getPurchaseUnitCost() {
            return PurchaseUnitCost;
        }

        public void setPurchaseUnitCost(String purchaseUnitCost) {
            PurchaseUnitCost = purchaseUnitCost;
        }

        private String PurchaseUnitCost;

    }
    /**
     * The element type is CustomerPrice, nested in ProductDetailResponseModel in this package.
     * This list is not parcelled, and its getter returns the held list rather than a copy.
     */
    private ArrayList<ProductDetailResponseModel.CustomerPrice> CustomerPrice;

    public ArrayList<ProductDetailResponseModel.CustomerPrice> getCustomerPrice() {
        return CustomerPrice;
    }

    public void setCustomerPrice(ArrayList<ProductDetailResponseModel.CustomerPrice> customerPrice) {
        CustomerPrice = customerPrice;
    }

    public String getFocQty() {
        return focQty;
    }

    public void setFocQty(String focQty) {
        this.focQty = focQty;
    }



    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor. The Parcel contains only strings,
        // one byte and one int.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields in a fixed order that the Parcel constructor reads back one for one;
        // flags is not consulted. writeString accepts null, so unset fields go out as null and
        // come back as null.
        dest.writeString(ProductCode);
        dest.writeString(CompanyCode);
        dest.writeString(Specification);
        dest.writeString(PriceMin);
        dest.writeString(PriceMax);
        dest.writeString(ProductImage);
        dest.writeString(Weight);
        dest.writeString(ProductName);
        dest.writeString(RetailPrice);
        dest.writeString($id);
        dest.writeString(count);
        // Apart from position, this is the only entry that is not a string. Changing its type here
        // requires the matching change at readByte in the constructor.
        dest.writeByte((byte) (addedCart ? 1 : 0));
        dest.writeString(total);
        dest.writeInt(position);
        dest.writeString(cartonCount);
        dest.writeString(looseCount);
        dest.writeString(subTotal);
        dest.writeString(TaxPerc);
        dest.writeString(netTotal);
        dest.writeString(UOMName);
        dest.writeString(IsVariable);
        dest.writeString(Description);
        dest.writeString(CartonPrice);
        dest.writeString(PromotionBy);
        dest.writeString(Options);
        dest.writeString(PromoCode);
        dest.writeString(Rating);
        dest.writeString(HaveServiceCharge);
        dest.writeString(BrandCode);
        dest.writeString(PromoType);
        dest.writeString(SalesUomCode);
        dest.writeString(Combo);
        dest.writeString(WishList);
        dest.writeString(IsPurchaseProduct);
        dest.writeString(MinWholesalePrice);
        dest.writeString(CreateDate);
        dest.writeString(PcsPerCarton);
        dest.writeString(PurchaseUnitCost);
        dest.writeString(TaxCode);
        dest.writeString(PurchaseUOMCode);
        dest.writeString(PromotionValue);
        dest.writeString(MinRetailPrice);
        dest.writeString(Wholes);
        dest.writeString(LabelImage);
        dest.writeString(MinCartonPrice);
        dest.writeString(PromoName);
        dest.writeString(IsSalesProduct);
        dest.writeString(WholesalePrice);
        dest.writeString(SellerID);
        dest.writeString(SellerName);
        dest.writeString(promotion);
        dest.writeString(focQty);

        // AvailableQty, CQty, LQty, ProductName2 and EcommerceDescription close the stream. The
        // list fields are not written, so a receiver sees them as null.
        dest.writeString(AvailableQty);
        dest.writeString(CQty);
        dest.writeString(LQty);
        dest.writeString(ProductName2);
        dest.writeString(EcommerceDescription);



    }

    /**
     * Memberless inner class used only as the element type of the AdditionalImage list. The outer
     * ProductImage string is separate, and it is the image value that does travel through a
     * Parcel.
     */
    public class AdditionalImage
    {

    }
}
