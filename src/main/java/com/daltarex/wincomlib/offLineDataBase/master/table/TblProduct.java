/*
 * Describes one product row of the offline master data as a Room entity stored in table
 * TblProduct, with a plain getter and setter for each field that Room uses to read and fill its
 * column. Apart from the integer id, every scalar value is held as a String, so prices, quantities
 * and flags come back exactly as stored and any arithmetic needs parsing first. The two list
 * fields, ProductUomDetail and ReviewsCount, go through OffLineTypeConverters into single column
 * values on write and back into lists on read. The two nested classes are the element types of
 * those lists.
 */
package com.daltarex.wincomlib.offLineDataBase.master.table;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.daltarex.wincomlib.offLineDataBase.OffLineTypeConverters;

import java.util.ArrayList;

/**
 * Room names each column after its field exactly as written, so queries on this table must use the
 * capitalised names such as ProductCode and DepartmentCode, and the lowercase promotion. Getters
 * and setters sit before or after their fields in no fixed order, because Room pairs them by name,
 * not by position.
 */
@Entity(tableName = "TblProduct")
public class TblProduct {
    public String getDepartmentCode() {
        return DepartmentCode;
    }

    public void setDepartmentCode(String departmentCode) {
        DepartmentCode = departmentCode;
    }

    public String getSubCategoryCode() {
        return SubCategoryCode;
    }

    public void setSubCategoryCode(String subCategoryCode) {
        SubCategoryCode = subCategoryCode;
    }

    /**
     * Department, subcategory and category codes are plain text columns; the entity declares no
     * foreign keys, so a code that matches no other table is stored as given.
     */
    private String DepartmentCode;

    private String SubCategoryCode;

    /**
     * With autoGenerate, Room treats an id of 0 as unset on insert and lets SQLite assign the next
     * row id. For example, a new product left at 0 gets the next free key, while one set to 42 is
     * written under 42.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private  int id = 0;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
    private String CategoryCode;

    public String getCategoryCode() {
        return CategoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        CategoryCode = categoryCode;
    }
    /**
     * Prices are text, so comparing two of them as stored goes character by character: with
     * String.compareTo or an SQL ORDER BY on this column, "9" sorts after "10".
     */
    private String RetailPrice;

    public String getRetailPrice() {
        return RetailPrice;
    }

    public void setRetailPrice(String retailPrice) {
        RetailPrice = retailPrice;
    }

    private String ProductName;

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    /**
     * This field, IsPurchaseProduct, IsSalesProduct and IsVariable are text, not boolean, so
     * callers have to compare against the exact spelling that was stored.
     */
    private String HaveServiceCharge;

    public String getHaveServiceCharge() {
        return HaveServiceCharge;
    }

    public void setHaveServiceCharge(String haveServiceCharge) {
        HaveServiceCharge = haveServiceCharge;
    }

    private String BrandCode;

    public String getBrandCode() {
        return BrandCode;
    }

    public void setBrandCode(String brandCode) {
        BrandCode = brandCode;
    }

    private String PromoType;

    public String getPromoType() {
        return PromoType;
    }

    public void setPromoType(String promoType) {
        PromoType = promoType;
    }

    private String Combo;

    public String getCombo() {
        return Combo;
    }

    public void setCombo(String combo) {
        Combo = combo;
    }

    private String WishList;

    public String getWishList() {
        return WishList;
    }

    public void setWishList(String wishList) {
        WishList = wishList;
    }

    /**
     * OffLineTypeConverters turns the whole list into one column of this row, so changing a single
     * element means saving the product again. How a null or empty list is stored depends on that
     * converter.
     */
    @TypeConverters(OffLineTypeConverters.class)
    private ArrayList<ProductUomDetail> ProductUomDetail;

    @TypeConverters(OffLineTypeConverters.class)
    public ArrayList<ProductUomDetail> getProductUomDetail() {
        return ProductUomDetail;
    }

    public void setProductUomDetail(ArrayList<ProductUomDetail> productUomDetail) {
        this.ProductUomDetail = productUomDetail;
    }

    private String IsPurchaseProduct;

    public String getIsPurchaseProduct() {
        return IsPurchaseProduct;
    }

    public void setIsPurchaseProduct(String isPurchaseProduct) {
        IsPurchaseProduct = isPurchaseProduct;
    }

    /**
     * Stored as text, so any range check on it compares strings rather than dates.
     */
    private String CreateDate;

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    private String PcsPerCarton;

    public String getPcsPerCarton() {
        return PcsPerCarton;
    }

    public void setPcsPerCarton(String pcsPerCarton) {
        PcsPerCarton = pcsPerCarton;
    }

    private String PromotionValue;

    public String getPromotionValue() {
        return PromotionValue;
    }

    public void setPromotionValue(String promotionValue) {
        PromotionValue = promotionValue;
    }

    private String LabelImage;

    public String getLabelImage() {
        return LabelImage;
    }

    public void setLabelImage(String labelImage) {
        LabelImage = labelImage;
    }

