/*
 * Room entity for the TblPayMode table, one row per payment mode with code, name, type, sort order
 * and company code, flags for where it is shown and how it behaves at the point of sale, gateway
 * settings and audit fields. The RegionData list for the mode is not a separate table;
 * OffLineTypeConverters converts it into a single column on write and rebuilds it on read. Every
 * other field except the generated id is text, so flags such as Show_POS or NeedReferenceNo reach
 * callers as strings.
 */
package com.daltarex.wincomlib.offLineDataBase.master.table;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.daltarex.wincomlib.offLineDataBase.OffLineTypeConverters;

import java.util.ArrayList;

@Entity(tableName = "TblPayMode")
public class TblPayMode {

    /**
     * An id of 0 makes Room generate the key on insert, and updates need the stored id.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private int id=0;
    /**
     * Flag columns such as this one, POSOpenCashDrawer, NeedReferenceImage and the Show_ fields
     * are text, so their true and false values are whatever strings the source writes; this class
     * does not convert them.
     */
    private String POSBillCancelOnSamePaymode;
    private String GLCode;
    private String PrivateKey;
    private String ModifyUser;
    private String Show_BackOffice;
    private String PaymentRefNo;
    /**
     * Unlike TblBank and TblCurrency, this field is lowercase isActive, so the column name
     * differs, though the getter is still getIsActive.
     */
    private String isActive;
    private String CreateDate;
    private String IsPaymentGateWayLive;
    private String PaymodeCode;
    /**
     * The underscores in the Show_ names are part of the column names and are kept in getShow_POS,
     * getShow_BackOffice and getShow_eCommerce, so Room can pair each accessor with its field.
     */
    private String Show_eCommerce;
    private String ModifyDate;
    private String PaymentType;
    private String PayPalEmail;
    private String NeedReferenceImage;
    private String POSOpenCashDrawer;
    private String UserName;
    private String PaymodeName;
    private String PublicKey;
    private String CreateUser;
    private String SortOrder;
    private String MerchantID;
    private String CompanyCode;
    private String Show_POS;
    private String NeedReferenceNo;
    /**
     * Room cannot store the list directly, so this annotation routes it through
     * OffLineTypeConverters; the getter carries the same annotation.
     */
    @TypeConverters(OffLineTypeConverters.class)
    private ArrayList<RegionData> RegionData;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPaymentRefNo() {
        return PaymentRefNo;
    }

    public void setPaymentRefNo(String paymentRefNo) {
        PaymentRefNo = paymentRefNo;
    }

    public String getShow_BackOffice() {
        return Show_BackOffice;
    }

    public void setShow_BackOffice(String show_BackOffice) {
        Show_BackOffice = show_BackOffice;
    }

    public String getModifyUser() {
        return ModifyUser;
    }

    public void setModifyUser(String modifyUser) {
        ModifyUser = modifyUser;
    }

    public String getPrivateKey() {
        return PrivateKey;
    }

    public void setPrivateKey(String privateKey) {
        PrivateKey = privateKey;
    }

    public String getGLCode() {
        return GLCode;
    }

    public void setGLCode(String GLCode) {
        this.GLCode = GLCode;
    }

    public String getPOSBillCancelOnSamePaymode() {
        return POSBillCancelOnSamePaymode;
    }

    public void setPOSBillCancelOnSamePaymode(String POSBillCancelOnSamePaymode) {
        this.POSBillCancelOnSamePaymode = POSBillCancelOnSamePaymode;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getIsPaymentGateWayLive() {
        return IsPaymentGateWayLive;
    }

    public void setIsPaymentGateWayLive(String isPaymentGateWayLive) {
        IsPaymentGateWayLive = isPaymentGateWayLive;
    }

    public String getPaymodeCode() {
        return PaymodeCode;
    }

    public void setPaymodeCode(String paymodeCode) {
        PaymodeCode = paymodeCode;
    }

    public String getShow_eCommerce() {
        return Show_eCommerce;
    }

    public void setShow_eCommerce(String show_eCommerce) {
        Show_eCommerce = show_eCommerce;
    }

    public String getModifyDate() {
        return ModifyDate;
    }

    public void setModifyDate(String modifyDate) {
        ModifyDate = modifyDate;
    }

    public String getPaymentType() {
        return PaymentType;
    }

    public void setPaymentType(String paymentType) {
        PaymentType = paymentType;
    }

    public String getPayPalEmail() {
        return PayPalEmail;
    }

    public void setPayPalEmail(String payPalEmail) {
        PayPalEmail = payPalEmail;
    }

    public String getNeedReferenceImage() {
        return NeedReferenceImage;
    }

    public void setNeedReferenceImage(String needReferenceImage) {
        NeedReferenceImage = needReferenceImage;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getPaymodeName() {
        return PaymodeName;
    }

    public void setPaymodeName(String paymodeName) {
        PaymodeName = paymodeName;
    }

    public String getPublicKey() {
        return PublicKey;
    }

    public void setPublicKey(String publicKey) {
        PublicKey = publicKey;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(String createUser) {
        CreateUser = createUser;
    }

    public String getSortOrder() {
        return SortOrder;
    }

    public void setSortOrder(String sortOrder) {
        SortOrder = sortOrder;
    }

    public String getMerchantID() {
        return MerchantID;
    }

    public void setMerchantID(String merchantID) {
        MerchantID = merchantID;
    }

    public String getPOSOpenCashDrawer() {
        return POSOpenCashDrawer;
    }

    public void setPOSOpenCashDrawer(String POSOpenCashDrawer) {
        this.POSOpenCashDrawer = POSOpenCashDrawer;
    }

    public String getNeedReferenceNo() {
        return NeedReferenceNo;
    }

    public void setNeedReferenceNo(String needReferenceNo) {
        NeedReferenceNo = needReferenceNo;
    }
    @TypeConverters(OffLineTypeConverters.class)
    public ArrayList<RegionData> getRegionData() {
        return RegionData;
    }

    /**
     * Stores the list reference as given, so later changes to that list change this object's data
     * until it is written.
     */
    public void setRegionData(ArrayList<RegionData> regionData) {
        RegionData = regionData;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public String getShow_POS() {
        return Show_POS;
    }

    public void setShow_POS(String show_POS) {
        Show_POS = show_POS;
    }

    /**
     * One region entry for this payment mode; it is not an entity and exists only inside the
     * converted RegionData column.
     */
    public static class RegionData {
        /**
         * Each entry carries its own PaymodeCode and CompanyCode; nothing in this class keeps them
         * equal to the enclosing row's values, so they can disagree if the source sends different
         * ones.
         */
        private String PaymodeCode;
        private String LocationCode;
        private String CompanyCode;
        private String $id;

        public String getPaymodeCode() {
            return PaymodeCode;
        }

        public void setPaymodeCode(String paymodeCode) {
            PaymodeCode = paymodeCode;
        }

        public String getLocationCode() {
            return LocationCode;
        }

        public void setLocationCode(String locationCode) {
            LocationCode = locationCode;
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
}
