/*
 * Carries one stock request as a serializable bean: header fields such as request and transfer
 * numbers, dates, from and to locations and status, all held as strings, plus a list of Detail
 * rows. Detail is a non-static inner class. Each row therefore holds a hidden reference to the
 * StockRequestSingleDetailModel it was created from, and must be built through an outer instance,
 * as in request.new Detail(). Serializing a Detail on its own also writes its enclosing request.
 */
package com.daltarex.wincomlib.commonModelClass;

import java.io.Serializable;
import java.util.ArrayList;

public class StockRequestSingleDetailModel implements Serializable {
    /**
     * $id is an ordinary Java identifier; its accessors are get$id and set$id, and it is unrelated
     * to the $id field inside Detail.
     */
    private String $id;
    private String CompanyCode;
    private String CreateDate;
    /**
     * FromLocation and ToLocation are plain text with no check that they differ.
     */
    private String FromLocation;
    private String StockReqDate;
    private String ModifyDate;
    private String Remarks;
    private String StockReqNo;
    private String ToLocation;

    public String getTransferNo() {
        return TransferNo;
    }

    public void setTransferNo(String transferNo) {
        TransferNo = transferNo;
    }

    public String getTransferDate() {
        return TransferDate;
    }

    public void setTransferDate(String transferDate) {
        TransferDate = transferDate;
    }

    /**
     * Status is a String in this model, so it is compared as text rather than as a number.
     */
    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    private String Status;

    /**
     * TransferNo and TransferDate are set independently of StockReqNo and StockReqDate; nothing
     * here fills one pair from the other.
     */
    private String TransferNo;
    private String TransferDate;


    public String getStockReqDate() {
        return StockReqDate;
    }

    public void setStockReqDate(String stockReqDate) {
        StockReqDate = stockReqDate;
    }

    public String getModifyUser() {
        return ModifyUser;
    }

    public void setModifyUser(String modifyUser) {
        ModifyUser = modifyUser;
    }

    private String ModifyUser;

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getModifyDate() {
        return ModifyDate;
    }

    public void setModifyDate(String modifyDate) {
        ModifyDate = modifyDate;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public String getStockReqNo() {
        return StockReqNo;
    }

    public void setStockReqNo(String stockReqNo) {
        StockReqNo = stockReqNo;
    }

    public String get$id() {
        return $id;
    }

    public void set$id(String id) {
        $id = id;
    }

    public String getFromLocation() {
        return FromLocation;
    }

    public void setFromLocation(String fromLocation) {
        FromLocation = fromLocation;
    }

    public String getToLocation() {
        return ToLocation;
    }

    public void setToLocation(String toLocation) {
        ToLocation = toLocation;
    }

    /**
     * The field shares its name with the inner class. Java keeps type names and variable names
     * apart, so ArrayList<Detail> still refers to the class. The list is null until setDetail is
     * called.
     */
    private ArrayList<Detail> Detail;

    /**
     * Returns the stored list itself, so adding or removing rows through the result changes this
     * request's contents.
     */
    public ArrayList<Detail> getDetail() {
        return Detail;
    }

    /**
     * Keeps the passed list by reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setDetail(ArrayList<Detail> detail) {
        Detail = detail;
    }

    /**
     * Being an inner class, a row cannot exist without an enclosing request, and it keeps that
     * request reachable for as long as the row is reachable.
     */
    public class Detail implements Serializable{
       /**
        * Every Detail field, prices and quantities included, is a String; no number is parsed or
        * validated in this class.
        */
       private String AverageCost;
        private String CartonPrice;
        private String ModifyDate;
        private String PcsPerCarton;
        private String ProductCode;
        private String ProductName;
        private String ProductWeight;
        private String PurchaseUnitCost;
        private String Qty;
        /**
         * The requested quantities (ReqQty, ReqCQty, ReqLQty) are kept apart from Qty and
         * WeightQty; none is derived from another here.
         */
        private String ReqCQty;

        public String getQty() {
            return Qty;
        }

        public void setQty(String qty) {
            Qty = qty;
        }

        public String getReqCQty() {
            return ReqCQty;
        }

        public void setReqCQty(String reqCQty) {
            ReqCQty = reqCQty;
        }

        public String getModifyUser() {
            return ModifyUser;
        }

        public void setModifyUser(String modifyUser) {
            ModifyUser = modifyUser;
        }

        private String ModifyUser;
        private String RetailPrice;

        public String getRetailPrice() {
            return RetailPrice;
        }

        public void setRetailPrice(String retailPrice) {
            RetailPrice = retailPrice;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String productName) {
            ProductName = productName;
        }

        public String getProductCode() {
            return ProductCode;
        }

        public void setProductCode(String productCode) {
            ProductCode = productCode;
        }

        public String getWeightQty() {
            return WeightQty;
        }

        public void setWeightQty(String weightQty) {
            WeightQty = weightQty;
        }

        private String WeightQty;
        private String ReqQty;
        private String Weight;

        public String getReqQty() {
            return ReqQty;
        }

        public void setReqQty(String reqQty) {
            ReqQty = reqQty;
        }

        public String getAverageCost() {
            return AverageCost;
        }

        public void setAverageCost(String averageCost) {
            AverageCost = averageCost;
        }

        public String getProductWeight() {
            return ProductWeight;
        }

        public void setProductWeight(String productWeight) {
            ProductWeight = productWeight;
        }

        public String getWeight() {
            return Weight;
        }

        public void setWeight(String weight) {
            Weight = weight;
        }

        public String getPcsPerCarton() {
            return PcsPerCarton;
        }

        public void setPcsPerCarton(String pcsPerCarton) {
            PcsPerCarton = pcsPerCarton;
        }

        public String getPurchaseUnitCost() {
            return PurchaseUnitCost;
        }

        public void setPurchaseUnitCost(String purchaseUnitCost) {
            PurchaseUnitCost = purchaseUnitCost;
        }

        public String getModifyDate() {
            return ModifyDate;
        }

        public void setModifyDate(String modifyDate) {
            ModifyDate = modifyDate;
        }

        private String WholesalePrice;
        private String ReqLQty;
        private String UOMName;
        private String SlNo;
        /**
         * Separate from the outer request's $id; each row carries its own value.
         */
        private String $id;

        public String getWholesalePrice() {
            return WholesalePrice;
        }

        public void setWholesalePrice(String wholesalePrice) {
            WholesalePrice = wholesalePrice;
        }

        public String getReqLQty() {
            return ReqLQty;
        }

        public void setReqLQty(String reqLQty) {
            ReqLQty = reqLQty;
        }

        public String getUOMName() {
            return UOMName;
        }

        public void setUOMName(String uomName) {
            UOMName = uomName;
        }

        public String getSlNo() {
            return SlNo;
        }

        public void setSlNo(String slNo) {
            SlNo = slNo;
        }

        public String get$id() {
            return $id;
        }

        public void set$id(String id) {
            $id = id;
        }

        public String getCartonPrice() {
            return CartonPrice;
        }

        public void setCartonPrice(String cartonPrice) {
            CartonPrice = cartonPrice;
        }
    }
}
