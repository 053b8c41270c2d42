/*
 * Stores and reads rows of the SQLite table TblProduct through Room, mapping each of its 53
 * columns to and from a TblProduct object. Writes use two adapters built once in the constructor,
 * one for INSERT and one for UPDATE. Each adapter binds the object's fields to numbered
 * placeholders in a fixed column order, and the public write methods wrap the adapter call in a
 * transaction on the shared RoomDatabase. Reads build a query, bind any arguments, look up each
 * column's position in the cursor, copy every row into a new TblProduct, and then close the cursor
 * and release the query. Two columns pass through OffLineTypeConverters so a structured value can
 * be kept as text; id travels as an integer and every other column as text.
 */
package com.daltarex.wincomlib.offLineDataBase.master.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.daltarex.wincomlib.offLineDataBase.OffLineTypeConverters;
import com.daltarex.wincomlib.offLineDataBase.master.table.TblProduct;

import java.util.ArrayList;
import java.util.List;

/**
 * All three fields are final and set in the constructor, so the adapters and their statement text
 * stay fixed for the life of the object and are shared by every call.
 */
public final class ITblProductDB_Impl implements ITblProductDB {
    /**
     * Database that every method runs against: the write methods' transactions and the read
     * methods' queries all go through it, and both adapters are built on it.
     */
    private final RoomDatabase __db;

    /**
     * Insert adapter for TblProduct. It holds the INSERT statement text and the
     * field-to-placeholder binding, and both insertProduct overloads reuse it.
     */
    private final EntityInsertionAdapter __insertionAdapterOfTblProduct;