    /**
     * Not the primary key, and the entity declares no unique index. Several rows can share one
     * ProductCode, and only id tells them apart.
     */
    private String ProductCode;

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    private String PromoName;

    public String getPromoName() {
        return PromoName;
    }

    public void setPromoName(String promoName) {
        PromoName = promoName;
    }

    private String Weight;

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    private String WholesalePrice;

    public String getWholesalePrice() {
        return WholesalePrice;
    }

    public void setWholesalePrice(String wholesalePrice) {
        WholesalePrice = wholesalePrice;
    }

    private String DiscountPrice;

    public String getDiscountPrice() {
        return DiscountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        DiscountPrice = discountPrice;
    }

    private String SellerID;

    public String getSellerID() {
        return SellerID;
    }

    public void setSellerID(String sellerID) {
        SellerID = sellerID;
    }

    private String UOMName;

    public String getUOMName() {
        return UOMName;
    }

    public void setUOMName(String UOMName) {
        this.UOMName = UOMName;
    }

    /**
     * An ordinary text column named $id, separate from the integer primary key id; nothing here
     * ties the two values together.
     */
    private String $id;

    public String get$id() {
        return $id;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }

    private String CartonPrice;

    public String getCartonPrice() {
        return CartonPrice;
    }

    public void setCartonPrice(String cartonPrice) {
        CartonPrice = cartonPrice;
    }

    private String PromotionBy;

    public String getPromotionBy() {
        return PromotionBy;
    }

    public void setPromotionBy(String promotionBy) {
        PromotionBy = promotionBy;
    }
    private String Options;

    public String getOptions() {
        return Options;
    }

    public void setOptions(String options) {
        Options = options;
    }

    private String TaxPerc;

    public String getTaxPerc() {
        return TaxPerc;
    }

    public void setTaxPerc(String taxPerc) {
        TaxPerc = taxPerc;
    }

    private String Description;

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    private String PromoCode;

    public String getPromoCode() {
        return PromoCode;
    }

    public void setPromoCode(String promoCode) {
        PromoCode = promoCode;
    }
    private String ProductImage;

    public String getProductImage() {
        return ProductImage;
    }

    public void setProductImage(String productImage) {
        ProductImage = productImage;
    }
    private String Rating;

    public String getRating() {
        return Rating;
    }

    public void setRating(String rating) {
        Rating = rating;
    }

    /**
     * Like every price here this is text, and no rule in the entity keeps PriceMin at or below
     * PriceMax.
     */
    private String PriceMax;

    public String getPriceMax() {
        return PriceMax;
    }

    public void setPriceMax(String priceMax) {
        PriceMax = priceMax;
    }

    private String SalesUomCode;

    public String getSalesUomCode() {
        return SalesUomCode;
    }

    public void setSalesUomCode(String salesUomCode) {
        SalesUomCode = salesUomCode;
    }

    private String MinWholesalePrice;

    public String getMinWholesalePrice() {
        return MinWholesalePrice;
    }

    public void setMinWholesalePrice(String minWholesalePrice) {
        MinWholesalePrice = minWholesalePrice;
    }
    private String AvailableQty;

    public String getAvailableQty() {
        return AvailableQty;
    }

    public void setAvailableQty(String availableQty) {
        AvailableQty = availableQty;
    }
    private String PurchaseUnitCost;

    public String getPurchaseUnitCost() {
        return PurchaseUnitCost;
    }

    public void setPurchaseUnitCost(String purchaseUnitCost) {
        PurchaseUnitCost = purchaseUnitCost;
    }
    private String TaxCode;

    public String getTaxCode() {
        return TaxCode;
    }

    public void setTaxCode(String taxCode) {
        TaxCode = taxCode;
    }

    private String PurchaseUOMCode;

    public String getPurchaseUOMCode() {
        return PurchaseUOMCode;
    }

    public void setPurchaseUOMCode(String purchaseUOMCode) {
        PurchaseUOMCode = purchaseUOMCode;
    }

    private String MinRetailPrice;

    public String getMinRetailPrice() {
        return MinRetailPrice;
    }

    public void setMinRetailPrice(String minRetailPrice) {
        MinRetailPrice = minRetailPrice;
    }

    private String PriceMin;

    public String getPriceMin() {
        return PriceMin;
    }

    public void setPriceMin(String priceMin) {
        PriceMin = priceMin;
    }

    private String Wholes;

    public String getWholes() {
        return Wholes;
    }

    public void setWholes(String wholes) {
        Wholes = wholes;
    }

    /**
     * Converted into one column by OffLineTypeConverters, like ProductUomDetail; its elements are
     * the nested ReviewsCount class.
     */
    @TypeConverters(OffLineTypeConverters.class)
    private ArrayList<ReviewsCount> ReviewsCount;

    @TypeConverters(OffLineTypeConverters.class)
    public ArrayList<TblProduct.ReviewsCount> getReviewsCount() {
        return ReviewsCount;
    }

