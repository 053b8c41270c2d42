/*
 * Room entity for the TblCustomerPrice table, one row per price entry linking a product code to a
 * contact reference and company code. Each entry holds wholesale and carton prices with their
 * F-prefixed counterparts, pieces per carton, a pricing target, a last-transaction flag and audit
 * fields. All values except the generated id are text.
 */
package com.daltarex.wincomlib.offLineDataBase.master.table;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "TblCustomerPrice")
public class TblCustomerPrice {

    /**
     * An id of 0 means Room assigns the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private int id=0;
    private String UserName;
    /**
     * ProductCode and ContactRefNo are plain columns with no index or uniqueness rule here, so the
     * same product and contact can appear in several rows, and a lookup must decide which one to
     * use.
     */
    private String ProductCode;
    private String CreateUser;
    private String ContactRefNo;
    private String FWholesalePrice;
    private String FCartonPrice;
    private String CreateDate;
    /**
     * PcsPerCarton and the price fields are text and must be parsed before any arithmetic; a blank
     * value is not zero.
     */
    private String PcsPerCarton;
    private String ModifyDate;
    private String WholesalePrice;
    private String PricingFor;
    private String CompanyCode;
    private String CartonPrice;
    /**
     * The field starts in lowercase, so the column is isLastTranPrice, while the accessors are
     * getIsLastTranPrice and setIsLastTranPrice.
     */
    private String isLastTranPrice;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(String createUser) {
        CreateUser = createUser;
    }

    public String getContactRefNo() {
        return ContactRefNo;
    }

    public void setContactRefNo(String contactRefNo) {
        ContactRefNo = contactRefNo;
    }

    public String getFWholesalePrice() {
        return FWholesalePrice;
    }

    public void setFWholesalePrice(String FWholesalePrice) {
        this.FWholesalePrice = FWholesalePrice;
    }

    public String getFCartonPrice() {
        return FCartonPrice;
    }

    public void setFCartonPrice(String FCartonPrice) {
        this.FCartonPrice = FCartonPrice;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getPcsPerCarton() {
        return PcsPerCarton;
    }

    public void setPcsPerCarton(String pcsPerCarton) {
        PcsPerCarton = pcsPerCarton;
    }

    public String getModifyDate() {
        return ModifyDate;
    }

    public void setModifyDate(String modifyDate) {
        ModifyDate = modifyDate;
    }

    public String getWholesalePrice() {
        return WholesalePrice;
    }

    public void setWholesalePrice(String wholesalePrice) {
        WholesalePrice = wholesalePrice;
    }

    public String getPricingFor() {
        return PricingFor;
    }

    public void setPricingFor(String pricingFor) {
        PricingFor = pricingFor;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public String getCartonPrice() {
        return CartonPrice;
    }

    public void setCartonPrice(String cartonPrice) {
        CartonPrice = cartonPrice;
    }

    public String getIsLastTranPrice() {
        return isLastTranPrice;
    }

    public void setIsLastTranPrice(String isLastTranPrice) {
        this.isLastTranPrice = isLastTranPrice;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
