/*
 * Holds one stock count as plain data: a header with company, location, number, date and remarks,
 * plus a list of Detail lines. Each Detail line carries a list of Batch entries. The classes
 * contain only fields, getters and setters, with no checks and no derived values. Nearly every
 * value is a String, so counts, costs, dates and yes/no flags come back exactly as they were set,
 * and callers must parse them. Lists are stored and returned by reference, so a change made
 * through one holder is visible to every other holder of the same list.
 */
package com.example.inventorynew.module.stockTake.stockTakeSummary.model;

import com.daltarex.wincomlib.commonModelClass.ProductDetailResponseModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Has no constructor of its own, so every field is null until its setter is called. This outer
 * class does not implement Serializable, unlike its nested classes.
 */
public class StockTakeSummaryResponseModel {

          private String CompanyCode;

          /**
           * The field shares its name with the nested Detail class. Java keeps field and type
           * names in separate namespaces, so the type argument in ArrayList<Detail> still means
           * the nested class.
           */
          private ArrayList<Detail> Detail;

          private String LocationCode;

          private String Remarks;

          /**
           * The dollar sign is a legal identifier character, so this field and its accessors
           * get$id and set$id compile as written. Detail and Batch each carry their own, unrelated
           * $id.
           */
          private String $id;

          /**
           * Kept as text with no parsing or format check, so any string set here comes back
           * unchanged.
           */
          private String StockCountDate;

          /**
           * Detail and Batch each have a StockCountNo of their own. Nothing here keeps them equal
           * to the header's value, so code that copies a header onto its lines must set each one.
           */
          private String StockCountNo;

          public String getLocationCode() {
                    return LocationCode;
          }

          public void setLocationCode(String LocationCode) {
                    this.LocationCode = LocationCode;
          }

          /**
           * Returns the stored list itself, not a copy, so adding or removing lines through it
           * changes this object. Returns null if the list was never set.
           */
          public ArrayList<Detail> getDetail() {
                    return Detail;
          }

          /**
           * Stores the caller's list reference as given. Later edits to that list appear here, and
           * null is accepted.
           */
          public void setDetail(ArrayList<Detail> Detail) {
                    this.Detail = Detail;
          }

          public String getStockCountNo() {
                    return StockCountNo;
          }

          public void setStockCountNo(String StockCountNo) {
                    this.StockCountNo = StockCountNo;
          }

          public String getCompanyCode() {
                    return CompanyCode;
          }

          public void setCompanyCode(String CompanyCode) {
                    this.CompanyCode = CompanyCode;
          }

          public String getRemarks() {
                    return Remarks;
          }

          public void setRemarks(String Remarks) {
                    this.Remarks = Remarks;
          }

          public String get$id() {
                    return $id;
          }

          public void set$id(String $id) {
                    this.$id = $id;
          }

          public String getStockCountDate() {
                    return StockCountDate;
          }

          public void setStockCountDate(String StockCountDate) {
                    this.StockCountDate = StockCountDate;
          }

          /**
           * As a static nested class, Detail holds no hidden reference to an enclosing header, so
           * it can be built and Java-serialized on its own. Serialization succeeds only if every
           * non-null field value is serializable. Strings and ArrayList are, while a set Barcode
           * depends on its own class.
           */
          public static class Detail implements Serializable{
                    private String CompanyCode;

                    /**
                     * Weight, NewLooseWeight and NewWeightQty are three independent strings. No
                     * method here derives one from another.
                     */
                    private String Weight;

                    private String ProductName;

                    /**
                     * A String, not a boolean: an unset value reads as null rather than false, and
                     * callers must compare text to test it.
                     */
                    private String IsVariable;

                    /**
                     * The quantity fields come in three parallel groups: the values at the start
                     * of the stock take (LQty, Qty, CQty), the New values and the Adjusted values.
                     * Each group is stored separately, so setting NewQty does not change NewCQty,
                     * NewLQty or any Adjusted field.
                     */
                    private String LQtyOnBeginStockTake;

                    private String UnitCost;

                    private String NewQty;

                    private String StockCountNo;

                    private String $id;

                    /**
                     * The Adjusted values are only stored here. Any difference between the begin
                     * and new quantities has to be computed elsewhere and set explicitly.
                     */
                    private String AdjustedCQty;

                    private String AdjustedQty;

                    private String ProductCode;

                    private String UOMName;

                    private String NewLQty;

