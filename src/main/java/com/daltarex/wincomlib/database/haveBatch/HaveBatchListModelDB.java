/*
 * Room entity for table HaveBatchListModelDB, holding string fields such as product code, batch
 * number, quantities and dates, plus int serial numbers and an auto-assigned key. The same object
 * can cross Android components as a Parcelable, where writeToParcel and the Parcel constructor
 * must handle the fields in identical order and types. It is also Serializable. String fields
 * start as empty text, and CompanyCode is read from DaltarexERP whenever an instance is built.
 */
package com.daltarex.wincomlib.database.haveBatch;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.daltarex.wincomlib.DaltarexERP;

import java.io.Serializable;

@Entity(tableName = "HaveBatchListModelDB")
public class HaveBatchListModelDB implements Parcelable, Serializable {

    /**
     * Leave id at 0 for a new row so Room treats it as unset and SQLite assigns a key. Update and
     * delete locate the row by this value.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private int id = 0;
    private int SlNo;

    /**
     * FocQty starts as "0", while the other quantity strings start empty.
     */
    private String FocQty = "0";
    private String ExpiryDate = "";
    private String ModifyUser = "";

    private String ProductCode = "";
    private String TranNo = "";
    private String WeightQty = "";
    private String BatchNo = "";
    private String LQty = "";
    private String CreateUser = "";
    private String WeightBarcode = "";
    private String CQty = "";

    private String PurchaseUnitCost = "";
    private String Remarks = "";
    private String Qty = "";
    private String PackingDate = "";

    /**
     * Runs in every constructor, including the Parcel one, so each new object takes the current
     * DaltarexERP company code unless it is later overwritten.
     */
    private String CompanyCode = DaltarexERP.getCompanyCode();
    private String barcode = "";

    private int SalesSlNo = 0;
    private String availableQty="";
    private String availableWeightQty="";

    public HaveBatchListModelDB() {
    }

    private boolean isSelect;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getModifyUser() {
        return ModifyUser;
    }

    public void setModifyUser(String modifyUser) {
        ModifyUser = modifyUser;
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

    public String getBatchNo() {
        return BatchNo;
    }

    public void setBatchNo(String batchNo) {
        BatchNo = batchNo;
    }

    public String getLQty() {
        return LQty;
    }

    public void setLQty(String LQty) {
        this.LQty = LQty;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(String createUser) {
        CreateUser = createUser;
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

    public int getSlNo() {
        return SlNo;
    }

    public void setSlNo(int slNo) {
        SlNo = slNo;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public int getSalesSlNo() {
        return SalesSlNo;
    }

    public void setSalesSlNo(int salesSlNo) {
        SalesSlNo = salesSlNo;
    }

    public String getAvailableQty() {
        return availableQty;
    }

    public void setAvailableQty(String availableQty) {
        this.availableQty = availableQty;
    }

    public String getAvailableWeightQty() {
        return availableWeightQty;
    }

    public void setAvailableWeightQty(String availableWeightQty) {
        this.availableWeightQty = availableWeightQty;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Reads in exactly the order and types that writeToParcel writes. A mismatch at any field
     * shifts every field after it.
     */
    protected HaveBatchListModelDB(Parcel in) {
        id = in.readInt();
        FocQty = in.readString();
        ExpiryDate = in.readString();
        ModifyUser = in.readString();
        ProductCode = in.readString();
        TranNo = in.readString();
        WeightQty = in.readString();
        BatchNo = in.readString();
        LQty = in.readString();
        CreateUser = in.readString();
        WeightBarcode = in.readString();
        CQty = in.readString();
        PurchaseUnitCost = in.readString();
        Remarks = in.readString();
        Qty = in.readString();
        PackingDate = in.readString();
        SlNo = in.readInt();
        // The field initializer already called DaltarexERP.getCompanyCode(), and this replaces it
        // with the sender's value.
        CompanyCode = in.readString();
        barcode = in.readString();
        SalesSlNo = in.readInt();
        availableQty = in.readString();
        availableWeightQty = in.readString();
        // isSelect travels as a single byte, and any nonzero value means true.
        isSelect = in.readByte() != 0;
        // BinNo and TagNo go last in the layout, so fields added at the end stay compatible with
        // the order above.
        BinNo = in.readString();
        TagNo = in.readString();
    }

    /**
     * Parcel uses CREATOR to rebuild single instances and arrays. newArray returns an array of
     * nulls of the requested size.
     */
    public static final Creator<HaveBatchListModelDB> CREATOR = new Creator<HaveBatchListModelDB>() {
        @Override
        public HaveBatchListModelDB createFromParcel(Parcel in) {
            return new HaveBatchListModelDB(in);
        }

        @Override
        public HaveBatchListModelDB[] newArray(int size) {
            return new HaveBatchListModelDB[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Layout: id, then fifteen strings from FocQty to PackingDate, then SlNo, CompanyCode,
        // barcode, SalesSlNo, availableQty, availableWeightQty, the isSelect byte, BinNo and
        // TagNo.
        dest.writeInt(id);
        dest.writeString(FocQty);
        dest.writeString(ExpiryDate);
        dest.writeString(ModifyUser);
        dest.writeString(ProductCode);
        dest.writeString(TranNo);
        dest.writeString(WeightQty);
        dest.writeString(BatchNo);
        dest.writeString(LQty);
        dest.writeString(CreateUser);
        dest.writeString(WeightBarcode);
        dest.writeString(CQty);
        dest.writeString(PurchaseUnitCost);
        dest.writeString(Remarks);
        dest.writeString(Qty);
        dest.writeString(PackingDate);
        dest.writeInt(SlNo);
        dest.writeString(CompanyCode);
        dest.writeString(barcode);
        dest.writeInt(SalesSlNo);
        dest.writeString(availableQty);
        dest.writeString(availableWeightQty);
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeString(BinNo);
        dest.writeString(TagNo);
    }

    public String getBinNo() {
        return BinNo;
    }

    public void setBinNo(String binNo) {
        BinNo = binNo;
    }

    /**
     * Declared below the methods but still set to empty text before any constructor body runs, as
     * field initializers run first.
     */
    private String BinNo="";

    public String getTagNo() {
        return TagNo;
    }

    public void setTagNo(String tagNo) {
        TagNo = tagNo;
    }

    private String TagNo="";
}
