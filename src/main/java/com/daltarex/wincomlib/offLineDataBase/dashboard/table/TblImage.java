/*
 * Room entity for product image rows. Each row links a company code and a product code and name to
 * image data held in three text columns. Room builds the TblImage table from the fields and moves
 * data through the get/set pairs. The generated id is the only key and there is no unique index,
 * so two rows for the same product can coexist.
 */
package com.daltarex.wincomlib.offLineDataBase.dashboard.table;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "TblImage")
public class TblImage {

    @PrimaryKey(autoGenerate = true)
    @NonNull
    private int id = 0;

    public int getId(){
        return this.id;
    }

    public void setId(int value) {
        this.id = value;
    }

    /**
     * This field and its column are literally named $id. They are separate from the generated key
     * id above, and Room reaches this field through get$id and set$id.
     */
    private String $id;
    private String CompanyCode;
    private String ProductName;
    private String ProductCode;
    private String ProductImage;
    private String ImageBase64;
    private String ProductByte;

    public String get$id() { return $id; }
    public void set$id(String value) { this.$id = value; }

    public String getCompanyCode() { return CompanyCode; }
    public void setCompanyCode(String value) { this.CompanyCode = value; }

    public String getProductName() { return ProductName; }
    public void setProductName(String value) { this.ProductName = value; }

    public String getProductCode() { return ProductCode; }
    public void setProductCode(String value) { this.ProductCode = value; }

    public String getProductImage() { return ProductImage; }
    public void setProductImage(String value) { this.ProductImage = value; }

    public String getImageBase64() { return ImageBase64; }
    public void setImageBase64(String value) { this.ImageBase64 = value; }

    public String getProductByte() { return ProductByte; }
    public void setProductByte(String value) { this.ProductByte = value; }
}
