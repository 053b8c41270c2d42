/*
 * Carries one stock-take entry from the screen to saveStockTakeProduct, which reads these fields
 * into the JSON it sends; most values are kept as text, exactly as entered.
 */
package com.example.inventorynew.module.stockTake.stockTakeProduct.model;

public class SaveSTRequestModel {

    /**
     * Quantities are Strings. saveStockTakeProduct calls isEmpty on qty, looseQty and cartonQty
     * and sends "0" for an empty one, so those three must be set, even if only to "".
     */
    private String ProductName, Productcode,pcsPerCarton,cartonQty,looseQty,qty,uom,stock,stockCountNumber,modeChar,newLooseWeight;
    /**
     * Boxed so that it can be unset; saveStockTakeProduct sends 0 when it is null.
     */
    private Double newWeightQty;
    /**
     * saveStockTakeProduct copies this text into the LooseWeight of every batch row it sends.
     */
    private  String weight;
    public String getStockCountNumber() {
        return stockCountNumber;
    }

    public void setStockCountNumber(String stockCountNumber) {
        this.stockCountNumber = stockCountNumber;
    }

    public String getNewLooseWeight() {
        return newLooseWeight;
    }

    public void setNewLooseWeight(String newLooseWeight) {
        this.newLooseWeight = newLooseWeight;
    }

    public Double getNewWeightQty() {
        return newWeightQty;
    }

    /**
     * Autoboxes the primitive; passing a null Double resolves to the overload that takes Double
     * instead.
     */
    public void setNewWeightQty(double newWeightQty) {
        this.newWeightQty = newWeightQty;
    }

    public String getModeChar() {
        return modeChar;
    }

    public void setModeChar(String modeChar) {
        this.modeChar = modeChar;
    }

    public String getProductcode() {
        return Productcode;
    }

    public void setProductcode(String productcode) {
        Productcode = productcode;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getCartonQty() {
        return cartonQty;
    }

    public void setCartonQty(String cartonQty) {
        this.cartonQty = cartonQty;
    }

    public String getLooseQty() {
        return looseQty;
    }

    public void setLooseQty(String looseQty) {
        this.looseQty = looseQty;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getUom() {
        return uom;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }

    public String getPcsPerCarton() {
        return pcsPerCarton;
    }

    public void setPcsPerCarton(String pcsPerCarton) {
        this.pcsPerCarton = pcsPerCarton;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setNewWeightQty(Double newWeightQty) {
        this.newWeightQty = newWeightQty;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