    public void setReviewsCount(ArrayList<TblProduct.ReviewsCount> reviewsCount) {
        this.ReviewsCount = reviewsCount;
    }
    private String DisplayOrder;

    public String getDisplayOrder() {
        return DisplayOrder;
    }

    public void setDisplayOrder(String displayOrder) {
        DisplayOrder = displayOrder;
    }

    private String MinCartonPrice;

    public String getMinCartonPrice() {
        return MinCartonPrice;
    }

    public void setMinCartonPrice(String minCartonPrice) {
        MinCartonPrice = minCartonPrice;
    }
    private String IsVariable;

    public String getIsVariable() {
        return IsVariable;
    }

    public void setIsVariable(String isVariable) {
        IsVariable = isVariable;
    }

    private String LQty;

    public String getLQty() {
        return LQty;
    }

    public void setLQty(String LQty) {
        this.LQty = LQty;
    }

    private String CQty;

    public String getCQty() {
        return CQty;
    }

    public void setCQty(String CQty) {
        this.CQty = CQty;
    }

    private String IsSalesProduct;

    public String getIsSalesProduct() {
        return IsSalesProduct;
    }

    public void setIsSalesProduct(String isSalesProduct) {
        IsSalesProduct = isSalesProduct;
    }
    private String CompanyCode;

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }
    private String SellerName;

    public String getSellerName() {
        return SellerName;
    }

    public void setSellerName(String sellerName) {
        SellerName = sellerName;
    }

    /**
     * Lowercase field, so its column is promotion, unlike the capitalised PromoType, PromoName and
     * PromoCode columns.
     */
    private String promotion;

    public String getPromotion() {
        return promotion;
    }

    public void setPromotion(String promotion) {
        this.promotion = promotion;
    }

    /**
     * Declares no fields or methods, so an instance carries no data of its own.
     */
    public static class ReviewsCount{

    }

    /**
     * Element of the ProductUomDetail list. It is not an entity, so it has no table or key of its
     * own and exists only inside the parent row's converted column. Several of its fields share
     * names with the parent's, such as RetailPrice and PcsPerCarton, but nothing here keeps the
     * two sets in step.
     */
    public static class ProductUomDetail {

        private String RetailPrice;

        public String getRetailPrice() {
            return RetailPrice;
        }

        public void setRetailPrice(String retailPrice) {
            RetailPrice = retailPrice;
        }
        private String ProductCode;

        public String getProductCode() {
            return ProductCode;
        }

        public void setProductCode(String productCode) {
            ProductCode = productCode;
        }
        /**
         * Barcodes exist only on these per-unit entries, not on the product itself. Finding a
         * product by barcode therefore means converting each product's list and searching its
         * elements.
         */
        private String Barcode;

        public String getBarcode() {
            return Barcode;
        }

        public void setBarcode(String barcode) {
            Barcode = barcode;
        }
        private String WholesalePrice;

        public String getWholesalePrice() {
            return WholesalePrice;
        }

        public void setWholesalePrice(String wholesalePrice) {
            WholesalePrice = wholesalePrice;
        }

        private String UOMDescription;

        public String getUOMDescription() {
            return UOMDescription;
        }

        public void setUOMDescription(String UOMDescription) {
            this.UOMDescription = UOMDescription;
        }

        /**
         * Volume and weight per unit are text, so they must be parsed before any arithmetic. They
         * are kept apart from the parent's single Weight field.
         */
        private String M3PerUom;

        public String getM3PerUom() {
            return M3PerUom;
        }

        public void setM3PerUom(String m3PerUom) {
            M3PerUom = m3PerUom;
        }

        private String WeightPerUominGrams;

        public String getWeightPerUominGrams() {
            return WeightPerUominGrams;
        }

        public void setWeightPerUominGrams(String weightPerUominGrams) {
            WeightPerUominGrams = weightPerUominGrams;
        }

        private String CompanyCode;

        public String getCompanyCode() {
            return CompanyCode;
        }

        public void setCompanyCode(String companyCode) {
            CompanyCode = companyCode;
        }
        /**
         * Each element keeps its own $id, independent of the parent product's $id.
         */
        private String $id;

        public String get$id() {
            return $id;
        }

        public void set$id(String $id) {
            this.$id = $id;
        }

        private String PcsPerCarton;

        public String getPcsPerCarton() {
            return PcsPerCarton;
        }

        public void setPcsPerCarton(String pcsPerCarton) {
            PcsPerCarton = pcsPerCarton;
        }
        private String PurchaseUnitCost;

        public String getPurchaseUnitCost() {
            return PurchaseUnitCost;
        }

        public void setPurchaseUnitCost(String purchaseUnitCost) {
            PurchaseUnitCost = purchaseUnitCost;
        }
        private String CartonPrice;

        public String getCartonPrice() {
            return CartonPrice;
        }

        public void setCartonPrice(String cartonPrice) {
            CartonPrice = cartonPrice;
        }
    }
}