                    private String NewCQty;

                    private String AdjustedLQty;

                    private String QtyOnBeginStockTake;

                    private String CQtyOnBeginStockTake;

                    private String NewLooseWeight;

                    /**
                     * Text like every other count. Nothing here checks that it is numeric or
                     * non-zero before callers use it in arithmetic.
                     */
                    private String PcsPerCarton;

                    /**
                     * Apart from the Batch list, the only Detail field that is not a String. Its
                     * type is the library's ProductDetailResponseModel.WeightBarCode.
                     */
                    private ProductDetailResponseModel.WeightBarCode Barcode;

                    private String NewWeightQty;

                    public ProductDetailResponseModel.WeightBarCode getBarcode() {
                              return Barcode;
                    }

                    /**
                     * The parameter differs from the field only in case, so the unqualified
                     * assignment targets the field. If the parameter were renamed to Barcode, the
                     * line would assign the parameter to itself and leave the field unchanged.
                     */
                    public void setBarcode(ProductDetailResponseModel.WeightBarCode barcode) {
                              Barcode = barcode;
                    }

                    /**
                     * Like Detail in the outer class, this field shares its name with the nested
                     * Batch class. It is returned and stored by reference, just as the header's
                     * Detail list is.
                     */
                    private ArrayList<Batch> Batch;

                    /**
                     * Reads a field declared further down the class. Java resolves members
                     * regardless of their order in the source, so these accessors compile before
                     * the declarations.
                     */
                    public String getHavePackingDate() {
                              return HavePackingDate;
                    }

                    public void setHavePackingDate(String havePackingDate) {
                              HavePackingDate = havePackingDate;
                    }

                    public String getHaveBatch() {
                              return HaveBatch;
                    }

                    public void setHaveBatch(String haveBatch) {
                              HaveBatch = haveBatch;
                    }

                    public String getHaveSerialNo() {
                              return HaveSerialNo;
                    }

                    public void setHaveSerialNo(String haveSerialNo) {
                              HaveSerialNo = haveSerialNo;
                    }

                    public String getHaveExpiry() {
                              return HaveExpiry;
                    }

                    public void setHaveExpiry(String haveExpiry) {
                              HaveExpiry = haveExpiry;
                    }

                    /**
                     * The four Have flags are Strings, and null when unset. Nothing links
                     * HaveBatch to whether the Batch list is filled, or HaveExpiry and
                     * HavePackingDate to the dates on each Batch.
                     */
                    private String HavePackingDate;
                    private String HaveBatch;
                    private String HaveSerialNo;
                    private String HaveExpiry;

                    /**
                     * Returns the live list, or null if it was never set. Edits made through it
                     * change this Detail.
                     */
                    public ArrayList<Batch> getBatch() {
                              return Batch;
                    }

                    public void setBatch(ArrayList<Batch> Batch) {
                              this.Batch = Batch;
                    }

                    public String getUOMName() {
                              return UOMName;
                    }

                    public void setUOMName(String UOMName) {
                              this.UOMName = UOMName;
                    }

                    public String getProductName() {
                              return ProductName;
                    }

                    public void setProductName(String ProductName) {
                              this.ProductName = ProductName;
                    }

                    public String getPcsPerCarton() {
                              return PcsPerCarton;
                    }

                    public void setPcsPerCarton(String PcsPerCarton) {
                              this.PcsPerCarton = PcsPerCarton;
                    }

                    public String getStockCountNo() {
                              return StockCountNo;
                    }

                    public void setStockCountNo(String StockCountNo) {
                              this.StockCountNo = StockCountNo;
                    }

                    public String getLQtyOnBeginStockTake() {
                              return LQtyOnBeginStockTake;
                    }

                    public void setLQtyOnBeginStockTake(String LQtyOnBeginStockTake) {
                              this.LQtyOnBeginStockTake = LQtyOnBeginStockTake;
                    }

                    public String getNewWeightQty() {
                              return NewWeightQty;
                    }

                    /**
                     * Same case-differing parameter as setBarcode, so the plain assignment writes
                     * the field. setWeight below works the same way.
                     */
                    public void setNewWeightQty(String newWeightQty) {
                              NewWeightQty = newWeightQty;
                    }

                    public String getProductCode() {
                              return ProductCode;
                    }

                    public void setProductCode(String ProductCode) {
                              this.ProductCode = ProductCode;
                    }

                    public String getCompanyCode() {
                              return CompanyCode;
                    }

