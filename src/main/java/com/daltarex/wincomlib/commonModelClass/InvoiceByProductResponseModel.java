/*
 * Holds one flat row of product-level invoice data as plain mutable strings. Each row combines
 * transaction header values, such as numbers, dates, status, contact, customer and totals, with
 * line values such as product, category, price, quantity and tax. There are no nested lists and no
 * derived values, so every figure is exactly what was set, and null until then. Getters and
 * setters only read and overwrite their own field.
 */
package com.daltarex.wincomlib.commonModelClass;

/**
 * Does not implement Serializable, unlike CustomerDetailResponseModel, so instances cannot be
 * written through Java serialization as they stand. Adding the interface would also require every
 * field type to be serializable, and all of them are String.
 */
public class InvoiceByProductResponseModel {

    /**
     * A dollar sign is a legal identifier character, so the field and its get$id/set$id accessors
     * keep this exact name, and a name-based mapper expects the key $id.
     */
    private String $id;
    private String TranNo;
    private String TranDate;
    private String CompanyCode;
    private String CompanyName;
    private String DepartmentCode;
    private String DepartmentName;
    private String Status;
    private String InvoiceNo;
    private String ContactCode;
    private String UserName;
    private String Discount;
    private String ContactID;
    private String ContactName;
    /**
     * Monetary totals are text. Nothing here checks that NetTotal equals SubTotal minus Discount
     * plus Tax, so any such relation must be computed and verified by the caller after parsing.
     */
    private String NetTotal;
    private String BalanceAmount;
    private String HeaderName;
    private String DueDate;
    private String ReportType;
    private String DeliveryDate;
    private String CategoryCode;
    private String CategoryName;
    private String SubCategoryCode;
    private String SubCategoryName;
    private String ParentProductCode;
    private String ParentProductName;
    private String Price;
    private String Qty;
    private String ProductCode;
    /**
     * FPrice, FTotal, FTax, FSubTotal, FTotalDiscount and FNetTotal are separate strings from
     * Price, Total, Tax, SubTotal, Discount and NetTotal. No code here derives one set from the
     * other, so setting one leaves its counterpart unchanged.
     */
    private String FPrice;
    private String FTotal;
    private String FTax;
    private String Tax;
    private String Total;
    private String SubTotal;
    private String FSubTotal;
    private String FTotalDiscount;
    private String FNetTotal;
    /**
     * CustomerID and CustomerName sit beside ContactID and ContactName as independent fields.
     * Setting one pair never updates the other.
     */
    private String CustomerID;
    private String CustomerName;
    private String SalesmanCode;
    private String SupplierByCode;
    /**
     * The product code and name fields use a lowercase p in "Childproduct". The accessors follow
     * the same spelling, so a case-sensitive mapper must match it exactly.
     */
    private String ChildproductCode;
    private String ChildproductName;
    private String BrandCode;
    /**
     * The weight quantity is a String like every other figure here, so a value such as "2.5" needs
     * parsing before it is used.
     */
    private String WeightQty;
    private String TaxPercentage;
    private String LocationCode;
    private String ProductName;

    /**
     * LQty and CQty are stored separately from Qty. No arithmetic in this class links the three,
     * so keeping them consistent is the caller's job.
     */
    private String LQty;
    private String CQty;

    public String getCategoryCode() {
        return CategoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        CategoryCode = categoryCode;
    }

    public String getChildproductCode() {
        return ChildproductCode;
    }

    public void setChildproductCode(String childproductCode) {
        ChildproductCode = childproductCode;
    }

    public String getTranDate() {
        return TranDate;
    }