    /**
     * Update adapter that matches rows by id; only updateProduct uses it.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfTblProduct;

    /**
     * Builds both adapters on the same database, so writes and reads share its connections and
     * transaction state. Only statement text and binding rules are defined here; no SQL runs in
     * the constructor.
     */
    public ITblProductDB_Impl(RoomDatabase __db) {
        this.__db = __db;
        // bind fills the placeholders of the INSERT below once per entity, so the column order in
        // createQuery and the indices in bind must stay in step. Adding a column means editing
        // both places, plus the column lookups and setters in every read method.
        this.__insertionAdapterOfTblProduct = new EntityInsertionAdapter<TblProduct>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR ABORT fails the statement and throws on a constraint clash, such as an
                // id already present, and the callers turn that into a rollback. nullif(?, 0)
                // turns an id of 0 into NULL, so if id is the table's integer primary key SQLite
                // assigns the next key; an id of 7 is stored as 7. Backticks quote every name,
                // which matters for $id because SQLite would otherwise read $id as a named
                // parameter.
                return "INSERT OR ABORT INTO `TblProduct`(`id`,`ProductUomDetail`,`ReviewsCount`,`DepartmentCode`,`CategoryCode`,`SubCategoryCode`,`RetailPrice`,`ProductName`,`HaveServiceCharge`,`BrandCode`,`PromoType`,`Combo`,`WishList`,`IsPurchaseProduct`,`CreateDate`,`PcsPerCarton`,`PromotionValue`,`LabelImage`,`ProductCode`,`PromoName`,`Weight`,`WholesalePrice`,`DiscountPrice`,`SellerID`,`UOMName`,`$id`,`CartonPrice`,`PromotionBy`,`Options`,`TaxPerc`,`Description`,`PromoCode`,`ProductImage`,`Rating`,`PriceMax`,`SalesUomCode`,`MinWholesalePrice`,`AvailableQty`,`PurchaseUnitCost`,`TaxCode`,`PurchaseUOMCode`,`MinRetailPrice`,`PriceMin`,`Wholes`,`DisplayOrder`,`MinCartonPrice`,`IsVariable`,`LQty`,`CQty`,`IsSalesProduct`,`CompanyCode`,`SellerName`,`promotion`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Copies one TblProduct into the compiled statement; placeholder n receives the nth
            // column named in the INSERT, so 53 fields fill 53 placeholders. Each nullable value
            // is tested first and sent with bindNull when absent, so the column stores SQL NULL
            // rather than text.
            @Override
            public void bind(SupportSQLiteStatement stmt, TblProduct value) {
                // id is always bound as an integer and never as null; the value 0 is the one the
                // nullif in the SQL maps to NULL.
                stmt.bindLong(1, value.getId());
                final String _tmp;
                // The ProductUomDetail value is flattened to a string by the shared converter. The
                // read methods undo this with convertStringToUomDetail, so both directions must
                // stay compatible or stored rows will not read back the same.
                _tmp = OffLineTypeConverters.convertUomDetailToString(value.getProductUomDetail());
                // If the converter gives null, column 2 receives SQL NULL instead of a string.
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                final String _tmp_1;
                // ReviewsCount goes through its own converter in the same way and lands in column
                // 3 as text or NULL.
                _tmp_1 = OffLineTypeConverters.convertReviewCountToString(value.getReviewsCount());
                if (_tmp_1 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp_1);
                }
                // From here on each field is already a String and is bound directly. The null
                // check keeps bindString from ever seeing null, because the platform statement
                // rejects a null string argument.
                if (value.getDepartmentCode() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDepartmentCode());
                }
                // Department, category and sub-category codes sit in columns 4 to 6; searchProduct
                // matches each of them against its own argument.
                if (value.getCategoryCode() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCategoryCode());
                }
                if (value.getSubCategoryCode() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getSubCategoryCode());
                }
                // Prices are kept as text, so SQL comparisons or ORDER BY on this column would
                // order them as strings: "10.00" sorts before "9.50". Any arithmetic has to parse
                // them in Java.
                if (value.getRetailPrice() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getRetailPrice());
                }
                if (value.getProductName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getProductName());
                }
                // Flag-like fields such as HaveServiceCharge are stored as whatever string the
                // object holds; nothing here gives them a boolean meaning.
                if (value.getHaveServiceCharge() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getHaveServiceCharge());
                }
                if (value.getBrandCode() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getBrandCode());
                }
                if (value.getPromoType() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getPromoType());
                }
                if (value.getCombo() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getCombo());
                }
                if (value.getWishList() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getWishList());
                }
                if (value.getIsPurchaseProduct() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getIsPurchaseProduct());
                }
                // CreateDate is stored exactly as the string the object holds; no date parsing or
                // formatting happens on the way in or out.
                if (value.getCreateDate() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getCreateDate());
                }
                // Counts such as PcsPerCarton are bound with bindString, so a value like "12" is
                // passed to SQLite as text, not as the number 12.
                if (value.getPcsPerCarton() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getPcsPerCarton());
                }
                if (value.getPromotionValue() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getPromotionValue());
                }
                if (value.getLabelImage() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getLabelImage());
                }
                // ProductCode, column 19, is the field that getProductByCode and searchProduct
                // match with LIKE.
                if (value.getProductCode() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getProductCode());
                }
                if (value.getPromoName() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getPromoName());
                }
                if (value.getWeight() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getWeight());
                }
                if (value.getWholesalePrice() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getWholesalePrice());
                }
                if (value.getDiscountPrice() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getDiscountPrice());
                }
                if (value.getSellerID() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getSellerID());
                }
                if (value.getUOMName() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getUOMName());
                }
                // Column 26 is $id, a string field separate from the integer id in column 1; it
                // takes no part in key handling or the UPDATE's WHERE clause.
                if (value.get$id() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.get$id());
                }
                if (value.getCartonPrice() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getCartonPrice());
                }
                if (value.getPromotionBy() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getPromotionBy());
                }
                if (value.getOptions() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getOptions());
                }
                if (value.getTaxPerc() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getTaxPerc());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.getDescription());
                }
                if (value.getPromoCode() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getPromoCode());
                }
                if (value.getProductImage() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getProductImage());
                }
                if (value.getRating() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.getRating());
                }
                if (value.getPriceMax() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getPriceMax());
                }
                if (value.getSalesUomCode() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, value.getSalesUomCode());
                }
                if (value.getMinWholesalePrice() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, value.getMinWholesalePrice());
                }
                // AvailableQty is bound as text, so any stock arithmetic happens outside the
                // database.
                if (value.getAvailableQty() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, value.getAvailableQty());
                }
                if (value.getPurchaseUnitCost() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindString(39, value.getPurchaseUnitCost());
                }
                if (value.getTaxCode() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.getTaxCode());
                }
                if (value.getPurchaseUOMCode() == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindString(41, value.getPurchaseUOMCode());
                }
                if (value.getMinRetailPrice() == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindString(42, value.getMinRetailPrice());
                }
                if (value.getPriceMin() == null) {
                    stmt.bindNull(43);
                } else {
                    stmt.bindString(43, value.getPriceMin());
                }
                if (value.getWholes() == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindString(44, value.getWholes());
                }
                if (value.getDisplayOrder() == null) {
                    stmt.bindNull(45);
                } else {
                    stmt.bindString(45, value.getDisplayOrder());
                }
                if (value.getMinCartonPrice() == null) {
                    stmt.bindNull(46);
                } else {
                    stmt.bindString(46, value.getMinCartonPrice());
                }
                if (value.getIsVariable() == null) {
                    stmt.bindNull(47);
                } else {
                    stmt.bindString(47, value.getIsVariable());
                }
                if (value.getLQty() == null) {
                    stmt.bindNull(48);
                } else {
                    stmt.bindString(48, value.getLQty());
                }
                if (value.getCQty() == null) {
                    stmt.bindNull(49);
                } else {
                    stmt.bindString(49, value.getCQty());
                }
                if (value.getIsSalesProduct() == null) {
                    stmt.bindNull(50);
                } else {
                    stmt.bindString(50, value.getIsSalesProduct());
                }
                // CompanyCode, column 51, is the second filter of getProductByCode.
                if (value.getCompanyCode() == null) {
                    stmt.bindNull(51);
                } else {
                    stmt.bindString(51, value.getCompanyCode());
                }
                if (value.getSellerName() == null) {
                    stmt.bindNull(52);
                } else {
                    stmt.bindString(52, value.getSellerName());
                }
                // The last placeholder, 53, pairs with the lowercase column promotion that ends
                // the INSERT column list. A placeholder left unbound would be NULL, and a bind
                // index past 53 fails.
                if (value.getPromotion() == null) {
                    stmt.bindNull(53);
                } else {
                    stmt.bindString(53, value.getPromotion());
                }
            }
        };
        // Its statement rewrites every column of the row whose id matches, so a field left null on
        // the object clears that column in the table rather than keeping the old value.
        this.__updateAdapterOfTblProduct = new EntityDeletionOrUpdateAdapter<TblProduct>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT fails the statement on a constraint clash, which rolls back the
                // caller's transaction. If no row has the given id, the statement changes nothing
                // and raises no error.
                return "UPDATE OR ABORT `TblProduct` SET `id` = ?,`ProductUomDetail` = ?,`ReviewsCount` = ?,`DepartmentCode` = ?,`CategoryCode` = ?,`SubCategoryCode` = ?,`RetailPrice` = ?,`ProductName` = ?,`HaveServiceCharge` = ?,`BrandCode` = ?,`PromoType` = ?,`Combo` = ?,`WishList` = ?,`IsPurchaseProduct` = ?,`CreateDate` = ?,`PcsPerCarton` = ?,`PromotionValue` = ?,`LabelImage` = ?,`ProductCode` = ?,`PromoName` = ?,`Weight` = ?,`WholesalePrice` = ?,`DiscountPrice` = ?,`SellerID` = ?,`UOMName` = ?,`$id` = ?,`CartonPrice` = ?,`PromotionBy` = ?,`Options` = ?,`TaxPerc` = ?,`Description` = ?,`PromoCode` = ?,`ProductImage` = ?,`Rating` = ?,`PriceMax` = ?,`SalesUomCode` = ?,`MinWholesalePrice` = ?,`AvailableQty` = ?,`PurchaseUnitCost` = ?,`TaxCode` = ?,`PurchaseUOMCode` = ?,`MinRetailPrice` = ?,`PriceMin` = ?,`Wholes` = ?,`DisplayOrder` = ?,`MinCartonPrice` = ?,`IsVariable` = ?,`LQty` = ?,`CQty` = ?,`IsSalesProduct` = ?,`CompanyCode` = ?,`SellerName` = ?,`promotion` = ? WHERE `id` = ?";
            }

            // Binds the same 53 SET values in the same order as the insert adapter, then binds id
            // again for the WHERE clause, 54 placeholders in all.
            @Override
            public void bind(SupportSQLiteStatement stmt, TblProduct value) {
                // Unlike the insert, there is no nullif here: id 0 is written as 0 and matches
                // only a row whose id really is 0.
                stmt.bindLong(1, value.getId());
                final String _tmp;
                // Same conversion as in the insert binding, so a row updated here reads back the
                // same way as a freshly inserted one.
                _tmp = OffLineTypeConverters.convertUomDetailToString(value.getProductUomDetail());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                final String _tmp_1;
                _tmp_1 = OffLineTypeConverters.convertReviewCountToString(value.getReviewsCount());
                if (_tmp_1 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp_1);
                }
                if (value.getDepartmentCode() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDepartmentCode());
                }
                if (value.getCategoryCode() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCategoryCode());
                }
                if (value.getSubCategoryCode() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getSubCategoryCode());
                }
                if (value.getRetailPrice() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getRetailPrice());
                }
                if (value.getProductName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getProductName());
                }
                if (value.getHaveServiceCharge() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getHaveServiceCharge());
                }
                if (value.getBrandCode() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getBrandCode());
                }
                if (value.getPromoType() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getPromoType());
                }
                if (value.getCombo() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getCombo());
                }
                if (value.getWishList() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getWishList());
                }
                if (value.getIsPurchaseProduct() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getIsPurchaseProduct());
                }
                if (value.getCreateDate() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getCreateDate());
                }
                if (value.getPcsPerCarton() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getPcsPerCarton());
                }
                if (value.getPromotionValue() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getPromotionValue());
                }
                if (value.getLabelImage() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getLabelImage());
                }
                // ProductCode is overwritten like every other column, so changing it on the object
                // moves the row out of reach of searches for the old code.
                if (value.getProductCode() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getProductCode());
                }
                if (value.getPromoName() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getPromoName());
                }
                if (value.getWeight() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getWeight());
                }
                if (value.getWholesalePrice() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getWholesalePrice());
                }
                if (value.getDiscountPrice() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getDiscountPrice());
                }
                if (value.getSellerID() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getSellerID());
                }
                if (value.getUOMName() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getUOMName());
                }
                if (value.get$id() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.get$id());
                }
                if (value.getCartonPrice() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getCartonPrice());
                }
                if (value.getPromotionBy() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getPromotionBy());
                }
                if (value.getOptions() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getOptions());
                }
                if (value.getTaxPerc() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getTaxPerc());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.getDescription());
                }
                if (value.getPromoCode() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getPromoCode());
                }
                if (value.getProductImage() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getProductImage());
                }
                if (value.getRating() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.getRating());
                }
                if (value.getPriceMax() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getPriceMax());
                }
                if (value.getSalesUomCode() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, value.getSalesUomCode());
                }
                if (value.getMinWholesalePrice() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, value.getMinWholesalePrice());
                }
                if (value.getAvailableQty() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, value.getAvailableQty());
                }
                if (value.getPurchaseUnitCost() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindString(39, value.getPurchaseUnitCost());
                }
                if (value.getTaxCode() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.getTaxCode());
                }
                if (value.getPurchaseUOMCode() == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindString(41, value.getPurchaseUOMCode());
                }
                if (value.getMinRetailPrice() == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindString(42, value.getMinRetailPrice());
                }
                if (value.getPriceMin() == null) {
                    stmt.bindNull(43);
                } else {
                    stmt.bindString(43, value.getPriceMin());
                }
                if (value.getWholes() == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindString(44, value.getWholes());
                }
                if (value.getDisplayOrder() == null) {
                    stmt.bindNull(45);
                } else {
                    stmt.bindString(45, value.getDisplayOrder());
                }
                if (value.getMinCartonPrice() == null) {
                    stmt.bindNull(46);
                } else {
                    stmt.bindString(46, value.getMinCartonPrice());
                }
                if (value.getIsVariable() == null) {
                    stmt.bindNull(47);
                } else {
                    stmt.bindString(47, value.getIsVariable());
                }
                if (value.getLQty() == null) {
                    stmt.bindNull(48);
                } else {
                    stmt.bindString(48, value.getLQty());
                }
                if (value.getCQty() == null) {
                    stmt.bindNull(49);
                } else {
                    stmt.bindString(49, value.getCQty());
                }
                if (value.getIsSalesProduct() == null) {
                    stmt.bindNull(50);
                } else {
                    stmt.bindString(50, value.getIsSalesProduct());
                }
                // A changed CompanyCode is written too, which changes which company filter in
                // getProductByCode will find this row.
                if (value.getCompanyCode() == null) {
                    stmt.bindNull(51);
                } else {
                    stmt.bindString(51, value.getCompanyCode());
                }
                if (value.getSellerName() == null) {
                    stmt.bindNull(52);
                } else {
                    stmt.bindString(52, value.getSellerName());
                }
                if (value.getPromotion() == null) {
                    stmt.bindNull(53);
                } else {
                    stmt.bindString(53, value.getPromotion());
                }
                // Placeholder 54 is the WHERE id value. It comes from the same getter as
                // placeholder 1, so the SET leaves the key as it was and the match is by the
                // object's current id: an object with id 12 updates row 12 and writes 12 back into
                // id.
                stmt.bindLong(54, value.getId());
            }
        };
    }

    /**
     * Inserts a whole list inside one transaction. If any row aborts, for example on a duplicate
     * id, the exception skips setTransactionSuccessful and every row already inserted from this
     * list is rolled back. An empty list runs an empty transaction and changes nothing.
     */
    @Override
    public void insertProduct(List<TblProduct> value) {
        // When the caller already holds a transaction, this one nests inside it, and the outer
        // transaction decides the final commit or rollback.
        __db.beginTransaction();
        try {
            // The adapter binds and executes its shared INSERT statement once per element, in list
            // order.
            __insertionAdapterOfTblProduct.insert(value);
            // Reached only when every insert returned normally; without this call endTransaction
            // would roll the work back.
            __db.setTransactionSuccessful();
        } finally {
            // Runs on success and on exception alike, committing if the transaction was marked
            // successful and rolling back otherwise.
            __db.endTransaction();
        }
    }

    /**
     * Single-row form of the insert; a duplicate id throws and leaves the table unchanged.
     */
    @Override
    public void insertProduct(TblProduct value) {
        __db.beginTransaction();
        try {
            // No generated key is read back here, so an object inserted with id 0 still holds 0
            // afterwards.
            __insertionAdapterOfTblProduct.insert(value);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Rewrites the stored row whose id equals the object's id, inside a transaction; a missing row
     * is neither an error nor reported.
     */
    @Override
    public void updateProduct(TblProduct value) {
        __db.beginTransaction();
        try {
            // handle binds and runs the UPDATE once and returns the number of changed rows. That
            // count is discarded here, so callers cannot tell whether 0 or 1 row was updated.
            __updateAdapterOfTblProduct.handle(value);
            // Marks the update for commit. An exception from handle skips this line, so the
            // finally block rolls back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Loads every row of TblProduct into a new list in the order SQLite returns them; with no
     * ORDER BY, that order is not fixed. An empty table yields an empty list, never null, and the
     * read runs without any transaction opened by this class.
     */
    @Override
    public List<TblProduct> getTblProduct() {
        // Selects all columns. Positions are looked up by name below, so the physical column order
        // of the table does not matter.
        final String _sql = "select * from TblProduct";
        // acquire takes a pooled query object sized for 0 bound arguments; it must be handed back
        // with release in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room refuses to run this query on the main thread unless the database was built to allow
        // it; the returned cursor must be closed by this method.
        final Cursor _cursor = __db.query(_statement);
        try {
            // Each column index is resolved once before the loop. getColumnIndexOrThrow throws
            // IllegalArgumentException if a named column is absent, which happens when the table
            // schema and these names disagree.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfProductUomDetail = _cursor.getColumnIndexOrThrow("ProductUomDetail");
            final int _cursorIndexOfReviewsCount = _cursor.getColumnIndexOrThrow("ReviewsCount");
            final int _cursorIndexOfDepartmentCode = _cursor.getColumnIndexOrThrow("DepartmentCode");
            final int _cursorIndexOfCategoryCode = _cursor.getColumnIndexOrThrow("CategoryCode");
            final int _cursorIndexOfSubCategoryCode = _cursor.getColumnIndexOrThrow("SubCategoryCode");
            final int _cursorIndexOfRetailPrice = _cursor.getColumnIndexOrThrow("RetailPrice");
            final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("ProductName");
            final int _cursorIndexOfHaveServiceCharge = _cursor.getColumnIndexOrThrow("HaveServiceCharge");
            final int _cursorIndexOfBrandCode = _cursor.getColumnIndexOrThrow("BrandCode");
            final int _cursorIndexOfPromoType = _cursor.getColumnIndexOrThrow("PromoType");
            final int _cursorIndexOfCombo = _cursor.getColumnIndexOrThrow("Combo");
            final int _cursorIndexOfWishList = _cursor.getColumnIndexOrThrow("WishList");
            final int _cursorIndexOfIsPurchaseProduct = _cursor.getColumnIndexOrThrow("IsPurchaseProduct");
            final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("CreateDate");
            final int _cursorIndexOfPcsPerCarton = _cursor.getColumnIndexOrThrow("PcsPerCarton");
            final int _cursorIndexOfPromotionValue = _cursor.getColumnIndexOrThrow("PromotionValue");
            final int _cursorIndexOfLabelImage = _cursor.getColumnIndexOrThrow("LabelImage");
            final int _cursorIndexOfProductCode = _cursor.getColumnIndexOrThrow("ProductCode");
            final int _cursorIndexOfPromoName = _cursor.getColumnIndexOrThrow("PromoName");
            final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("Weight");
            final int _cursorIndexOfWholesalePrice = _cursor.getColumnIndexOrThrow("WholesalePrice");
            final int _cursorIndexOfDiscountPrice = _cursor.getColumnIndexOrThrow("DiscountPrice");
            final int _cursorIndexOfSellerID = _cursor.getColumnIndexOrThrow("SellerID");
            final int _cursorIndexOfUOMName = _cursor.getColumnIndexOrThrow("UOMName");
            // The column $id is looked up by its literal name; no quoting is needed because this
            // is a cursor lookup, not SQL.
            final int _cursorIndexOf$id = _cursor.getColumnIndexOrThrow("$id");
            final int _cursorIndexOfCartonPrice = _cursor.getColumnIndexOrThrow("CartonPrice");
            final int _cursorIndexOfPromotionBy = _cursor.getColumnIndexOrThrow("PromotionBy");
            final int _cursorIndexOfOptions = _cursor.getColumnIndexOrThrow("Options");
            final int _cursorIndexOfTaxPerc = _cursor.getColumnIndexOrThrow("TaxPerc");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Description");
            final int _cursorIndexOfPromoCode = _cursor.getColumnIndexOrThrow("PromoCode");
            final int _cursorIndexOfProductImage = _cursor.getColumnIndexOrThrow("ProductImage");
            final int _cursorIndexOfRating = _cursor.getColumnIndexOrThrow("Rating");
            final int _cursorIndexOfPriceMax = _cursor.getColumnIndexOrThrow("PriceMax");
            final int _cursorIndexOfSalesUomCode = _cursor.getColumnIndexOrThrow("SalesUomCode");
            final int _cursorIndexOfMinWholesalePrice = _cursor.getColumnIndexOrThrow("MinWholesalePrice");
            final int _cursorIndexOfAvailableQty = _cursor.getColumnIndexOrThrow("AvailableQty");
            final int _cursorIndexOfPurchaseUnitCost = _cursor.getColumnIndexOrThrow("PurchaseUnitCost");
            final int _cursorIndexOfTaxCode = _cursor.getColumnIndexOrThrow("TaxCode");
            final int _cursorIndexOfPurchaseUOMCode = _cursor.getColumnIndexOrThrow("PurchaseUOMCode");
            final int _cursorIndexOfMinRetailPrice = _cursor.getColumnIndexOrThrow("MinRetailPrice");
            final int _cursorIndexOfPriceMin = _cursor.getColumnIndexOrThrow("PriceMin");
            final int _cursorIndexOfWholes = _cursor.getColumnIndexOrThrow("Wholes");
            final int _cursorIndexOfDisplayOrder = _cursor.getColumnIndexOrThrow("DisplayOrder");
            final int _cursorIndexOfMinCartonPrice = _cursor.getColumnIndexOrThrow("MinCartonPrice");
            final int _cursorIndexOfIsVariable = _cursor.getColumnIndexOrThrow("IsVariable");
            final int _cursorIndexOfLQty = _cursor.getColumnIndexOrThrow("LQty");
            final int _cursorIndexOfCQty = _cursor.getColumnIndexOrThrow("CQty");
            final int _cursorIndexOfIsSalesProduct = _cursor.getColumnIndexOrThrow("IsSalesProduct");
            final int _cursorIndexOfCompanyCode = _cursor.getColumnIndexOrThrow("CompanyCode");
            final int _cursorIndexOfSellerName = _cursor.getColumnIndexOrThrow("SellerName");
            // Lowercase promotion matches the name used in the INSERT and UPDATE column lists.
            final int _cursorIndexOfPromotion = _cursor.getColumnIndexOrThrow("promotion");
            // getCount supplies the number of rows up front and is used only as the list's initial
            // capacity, so the list does not regrow while rows are added.
            final List<TblProduct> _result = new ArrayList<TblProduct>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once and the
            // loop runs zero times on an empty result.
            while(_cursor.moveToNext()) {
                final TblProduct _item;
                _item = new TblProduct();
                // id is read with getInt; a SQL NULL in this column would read as 0.
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfProductUomDetail);
                // getString returns null for SQL NULL, and that null goes straight into the
                // converter; what it makes of null is decided in OffLineTypeConverters.
                _item.setProductUomDetail(OffLineTypeConverters.convertStringToUomDetail(_tmp_1));
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfReviewsCount);
                // ReviewsCount is rebuilt from text by its matching converter, the inverse of
                // convertReviewCountToString used when binding.
                _item.setReviewsCount(OffLineTypeConverters.convertStringToReviewCount(_tmp_3));
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfDepartmentCode);
                // Plain string columns are copied as they are, so a field stored as NULL reads
                // back as null rather than an empty string.
                _item.setDepartmentCode(_tmp_4);
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfCategoryCode);
                _item.setCategoryCode(_tmp_5);
                final String _tmp_6;
                _tmp_6 = _cursor.getString(_cursorIndexOfSubCategoryCode);
                _item.setSubCategoryCode(_tmp_6);
                final String _tmp_7;
                _tmp_7 = _cursor.getString(_cursorIndexOfRetailPrice);
                // Prices come back as the same text that was stored; no numeric parsing happens
                // here.
                _item.setRetailPrice(_tmp_7);
                final String _tmp_8;
                _tmp_8 = _cursor.getString(_cursorIndexOfProductName);
                _item.setProductName(_tmp_8);
                final String _tmp_9;
                _tmp_9 = _cursor.getString(_cursorIndexOfHaveServiceCharge);
                _item.setHaveServiceCharge(_tmp_9);
                final String _tmp_10;
                _tmp_10 = _cursor.getString(_cursorIndexOfBrandCode);
                _item.setBrandCode(_tmp_10);
                final String _tmp_11;
                _tmp_11 = _cursor.getString(_cursorIndexOfPromoType);
                _item.setPromoType(_tmp_11);
                final String _tmp_12;
                _tmp_12 = _cursor.getString(_cursorIndexOfCombo);
                _item.setCombo(_tmp_12);
                final String _tmp_13;
                _tmp_13 = _cursor.getString(_cursorIndexOfWishList);
                _item.setWishList(_tmp_13);
                final String _tmp_14;
                _tmp_14 = _cursor.getString(_cursorIndexOfIsPurchaseProduct);
                _item.setIsPurchaseProduct(_tmp_14);
                final String _tmp_15;
                _tmp_15 = _cursor.getString(_cursorIndexOfCreateDate);
                _item.setCreateDate(_tmp_15);
                final String _tmp_16;
                _tmp_16 = _cursor.getString(_cursorIndexOfPcsPerCarton);
                _item.setPcsPerCarton(_tmp_16);
                final String _tmp_17;
                _tmp_17 = _cursor.getString(_cursorIndexOfPromotionValue);
                _item.setPromotionValue(_tmp_17);
                final String _tmp_18;
                _tmp_18 = _cursor.getString(_cursorIndexOfLabelImage);
                _item.setLabelImage(_tmp_18);
                final String _tmp_19;
                _tmp_19 = _cursor.getString(_cursorIndexOfProductCode);
                _item.setProductCode(_tmp_19);
                final String _tmp_20;
                _tmp_20 = _cursor.getString(_cursorIndexOfPromoName);
                _item.setPromoName(_tmp_20);
                final String _tmp_21;
                _tmp_21 = _cursor.getString(_cursorIndexOfWeight);
                _item.setWeight(_tmp_21);
                final String _tmp_22;
                _tmp_22 = _cursor.getString(_cursorIndexOfWholesalePrice);
                _item.setWholesalePrice(_tmp_22);
                final String _tmp_23;
                _tmp_23 = _cursor.getString(_cursorIndexOfDiscountPrice);
                _item.setDiscountPrice(_tmp_23);
                final String _tmp_24;
                _tmp_24 = _cursor.getString(_cursorIndexOfSellerID);
                _item.setSellerID(_tmp_24);
                final String _tmp_25;
                _tmp_25 = _cursor.getString(_cursorIndexOfUOMName);
                _item.setUOMName(_tmp_25);
                final String _tmp_26;
                _tmp_26 = _cursor.getString(_cursorIndexOf$id);
                _item.set$id(_tmp_26);
                final String _tmp_27;
                _tmp_27 = _cursor.getString(_cursorIndexOfCartonPrice);
                _item.setCartonPrice(_tmp_27);
                final String _tmp_28;
                _tmp_28 = _cursor.getString(_cursorIndexOfPromotionBy);
                _item.setPromotionBy(_tmp_28);
                final String _tmp_29;
                _tmp_29 = _cursor.getString(_cursorIndexOfOptions);
                _item.setOptions(_tmp_29);
                final String _tmp_30;
                _tmp_30 = _cursor.getString(_cursorIndexOfTaxPerc);
                _item.setTaxPerc(_tmp_30);
                final String _tmp_31;
                _tmp_31 = _cursor.getString(_cursorIndexOfDescription);
                _item.setDescription(_tmp_31);
                final String _tmp_32;
                _tmp_32 = _cursor.getString(_cursorIndexOfPromoCode);
                _item.setPromoCode(_tmp_32);
                final String _tmp_33;
                _tmp_33 = _cursor.getString(_cursorIndexOfProductImage);
                _item.setProductImage(_tmp_33);
                final String _tmp_34;
                _tmp_34 = _cursor.getString(_cursorIndexOfRating);
                _item.setRating(_tmp_34);
                final String _tmp_35;
                _tmp_35 = _cursor.getString(_cursorIndexOfPriceMax);
                _item.setPriceMax(_tmp_35);
                final String _tmp_36;
                _tmp_36 = _cursor.getString(_cursorIndexOfSalesUomCode);
                _item.setSalesUomCode(_tmp_36);
                final String _tmp_37;
                _tmp_37 = _cursor.getString(_cursorIndexOfMinWholesalePrice);
                _item.setMinWholesalePrice(_tmp_37);
                final String _tmp_38;
                _tmp_38 = _cursor.getString(_cursorIndexOfAvailableQty);
                _item.setAvailableQty(_tmp_38);
                final String _tmp_39;
                _tmp_39 = _cursor.getString(_cursorIndexOfPurchaseUnitCost);
                _item.setPurchaseUnitCost(_tmp_39);
                final String _tmp_40;
                _tmp_40 = _cursor.getString(_cursorIndexOfTaxCode);
                _item.setTaxCode(_tmp_40);
                final String _tmp_41;
                _tmp_41 = _cursor.getString(_cursorIndexOfPurchaseUOMCode);
                _item.setPurchaseUOMCode(_tmp_41);
                final String _tmp_42;
                _tmp_42 = _cursor.getString(_cursorIndexOfMinRetailPrice);
                _item.setMinRetailPrice(_tmp_42);
                final String _tmp_43;
                _tmp_43 = _cursor.getString(_cursorIndexOfPriceMin);
                _item.setPriceMin(_tmp_43);
                final String _tmp_44;
                _tmp_44 = _cursor.getString(_cursorIndexOfWholes);
                _item.setWholes(_tmp_44);
                final String _tmp_45;
                _tmp_45 = _cursor.getString(_cursorIndexOfDisplayOrder);
                _item.setDisplayOrder(_tmp_45);
                final String _tmp_46;
                _tmp_46 = _cursor.getString(_cursorIndexOfMinCartonPrice);
                _item.setMinCartonPrice(_tmp_46);
                final String _tmp_47;
                _tmp_47 = _cursor.getString(_cursorIndexOfIsVariable);
                _item.setIsVariable(_tmp_47);
                final String _tmp_48;
                _tmp_48 = _cursor.getString(_cursorIndexOfLQty);
                _item.setLQty(_tmp_48);
                final String _tmp_49;
                _tmp_49 = _cursor.getString(_cursorIndexOfCQty);
                _item.setCQty(_tmp_49);
                final String _tmp_50;
                _tmp_50 = _cursor.getString(_cursorIndexOfIsSalesProduct);
                _item.setIsSalesProduct(_tmp_50);
                final String _tmp_51;
                _tmp_51 = _cursor.getString(_cursorIndexOfCompanyCode);
                _item.setCompanyCode(_tmp_51);
                final String _tmp_52;
                _tmp_52 = _cursor.getString(_cursorIndexOfSellerName);
                _item.setSellerName(_tmp_52);
                final String _tmp_53;
                _tmp_53 = _cursor.getString(_cursorIndexOfPromotion);
                _item.setPromotion(_tmp_53);
                // The item is added to the result only after all 53 setters have run for the
                // current row.
                _result.add(_item);
            }
            // The finally block still runs before this return completes, so the cursor is closed
            // before the caller receives the list.
            return _result;
        } finally {
            // Closing the cursor frees its window and database resources; this runs even if a
            // column lookup threw.
            _cursor.close();
            // Returns the query object to Room's pool so later calls can reuse it.
            _statement.release();
        }
    }

    /**
     * Returns the first row whose ProductCode and CompanyCode both match the arguments under LIKE,
     * or null when none does. If several rows match, only the first one the cursor yields is
     * returned and the rest are ignored.
     */
    @Override
    public TblProduct getProductByCode(String productCode, String companyCode) {
        // LIKE rather than =, so % and _ in an argument act as wildcards, and ASCII letters match
        // regardless of case: "ab%" matches ProductCode "AB12". A plain code with no wildcard
        // behaves as a case-insensitive equality test.
        final String _sql = "SELECT * FROM TblProduct WHERE ProductCode LIKE ? AND CompanyCode LIKE ?";
        // Two bound arguments: productCode at 1 and companyCode at 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null argument is bound as SQL NULL. ProductCode LIKE NULL evaluates to NULL, never
        // true, so a null code or company finds no row and the method returns null.
        if (productCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productCode);
        }
        // Argument positions follow the order of the ? marks in the SQL text.
        _argIndex = 2;
        if (companyCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, companyCode);
        }
        // Executes with the bound arguments; like getTblProduct, it runs outside any transaction
        // this class opens.
        final Cursor _cursor = __db.query(_statement);
        try {
            // These are the same 53 name lookups as in getTblProduct; renaming a column means
            // repeating the change in every read method.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfProductUomDetail = _cursor.getColumnIndexOrThrow("ProductUomDetail");
            final int _cursorIndexOfReviewsCount = _cursor.getColumnIndexOrThrow("ReviewsCount");
            final int _cursorIndexOfDepartmentCode = _cursor.getColumnIndexOrThrow("DepartmentCode");
            final int _cursorIndexOfCategoryCode = _cursor.getColumnIndexOrThrow("CategoryCode");
            final int _cursorIndexOfSubCategoryCode = _cursor.getColumnIndexOrThrow("SubCategoryCode");
            final int _cursorIndexOfRetailPrice = _cursor.getColumnIndexOrThrow("RetailPrice");
            final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("ProductName");
            final int _cursorIndexOfHaveServiceCharge = _cursor.getColumnIndexOrThrow("HaveServiceCharge");
            final int _cursorIndexOfBrandCode = _cursor.getColumnIndexOrThrow("BrandCode");
            final int _cursorIndexOfPromoType = _cursor.getColumnIndexOrThrow("PromoType");
            final int _cursorIndexOfCombo = _cursor.getColumnIndexOrThrow("Combo");
            final int _cursorIndexOfWishList = _cursor.getColumnIndexOrThrow("WishList");
            final int _cursorIndexOfIsPurchaseProduct = _cursor.getColumnIndexOrThrow("IsPurchaseProduct");
            final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("CreateDate");
            final int _cursorIndexOfPcsPerCarton = _cursor.getColumnIndexOrThrow("PcsPerCarton");
            final int _cursorIndexOfPromotionValue = _cursor.getColumnIndexOrThrow("PromotionValue");
            final int _cursorIndexOfLabelImage = _cursor.getColumnIndexOrThrow("LabelImage");
            final int _cursorIndexOfProductCode = _cursor.getColumnIndexOrThrow("ProductCode");
            final int _cursorIndexOfPromoName = _cursor.getColumnIndexOrThrow("PromoName");
            final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("Weight");
            final int _cursorIndexOfWholesalePrice = _cursor.getColumnIndexOrThrow("WholesalePrice");
            final int _cursorIndexOfDiscountPrice = _cursor.getColumnIndexOrThrow("DiscountPrice");
            final int _cursorIndexOfSellerID = _cursor.getColumnIndexOrThrow("SellerID");
            final int _cursorIndexOfUOMName = _cursor.getColumnIndexOrThrow("UOMName");
            final int _cursorIndexOf$id = _cursor.getColumnIndexOrThrow("$id");
            final int _cursorIndexOfCartonPrice = _cursor.getColumnIndexOrThrow("CartonPrice");
            final int _cursorIndexOfPromotionBy = _cursor.getColumnIndexOrThrow("PromotionBy");
            final int _cursorIndexOfOptions = _cursor.getColumnIndexOrThrow("Options");
            final int _cursorIndexOfTaxPerc = _cursor.getColumnIndexOrThrow("TaxPerc");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Description");
            final int _cursorIndexOfPromoCode = _cursor.getColumnIndexOrThrow("PromoCode");
            final int _cursorIndexOfProductImage = _cursor.getColumnIndexOrThrow("ProductImage");
            final int _cursorIndexOfRating = _cursor.getColumnIndexOrThrow("Rating");
            final int _cursorIndexOfPriceMax = _cursor.getColumnIndexOrThrow("PriceMax");
            final int _cursorIndexOfSalesUomCode = _cursor.getColumnIndexOrThrow("SalesUomCode");
            final int _cursorIndexOfMinWholesalePrice = _cursor.getColumnIndexOrThrow("MinWholesalePrice");
            final int _cursorIndexOfAvailableQty = _cursor.getColumnIndexOrThrow("AvailableQty");
            final int _cursorIndexOfPurchaseUnitCost = _cursor.getColumnIndexOrThrow("PurchaseUnitCost");
            final int _cursorIndexOfTaxCode = _cursor.getColumnIndexOrThrow("TaxCode");
            final int _cursorIndexOfPurchaseUOMCode = _cursor.getColumnIndexOrThrow("PurchaseUOMCode");
            final int _cursorIndexOfMinRetailPrice = _cursor.getColumnIndexOrThrow("MinRetailPrice");
            final int _cursorIndexOfPriceMin = _cursor.getColumnIndexOrThrow("PriceMin");
            final int _cursorIndexOfWholes = _cursor.getColumnIndexOrThrow("Wholes");
            final int _cursorIndexOfDisplayOrder = _cursor.getColumnIndexOrThrow("DisplayOrder");
            final int _cursorIndexOfMinCartonPrice = _cursor.getColumnIndexOrThrow("MinCartonPrice");
            final int _cursorIndexOfIsVariable = _cursor.getColumnIndexOrThrow("IsVariable");
            final int _cursorIndexOfLQty = _cursor.getColumnIndexOrThrow("LQty");
            final int _cursorIndexOfCQty = _cursor.getColumnIndexOrThrow("CQty");
            final int _cursorIndexOfIsSalesProduct = _cursor.getColumnIndexOrThrow("IsSalesProduct");
            final int _cursorIndexOfCompanyCode = _cursor.getColumnIndexOrThrow("CompanyCode");
            final int _cursorIndexOfSellerName = _cursor.getColumnIndexOrThrow("SellerName");
            final int _cursorIndexOfPromotion = _cursor.getColumnIndexOrThrow("promotion");
            // Assigned exactly once on each branch: either a filled object or null.
            final TblProduct _result;
            // moveToFirst is false for an empty result, which leads to the null branch; when it is
            // true, only that first row is read.
            if(_cursor.moveToFirst()) {
                _result = new TblProduct();
                // Fields are filled exactly as in getTblProduct, so both methods produce the same
                // values for the same row.
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfProductUomDetail);
                _result.setProductUomDetail(OffLineTypeConverters.convertStringToUomDetail(_tmp_1));
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfReviewsCount);
                _result.setReviewsCount(OffLineTypeConverters.convertStringToReviewCount(_tmp_3));
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfDepartmentCode);
                _result.setDepartmentCode(_tmp_4);
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfCategoryCode);
                _result.setCategoryCode(_tmp_5);
                final String _tmp_6;
                _tmp_6 = _cursor.getString(_cursorIndexOfSubCategoryCode);
                _result.setSubCategoryCode(_tmp_6);
                final String _tmp_7;
                _tmp_7 = _cursor.getString(_cursorIndexOfRetailPrice);
                _result.setRetailPrice(_tmp_7);
                final String _tmp_8;
                _tmp_8 = _cursor.getString(_cursorIndexOfProductName);
                _result.setProductName(_tmp_8);
                final String _tmp_9;
                _tmp_9 = _cursor.getString(_cursorIndexOfHaveServiceCharge);
                _result.setHaveServiceCharge(_tmp_9);
                final String _tmp_10;
                _tmp_10 = _cursor.getString(_cursorIndexOfBrandCode);
                _result.setBrandCode(_tmp_10);
                final String _tmp_11;
                _tmp_11 = _cursor.getString(_cursorIndexOfPromoType);
                _result.setPromoType(_tmp_11);
                final String _tmp_12;
                _tmp_12 = _cursor.getString(_cursorIndexOfCombo);
                _result.setCombo(_tmp_12);
                final String _tmp_13;
                _tmp_13 = _cursor.getString(_cursorIndexOfWishList);
                _result.setWishList(_tmp_13);
                final String _tmp_14;
                _tmp_14 = _cursor.getString(_cursorIndexOfIsPurchaseProduct);
                _result.setIsPurchaseProduct(_tmp_14);
                final String _tmp_15;
                _tmp_15 = _cursor.getString(_cursorIndexOfCreateDate);
                _result.setCreateDate(_tmp_15);
                final String _tmp_16;
                _tmp_16 = _cursor.getString(_cursorIndexOfPcsPerCarton);
                _result.setPcsPerCarton(_tmp_16);
                final String _tmp_17;
                _tmp_17 = _cursor.getString(_cursorIndexOfPromotionValue);
                _result.setPromotionValue(_tmp_17);
                final String _tmp_18;
                _tmp_18 = _cursor.getString(_cursorIndexOfLabelImage);
                _result.setLabelImage(_tmp_18);
                final String _tmp_19;
                _tmp_19 = _cursor.getString(_cursorIndexOfProductCode);
                _result.setProductCode(_tmp_19);
                final String _tmp_20;
                _tmp_20 = _cursor.getString(_cursorIndexOfPromoName);
                _result.setPromoName(_tmp_20);
                final String _tmp_21;
                _tmp_21 = _cursor.getString(_cursorIndexOfWeight);
                _result.setWeight(_tmp_21);
                final String _tmp_22;
                _tmp_22 = _cursor.getString(_cursorIndexOfWholesalePrice);
                _result.setWholesalePrice(_tmp_22);
                final String _tmp_23;
                _tmp_23 = _cursor.getString(_cursorIndexOfDiscountPrice);
                _result.setDiscountPrice(_tmp_23);
                final String _tmp_24;
                _tmp_24 = _cursor.getString(_cursorIndexOfSellerID);
                _result.setSellerID(_tmp_24);
                final String _tmp_25;
                _tmp_25 = _cursor.getString(_cursorIndexOfUOMName);
                _result.setUOMName(_tmp_25);
                final String _tmp_26;
                _tmp_26 = _cursor.getString(_cursorIndexOf$id);
                _result.set$id(_tmp_26);
                final String _tmp_27;
                _tmp_27 = _cursor.getString(_cursorIndexOfCartonPrice);
                _result.setCartonPrice(_tmp_27);
                final String _tmp_28;
                _tmp_28 = _cursor.getString(_cursorIndexOfPromotionBy);
                _result.setPromotionBy(_tmp_28);
                final String _tmp_29;
                _tmp_29 = _cursor.getString(_cursorIndexOfOptions);
                _result.setOptions(_tmp_29);
                final String _tmp_30;
                _tmp_30 = _cursor.getString(_cursorIndexOfTaxPerc);
                _result.setTaxPerc(_tmp_30);
                final String _tmp_31;
                _tmp_31 = _cursor.getString(_cursorIndexOfDescription);
                _result.setDescription(_tmp_31);
                final String _tmp_32;
                _tmp_32 = _cursor.getString(_cursorIndexOfPromoCode);
                _result.setPromoCode(_tmp_32);
                final String _tmp_33;
                _tmp_33 = _cursor.getString(_cursorIndexOfProductImage);
                _result.setProductImage(_tmp_33);
                final String _tmp_34;
                _tmp_34 = _cursor.getString(_cursorIndexOfRating);
                _result.setRating(_tmp_34);
                final String _tmp_35;
                _tmp_35 = _cursor.getString(_cursorIndexOfPriceMax);
                _result.setPriceMax(_tmp_35);
                final String _tmp_36;
                _tmp_36 = _cursor.getString(_cursorIndexOfSalesUomCode);
                _result.setSalesUomCode(_tmp_36);
                final String _tmp_37;
                _tmp_37 = _cursor.getString(_cursorIndexOfMinWholesalePrice);
                _result.setMinWholesalePrice(_tmp_37);
                final String _tmp_38;
                _tmp_38 = _cursor.getString(_cursorIndexOfAvailableQty);
                _result.setAvailableQty(_tmp_38);
                final String _tmp_39;
                _tmp_39 = _cursor.getString(_cursorIndexOfPurchaseUnitCost);
                _result.setPurchaseUnitCost(_tmp_39);
                final String _tmp_40;
                _tmp_40 = _cursor.getString(_cursorIndexOfTaxCode);
                _result.setTaxCode(_tmp_40);
                final String _tmp_41;
                _tmp_41 = _cursor.getString(_cursorIndexOfPurchaseUOMCode);
                _result.setPurchaseUOMCode(_tmp_41);
                final String _tmp_42;
                _tmp_42 = _cursor.getString(_cursorIndexOfMinRetailPrice);
                _result.setMinRetailPrice(_tmp_42);
                final String _tmp_43;
                _tmp_43 = _cursor.getString(_cursorIndexOfPriceMin);
                _result.setPriceMin(_tmp_43);
                final String _tmp_44;
                _tmp_44 = _cursor.getString(_cursorIndexOfWholes);
                _result.setWholes(_tmp_44);
                final String _tmp_45;
                _tmp_45 = _cursor.getString(_cursorIndexOfDisplayOrder);
                _result.setDisplayOrder(_tmp_45);
                final String _tmp_46;
                _tmp_46 = _cursor.getString(_cursorIndexOfMinCartonPrice);
                _result.setMinCartonPrice(_tmp_46);
                final String _tmp_47;
                _tmp_47 = _cursor.getString(_cursorIndexOfIsVariable);
                _result.setIsVariable(_tmp_47);
                final String _tmp_48;
                _tmp_48 = _cursor.getString(_cursorIndexOfLQty);
                _result.setLQty(_tmp_48);
                final String _tmp_49;
                _tmp_49 = _cursor.getString(_cursorIndexOfCQty);
                _result.setCQty(_tmp_49);
                final String _tmp_50;
                _tmp_50 = _cursor.getString(_cursorIndexOfIsSalesProduct);
                _result.setIsSalesProduct(_tmp_50);
                final String _tmp_51;
                _tmp_51 = _cursor.getString(_cursorIndexOfCompanyCode);
                _result.setCompanyCode(_tmp_51);
                final String _tmp_52;
                _tmp_52 = _cursor.getString(_cursorIndexOfSellerName);
                _result.setSellerName(_tmp_52);
                final String _tmp_53;
                _tmp_53 = _cursor.getString(_cursorIndexOfPromotion);
                _result.setPromotion(_tmp_53);
            } else {
                // No matching row was found, so callers must check for null before using the
                // result.
                _result = null;
            }
            // Returned after the finally block closes the cursor; the object holds only plain
            // values and does not depend on the cursor staying open.
            return _result;
        } finally {
            // Closes the cursor whether or not a row was found.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every row for which any one of five LIKE tests is true: the search text against
     * ProductCode or ProductName, or each code argument against its own column. The tests are
     * joined with OR, so supplying a department code widens the result rather than narrowing it:
     * "%tea%" with department "D01" returns every tea product plus every product in D01.
     */
    @Override
    public List<TblProduct> searchProduct(String mSearchText, String mDepartmentCode,
            String mCatgoryCode, String mSubCatgoryCode) {
        // Five placeholders; the extra spaces before some of them make no difference to SQLite.
        final String _sql = "SELECT * FROM TblProduct WHERE ProductCode LIKE ? OR ProductName LIKE  ? OR DepartmentCode LIKE  ? OR CategoryCode LIKE  ? OR SubCategoryCode LIKE  ? ";
        // Pooled query sized for five arguments, two of which are filled by mSearchText.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        int _argIndex = 1;
        // Position 1 is the ProductCode test with the search text. No % is added here, so a caller
        // who wants a substring match must wrap the text itself, for example "%milk%".
        if (mSearchText == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mSearchText);
        }
        _argIndex = 2;
        // The same search text again for ProductName at position 2. A null search text makes both
        // of these tests NULL, so only the code arguments can select rows.
        if (mSearchText == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mSearchText);
        }
        _argIndex = 3;
        // A null department code makes its test NULL, which under OR does not exclude a row that
        // another test accepts. Passing null for all four arguments returns an empty list.
        if (mDepartmentCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mDepartmentCode);
        }
        _argIndex = 4;
        // The category code binds to the CategoryCode test at position 4.
        if (mCatgoryCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mCatgoryCode);
        }
        _argIndex = 5;
        // The subcategory code fills the last placeholder, 5.
        if (mSubCatgoryCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mSubCatgoryCode);
        }
        // Runs the query. Each row is returned at most once, even if several tests match it,
        // because WHERE only filters rows of one table.
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are resolved by name, as in the other read methods.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfProductUomDetail = _cursor.getColumnIndexOrThrow("ProductUomDetail");
            final int _cursorIndexOfReviewsCount = _cursor.getColumnIndexOrThrow("ReviewsCount");
            final int _cursorIndexOfDepartmentCode = _cursor.getColumnIndexOrThrow("DepartmentCode");
            final int _cursorIndexOfCategoryCode = _cursor.getColumnIndexOrThrow("CategoryCode");
            final int _cursorIndexOfSubCategoryCode = _cursor.getColumnIndexOrThrow("SubCategoryCode");
            final int _cursorIndexOfRetailPrice = _cursor.getColumnIndexOrThrow("RetailPrice");
            final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("ProductName");
            final int _cursorIndexOfHaveServiceCharge = _cursor.getColumnIndexOrThrow("HaveServiceCharge");
            final int _cursorIndexOfBrandCode = _cursor.getColumnIndexOrThrow("BrandCode");
            final int _cursorIndexOfPromoType = _cursor.getColumnIndexOrThrow("PromoType");
            final int _cursorIndexOfCombo = _cursor.getColumnIndexOrThrow("Combo");
            final int _cursorIndexOfWishList = _cursor.getColumnIndexOrThrow("WishList");
            final int _cursorIndexOfIsPurchaseProduct = _cursor.getColumnIndexOrThrow("IsPurchaseProduct");
            final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("CreateDate");
            final int _cursorIndexOfPcsPerCarton = _cursor.getColumnIndexOrThrow("PcsPerCarton");
            final int _cursorIndexOfPromotionValue = _cursor.getColumnIndexOrThrow("PromotionValue");
            final int _cursorIndexOfLabelImage = _cursor.getColumnIndexOrThrow("LabelImage");
            final int _cursorIndexOfProductCode = _cursor.getColumnIndexOrThrow("ProductCode");
            final int _cursorIndexOfPromoName = _cursor.getColumnIndexOrThrow("PromoName");
            final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("Weight");
            final int _cursorIndexOfWholesalePrice = _cursor.getColumnIndexOrThrow("WholesalePrice");
            final int _cursorIndexOfDiscountPrice = _cursor.getColumnIndexOrThrow("DiscountPrice");
            final int _cursorIndexOfSellerID = _cursor.getColumnIndexOrThrow("SellerID");
            final int _cursorIndexOfUOMName = _cursor.getColumnIndexOrThrow("UOMName");
            final int _cursorIndexOf$id = _cursor.getColumnIndexOrThrow("$id");
            final int _cursorIndexOfCartonPrice = _cursor.getColumnIndexOrThrow("CartonPrice");
            final int _cursorIndexOfPromotionBy = _cursor.getColumnIndexOrThrow("PromotionBy");
            final int _cursorIndexOfOptions = _cursor.getColumnIndexOrThrow("Options");
            final int _cursorIndexOfTaxPerc = _cursor.getColumnIndexOrThrow("TaxPerc");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Description");
            final int _cursorIndexOfPromoCode = _cursor.getColumnIndexOrThrow("PromoCode");
            final int _cursorIndexOfProductImage = _cursor.getColumnIndexOrThrow("ProductImage");
            final int _cursorIndexOfRating = _cursor.getColumnIndexOrThrow("Rating");
            final int _cursorIndexOfPriceMax = _cursor.getColumnIndexOrThrow("PriceMax");
            final int _cursorIndexOfSalesUomCode = _cursor.getColumnIndexOrThrow("SalesUomCode");
            final int _cursorIndexOfMinWholesalePrice = _cursor.getColumnIndexOrThrow("MinWholesalePrice");
            final int _cursorIndexOfAvailableQty = _cursor.getColumnIndexOrThrow("AvailableQty");
            final int _cursorIndexOfPurchaseUnitCost = _cursor.getColumnIndexOrThrow("PurchaseUnitCost");
            final int _cursorIndexOfTaxCode = _cursor.getColumnIndexOrThrow("TaxCode");
            final int _cursorIndexOfPurchaseUOMCode = _cursor.getColumnIndexOrThrow("PurchaseUOMCode");
            final int _cursorIndexOfMinRetailPrice = _cursor.getColumnIndexOrThrow("MinRetailPrice");
            final int _cursorIndexOfPriceMin = _cursor.getColumnIndexOrThrow("PriceMin");
            final int _cursorIndexOfWholes = _cursor.getColumnIndexOrThrow("Wholes");
            final int _cursorIndexOfDisplayOrder = _cursor.getColumnIndexOrThrow("DisplayOrder");
            final int _cursorIndexOfMinCartonPrice = _cursor.getColumnIndexOrThrow("MinCartonPrice");
            final int _cursorIndexOfIsVariable = _cursor.getColumnIndexOrThrow("IsVariable");
            final int _cursorIndexOfLQty = _cursor.getColumnIndexOrThrow("LQty");
            final int _cursorIndexOfCQty = _cursor.getColumnIndexOrThrow("CQty");
            final int _cursorIndexOfIsSalesProduct = _cursor.getColumnIndexOrThrow("IsSalesProduct");
            final int _cursorIndexOfCompanyCode = _cursor.getColumnIndexOrThrow("CompanyCode");
            final int _cursorIndexOfSellerName = _cursor.getColumnIndexOrThrow("SellerName");
            final int _cursorIndexOfPromotion = _cursor.getColumnIndexOrThrow("promotion");
            // The list is empty, not null, when no test matches any row.
            final List<TblProduct> _result = new ArrayList<TblProduct>(_cursor.getCount());
            // Rows arrive in whatever order SQLite produces, since there is no ORDER BY.
            while(_cursor.moveToNext()) {
                final TblProduct _item;
                _item = new TblProduct();
                // From here each row is mapped field by field exactly as in getTblProduct.
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfProductUomDetail);
                _item.setProductUomDetail(OffLineTypeConverters.convertStringToUomDetail(_tmp_1));
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfReviewsCount);
                _item.setReviewsCount(OffLineTypeConverters.convertStringToReviewCount(_tmp_3));
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfDepartmentCode);
                _item.setDepartmentCode(_tmp_4);
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfCategoryCode);
                _item.setCategoryCode(_tmp_5);
                final String _tmp_6;
                _tmp_6 = _cursor.getString(_cursorIndexOfSubCategoryCode);
                _item.setSubCategoryCode(_tmp_6);
                final String _tmp_7;
                _tmp_7 = _cursor.getString(_cursorIndexOfRetailPrice);
                _item.setRetailPrice(_tmp_7);
                final String _tmp_8;
                _tmp_8 = _cursor.getString(_cursorIndexOfProductName);
                _item.setProductName(_tmp_8);
                final String _tmp_9;
                _tmp_9 = _cursor.getString(_cursorIndexOfHaveServiceCharge);
                _item.setHaveServiceCharge(_tmp_9);
                final String _tmp_10;
                _tmp_10 = _cursor.getString(_cursorIndexOfBrandCode);
                _item.setBrandCode(_tmp_10);
                final String _tmp_11;
                _tmp_11 = _cursor.getString(_cursorIndexOfPromoType);
                _item.setPromoType(_tmp_11);
                final String _tmp_12;
                _tmp_12 = _cursor.getString(_cursorIndexOfCombo);
                _item.setCombo(_tmp_12);
                final String _tmp_13;
                _tmp_13 = _cursor.getString(_cursorIndexOfWishList);
                _item.setWishList(_tmp_13);
                final String _tmp_14;
                _tmp_14 = _cursor.getString(_cursorIndexOfIsPurchaseProduct);
                _item.setIsPurchaseProduct(_tmp_14);
                final String _tmp_15;
                _tmp_15 = _cursor.getString(_cursorIndexOfCreateDate);
                _item.setCreateDate(_tmp_15);
                final String _tmp_16;
                _tmp_16 = _cursor.getString(_cursorIndexOfPcsPerCarton);
                _item.setPcsPerCarton(_tmp_16);
                final String _tmp_17;
                _tmp_17 = _cursor.getString(_cursorIndexOfPromotionValue);
                _item.setPromotionValue(_tmp_17);
                final String _tmp_18;
                _tmp_18 = _cursor.getString(_cursorIndexOfLabelImage);
                _item.setLabelImage(_tmp_18);
                final String _tmp_19;
                _tmp_19 = _cursor.getString(_cursorIndexOfProductCode);
                _item.setProductCode(_tmp_19);
                final String _tmp_20;
                _tmp_20 = _cursor.getString(_cursorIndexOfPromoName);
                _item.setPromoName(_tmp_20);
                final String _tmp_21;
                _tmp_21 = _cursor.getString(_cursorIndexOfWeight);
                _item.setWeight(_tmp_21);
                final String _tmp_22;
                _tmp_22 = _cursor.getString(_cursorIndexOfWholesalePrice);
                _item.setWholesalePrice(_tmp_22);
                final String _tmp_23;
                _tmp_23 = _cursor.getString(_cursorIndexOfDiscountPrice);
                _item.setDiscountPrice(_tmp_23);
                final String _tmp_24;
                _tmp_24 = _cursor.getString(_cursorIndexOfSellerID);
                _item.setSellerID(_tmp_24);
                final String _tmp_25;
                _tmp_25 = _cursor.getString(_cursorIndexOfUOMName);
                _item.setUOMName(_tmp_25);
                final String _tmp_26;
                _tmp_26 = _cursor.getString(_cursorIndexOf$id);
                _item.set$id(_tmp_26);
                final String _tmp_27;
                _tmp_27 = _cursor.getString(_cursorIndexOfCartonPrice);
                _item.setCartonPrice(_tmp_27);
                final String _tmp_28;
                _tmp_28 = _cursor.getString(_cursorIndexOfPromotionBy);
                _item.setPromotionBy(_tmp_28);
                final String _tmp_29;
                _tmp_29 = _cursor.getString(_cursorIndexOfOptions);
                _item.setOptions(_tmp_29);
                final String _tmp_30;
                _tmp_30 = _cursor.getString(_cursorIndexOfTaxPerc);
                _item.setTaxPerc(_tmp_30);
                final String _tmp_31;
                _tmp_31 = _cursor.getString(_cursorIndexOfDescription);
                _item.setDescription(_tmp_31);
                final String _tmp_32;
                _tmp_32 = _cursor.getString(_cursorIndexOfPromoCode);
                _item.setPromoCode(_tmp_32);
                final String _tmp_33;
                _tmp_33 = _cursor.getString(_cursorIndexOfProductImage);
                _item.setProductImage(_tmp_33);
                final String _tmp_34;
                _tmp_34 = _cursor.getString(_cursorIndexOfRating);
                _item.setRating(_tmp_34);
                final String _tmp_35;
                _tmp_35 = _cursor.getString(_cursorIndexOfPriceMax);
                _item.setPriceMax(_tmp_35);
                final String _tmp_36;
                _tmp_36 = _cursor.getString(_cursorIndexOfSalesUomCode);
                _item.setSalesUomCode(_tmp_36);
                final String _tmp_37;
                _tmp_37 = _cursor.getString(_cursorIndexOfMinWholesalePrice);
                _item.setMinWholesalePrice(_tmp_37);
                final String _tmp_38;
                _tmp_38 = _cursor.getString(_cursorIndexOfAvailableQty);
                _item.setAvailableQty(_tmp_38);
                final String _tmp_39;
                _tmp_39 = _cursor.getString(_cursorIndexOfPurchaseUnitCost);
                _item.setPurchaseUnitCost(_tmp_39);
                final String _tmp_40;
                _tmp_40 = _cursor.getString(_cursorIndexOfTaxCode);
                _item.setTaxCode(_tmp_40);
                final String _tmp_41;
                _tmp_41 = _cursor.getString(_cursorIndexOfPurchaseUOMCode);
                _item.setPurchaseUOMCode(_tmp_41);
                final String _tmp_42;
                _tmp_42 = _cursor.getString(_cursorIndexOfMinRetailPrice);
                _item.setMinRetailPrice(_tmp_42);
                final String _tmp_43;
                _tmp_43 = _cursor.getString(_cursorIndexOfPriceMin);
                _item.setPriceMin(_tmp_43);
                final String _tmp_44;
                _tmp_44 = _cursor.getString(_cursorIndexOfWholes);
                _item.setWholes(_tmp_44);
                final String _tmp_45;
                _tmp_45 = _cursor.getString(_cursorIndexOfDisplayOrder);
                _item.setDisplayOrder(_tmp_45);
                final String _tmp_46;
                _tmp_46 = _cursor.getString(_cursorIndexOfMinCartonPrice);
                _item.setMinCartonPrice(_tmp_46);
                final String _tmp_47;
                _tmp_47 = _cursor.getString(_cursorIndexOfIsVariable);
                _item.setIsVariable(_tmp_47);
                final String _tmp_48;
                _tmp_48 = _cursor.getString(_cursorIndexOfLQty);
                _item.setLQty(_tmp_48);
                final String _tmp_49;
                _tmp_49 = _cursor.getString(_cursorIndexOfCQty);
                _item.setCQty(_tmp_49);
                final String _tmp_50;
                _tmp_50 = _cursor.getString(_cursorIndexOfIsSalesProduct);
                _item.setIsSalesProduct(_tmp_50);
                final String _tmp_51;
                _tmp_51 = _cursor.getString(_cursorIndexOfCompanyCode);
                _item.setCompanyCode(_tmp_51);
                final String _tmp_52;
                _tmp_52 = _cursor.getString(_cursorIndexOfSellerName);
                _item.setSellerName(_tmp_52);
                final String _tmp_53;
                _tmp_53 = _cursor.getString(_cursorIndexOfPromotion);
                _item.setPromotion(_tmp_53);
                // Each matching row becomes its own new TblProduct; no object is shared between
                // rows.
                _result.add(_item);
            }
            // The finally block below closes the cursor and releases the query before the list
            // reaches the caller.
            return _result;
        } finally {
            // The cursor and the pooled query are freed on every path, including a failed column
            // lookup.
            _cursor.close();
            _statement.release();
        }
    }
}