                    public void setCompanyCode(String CompanyCode) {
                              this.CompanyCode = CompanyCode;
                    }

                    public String getNewLooseWeight() {
                              return NewLooseWeight;
                    }

                    public void setNewLooseWeight(String NewLooseWeight) {
                              this.NewLooseWeight = NewLooseWeight;
                    }

                    public String getCQtyOnBeginStockTake() {
                              return CQtyOnBeginStockTake;
                    }

                    public void setCQtyOnBeginStockTake(String CQtyOnBeginStockTake) {
                              this.CQtyOnBeginStockTake = CQtyOnBeginStockTake;
                    }

                    public String getNewCQty() {
                              return NewCQty;
                    }

                    public void setNewCQty(String NewCQty) {
                              this.NewCQty = NewCQty;
                    }

                    public String getAdjustedCQty() {
                              return AdjustedCQty;
                    }

                    public void setAdjustedCQty(String AdjustedCQty) {
                              this.AdjustedCQty = AdjustedCQty;
                    }

                    public String getQtyOnBeginStockTake() {
                              return QtyOnBeginStockTake;
                    }

                    public void setQtyOnBeginStockTake(String QtyOnBeginStockTake) {
                              this.QtyOnBeginStockTake = QtyOnBeginStockTake;
                    }

                    public String getAdjustedQty() {
                              return AdjustedQty;
                    }

                    public void setAdjustedQty(String AdjustedQty) {
                              this.AdjustedQty = AdjustedQty;
                    }

                    public String getAdjustedLQty() {
                              return AdjustedLQty;
                    }

                    public void setAdjustedLQty(String AdjustedLQty) {
                              this.AdjustedLQty = AdjustedLQty;
                    }

                    public String getNewLQty() {
                              return NewLQty;
                    }

                    public void setNewLQty(String NewLQty) {
                              this.NewLQty = NewLQty;
                    }

                    public String getNewQty() {
                              return NewQty;
                    }

                    public void setNewQty(String NewQty) {
                              this.NewQty = NewQty;
                    }

                    public String get$id() {
                              return $id;
                    }

                    public void set$id(String $id) {
                              this.$id = $id;
                    }

                    /**
                     * Kept as text. Any rounding or conversion to a number happens outside this
                     * class.
                     */
                    public String getUnitCost() {
                              return UnitCost;
                    }

                    public void setUnitCost(String UnitCost) {
                              this.UnitCost = UnitCost;
                    }

                    public String getIsVariable() {
                              return IsVariable;
                    }

                    public void setIsVariable(String IsVariable) {
                              this.IsVariable = IsVariable;
                    }

                    public String getWeight() {
                              return Weight;
                    }

                    public void setWeight(String weight) {
                              Weight = weight;
                    }

                    /**
                     * Static nested inside Detail and Serializable. Every one of its fields is a
                     * String, so serializing a Batch writes only strings.
                     */
                    public static class Batch implements Serializable {
                              private String SeqNo;

                              private String ModifyDate;

                              /**
                               * BatchStockSlNo, SlNo and SeqNo are three separate identifiers.
                               * None is generated or checked for uniqueness here.
                               */
                              private String BatchStockSlNo;

                              private String Qty;

                              private String BinNo;

                              private String CompanyCode;

                              /**
                               * AvlQty and AvlWQty are stored independently of Qty, CQty, LQty and
                               * WeightQty. No method here relates or compares them.
                               */
                              private String AvlQty;

                              private String CQty;

                              private String $id;

                              private String ProductCode;

                              private String BatchNo;

                              private String Remarks;

                              private String StockCountNo;

                              private String CreateDate;

                              private String ModifyUser;

                              private String FocQty;

                              /**
                               * ExpiryDate and PackingDate are unvalidated text, like CreateDate
                               * and ModifyDate. Any date format is whatever the caller supplies.
                               */
                              private String ExpiryDate;

                              private String AvlWQty;

                              private String PurchaseUnitCost;

                              /**
                               * A plain String, unlike the typed Barcode on Detail. The two are
                               * never converted into each other here.
                               */
                              private String WeightBarcode;

                              private String CreateUser;

                              private String TagNo;

                              private String WeightQty;

                              private String SlNo;

                              private String PackingDate;

                              private String LQty;

                              public String getAvlQty() {
                                        return AvlQty;
                              }