    public void setTranDate(String tranDate) {
        TranDate = tranDate;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getParentProductCode() {
        return ParentProductCode;
    }

    public void setParentProductCode(String parentProductCode) {
        ParentProductCode = parentProductCode;
    }

    public String getBrandCode() {
        return BrandCode;
    }

    public void setBrandCode(String brandCode) {
        BrandCode = brandCode;
    }

    public String getTax() {
        return Tax;
    }

    public void setTax(String tax) {
        Tax = tax;
    }

    public String getCustomerID() {
        return CustomerID;
    }

    public void setCustomerID(String customerID) {
        CustomerID = customerID;
    }

    public String getDeliveryDate() {
        return DeliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        DeliveryDate = deliveryDate;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getSupplierByCode() {
        return SupplierByCode;
    }

    public void setSupplierByCode(String supplierByCode) {
        SupplierByCode = supplierByCode;
    }

    public String getQty() {
        return Qty;
    }

    public void setQty(String qty) {
        Qty = qty;
    }

    public String getChildproductName() {
        return ChildproductName;
    }

    public void setChildproductName(String childproductName) {
        ChildproductName = childproductName;
    }

    public String getSubCategoryCode() {
        return SubCategoryCode;
    }

    public void setSubCategoryCode(String subCategoryCode) {
        SubCategoryCode = subCategoryCode;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getFTax() {
        return FTax;
    }

    /**
     * The this qualifier is needed because the parameter shadows the field. Without it the field
     * would never be assigned. The other F-prefixed setters, setCQty and setLQty use the same
     * pattern.
     */
    public void setFTax(String FTax) {
        this.FTax = FTax;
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

    public String getLocationCode() {
        return LocationCode;
    }

    public void setLocationCode(String locationCode) {
        LocationCode = locationCode;
    }

    public String getParentProductName() {
        return ParentProductName;
    }

    public void setParentProductName(String parentProductName) {
        ParentProductName = parentProductName;
    }

    public String getFPrice() {
        return FPrice;
    }

    public void setFPrice(String FPrice) {
        this.FPrice = FPrice;
    }

    public String getSubCategoryName() {
        return SubCategoryName;
    }

    public void setSubCategoryName(String subCategoryName) {
        SubCategoryName = subCategoryName;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getFSubTotal() {
        return FSubTotal;
    }

    public void setFSubTotal(String FSubTotal) {
        this.FSubTotal = FSubTotal;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }

    public String get$id() {
        return $id;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }

    public String getDiscount() {
        return Discount;
    }

    public void setDiscount(String discount) {
        Discount = discount;
    }

    public String getWeightQty() {
        return WeightQty;
    }

    public void setWeightQty(String weightQty) {
        WeightQty = weightQty;
    }

    public String getSubTotal() {
        return SubTotal;
    }

    public void setSubTotal(String subTotal) {
        SubTotal = subTotal;
    }

    public String getFTotal() {
        return FTotal;
    }

    public void setFTotal(String FTotal) {
        this.FTotal = FTotal;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    public String getDueDate() {
        return DueDate;
    }

    public void setDueDate(String dueDate) {
        DueDate = dueDate;
    }

    public String getContactCode() {
        return ContactCode;
    }

    public void setContactCode(String contactCode) {
        ContactCode = contactCode;
    }

    public String getReportType() {
        return ReportType;
    }

    public void setReportType(String reportType) {
        ReportType = reportType;
    }

    public String getFTotalDiscount() {
        return FTotalDiscount;
    }

    public void setFTotalDiscount(String FTotalDiscount) {
        this.FTotalDiscount = FTotalDiscount;
    }

    public String getDepartmentCode() {
        return DepartmentCode;
    }

    public void setDepartmentCode(String departmentCode) {
        DepartmentCode = departmentCode;
    }

    public String getFNetTotal() {
        return FNetTotal;
    }

    public void setFNetTotal(String FNetTotal) {
        this.FNetTotal = FNetTotal;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getBalanceAmount() {
        return BalanceAmount;
    }

    public void setBalanceAmount(String balanceAmount) {
        BalanceAmount = balanceAmount;
    }

    public String getTaxPercentage() {
        return TaxPercentage;
    }

    public void setTaxPercentage(String taxPercentage) {
        TaxPercentage = taxPercentage;
    }

    public String getSalesmanCode() {
        return SalesmanCode;
    }

    public void setSalesmanCode(String salesmanCode) {
        SalesmanCode = salesmanCode;
    }

    public String getInvoiceNo() {
        return InvoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        InvoiceNo = invoiceNo;
    }

    public String getContactID() {
        return ContactID;
    }

    public void setContactID(String contactID) {
        ContactID = contactID;
    }

    public String getNetTotal() {
        return NetTotal;
    }

    public void setNetTotal(String netTotal) {
        NetTotal = netTotal;
    }

    public String getHeaderName() {
        return HeaderName;
    }

    public void setHeaderName(String headerName) {
        HeaderName = headerName;
    }

    public String getTotal() {
        return Total;
    }

    public void setTotal(String total) {
        Total = total;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public String getContactName() {
        return ContactName;
    }

    public void setContactName(String contactName) {
        ContactName = contactName;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    /**
     * Under the JavaBeans naming rule, a name whose first two letters are both uppercase keeps its
     * case. Introspection therefore reports this property as CQty, and getLQty as LQty, not with a
     * lowercase first letter.
     */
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
}