                              /**
                               * The parameter name differs from the field only in case, so the
                               * unqualified assignment still writes the field. setAvlWQty follows
                               * the same pattern.
                               */
                              public void setAvlQty(String avlQty) {
                                        AvlQty = avlQty;
                              }

                              public String getAvlWQty() {
                                        return AvlWQty;
                              }

                              public void setAvlWQty(String avlWQty) {
                                        AvlWQty = avlWQty;
                              }

                              public String getSeqNo() {
                                        return SeqNo;
                              }

                              public void setSeqNo(String SeqNo) {
                                        this.SeqNo = SeqNo;
                              }

                              public String getFocQty() {
                                        return FocQty;
                              }

                              public void setFocQty(String FocQty) {
                                        this.FocQty = FocQty;
                              }

                              public String getExpiryDate() {
                                        return ExpiryDate;
                              }

                              public void setExpiryDate(String ExpiryDate) {
                                        this.ExpiryDate = ExpiryDate;
                              }

                              public String getModifyUser() {
                                        return ModifyUser;
                              }

                              public void setModifyUser(String ModifyUser) {
                                        this.ModifyUser = ModifyUser;
                              }

                              public String getProductCode() {
                                        return ProductCode;
                              }

                              public void setProductCode(String ProductCode) {
                                        this.ProductCode = ProductCode;
                              }

                              public String getWeightQty() {
                                        return WeightQty;
                              }

                              public void setWeightQty(String WeightQty) {
                                        this.WeightQty = WeightQty;
                              }

                              public String getBatchNo() {
                                        return BatchNo;
                              }

                              public void setBatchNo(String BatchNo) {
                                        this.BatchNo = BatchNo;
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

                              public void setCreateUser(String CreateUser) {
                                        this.CreateUser = CreateUser;
                              }

                              public String getWeightBarcode() {
                                        return WeightBarcode;
                              }

                              public void setWeightBarcode(String WeightBarcode) {
                                        this.WeightBarcode = WeightBarcode;
                              }

                              public String getStockCountNo() {
                                        return StockCountNo;
                              }

                              public void setStockCountNo(String StockCountNo) {
                                        this.StockCountNo = StockCountNo;
                              }

                              public String getCQty() {
                                        return CQty;
                              }

                              public void setCQty(String CQty) {
                                        this.CQty = CQty;
                              }

                              public String getCreateDate() {
                                        return CreateDate;
                              }

                              public void setCreateDate(String CreateDate) {
                                        this.CreateDate = CreateDate;
                              }

                              public String getPurchaseUnitCost() {
                                        return PurchaseUnitCost;
                              }

                              public void setPurchaseUnitCost(String PurchaseUnitCost) {
                                        this.PurchaseUnitCost = PurchaseUnitCost;
                              }

                              public String getRemarks() {
                                        return Remarks;
                              }

                              public void setRemarks(String Remarks) {
                                        this.Remarks = Remarks;
                              }

                              public String getTagNo() {
                                        return TagNo;
                              }

                              public void setTagNo(String TagNo) {
                                        this.TagNo = TagNo;
                              }

                              public String getModifyDate() {
                                        return ModifyDate;
                              }

                              public void setModifyDate(String ModifyDate) {
                                        this.ModifyDate = ModifyDate;
                              }

                              public String getBatchStockSlNo() {
                                        return BatchStockSlNo;
                              }

                              public void setBatchStockSlNo(String BatchStockSlNo) {
                                        this.BatchStockSlNo = BatchStockSlNo;
                              }

                              public String getQty() {
                                        return Qty;
                              }

                              public void setQty(String Qty) {
                                        this.Qty = Qty;
                              }

                              public String getPackingDate() {
                                        return PackingDate;
                              }

                              public void setPackingDate(String PackingDate) {
                                        this.PackingDate = PackingDate;
                              }

                              public String getBinNo() {
                                        return BinNo;
                              }

                              public void setBinNo(String BinNo) {
                                        this.BinNo = BinNo;
                              }

                              public String getSlNo() {
                                        return SlNo;
                              }

                              public void setSlNo(String SlNo) {
                                        this.SlNo = SlNo;
                              }

                              public String getCompanyCode() {
                                        return CompanyCode;
                              }

                              public void setCompanyCode(String CompanyCode) {
                                        this.CompanyCode = CompanyCode;
                              }

                              /**
                               * Returns this batch entry's own $id, which is separate from the $id
                               * on its Detail line and on the header.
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
