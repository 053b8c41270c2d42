/*
 * Keeps the mobile app's display and print options in private static fields, so one copy is shared
 * by every screen in the process and lasts until the process ends. Accessors read and write the
 * fields directly, with no parsing, checks or notification, so a change is seen only by code that
 * calls the getter afterwards. The product list and detail switches for the catalog and SO screens
 * are real booleans. Print and layout switches are kept as text, and captions as free text.
 */
package com.daltarex.wincomlib.common;

/**
 * Print and screen options of the mobile app, as the server's mobile print settings give them
 * (PrinterSeetingsAPICall sets them after login). Caption values are texts; the print switches
 * are "True" / "False". Options that no setting loads stay "False".
 */
public class MobileSettingsSetterGetter {
    /**
     * Catalog switches come in list and detail pairs for the same item, such as price or UOM, and
     * each one is set separately. As static booleans they start false, so an item is hidden by
     * default until a setter turns it on.
     */
    private static boolean catalogProductDetailShowPcsPerCarton;
    private static boolean catalogProductDetailShowPrice;
    private static boolean catalogProductDetailShowUOM;
    private static boolean catalogProductListShowPcsPerCarton;
    private static boolean catalogProductListShowPrice;
    private static boolean catalogProductListShowProductName;
    private static boolean catalogProductListShowUOM;
    /**
     * Starts as the text "False" rather than null, so its getter can be compared before any
     * setting loads without a null check. It remains a string, not a boolean.
     */
    private static String centerAlignCompanyName = "False";
    /**
     * Captions start empty and hold free text rather than switches. Before any setter runs, each
     * getter returns "" rather than null, so the value can be concatenated without a null check.
     */
    private static String invoiceBizRegNoCaption = "";
    private static String invoiceEmailCaption = "";
    private static String invoiceFaxCaption = "";
    private static String invoiceHeaderCaption = "";
    private static String invoiceInvoiceDateCaption = "";
    private static String invoiceInvoiceNoCaption = "";
    private static String invoiceNetTotalCaption = "";
    private static String invoiceSubTotalCaption = "";
    private static String invoiceTaxCaption = "";
    private static String invoiceTaxRegNoCaption = "";
    private static String invoiceTelCaption = "";
    /**
     * These three fields are private and have no setter, so their getters return the initial
     * "False" for the life of the process.
     */
    private static String printReceiptSummary_PrintInvoiceDetail = "False";
    private static String printSalesReturnDetailOnReceipt = "False";
    private static String printSalesReturnSummaryOnReceipt = "False";
    /**
     * Company-side show switches. A setter stores exactly the text it is given, so "True" and
     * "true" stay different values, and how they are tested is up to the reader.
     */
    private static String showAddress1 = "False";
    private static String showAddress2 = "False";
    private static String showAddress3 = "False";
    private static String showBizRegNo = "False";
    private static String showCountryPostal = "False";
    /**
     * Customer-side show switches also start as "False", and each getter returns that until its
     * setter runs.
     */
    private static String showCustomerAddress1 = "False";
    private static String showCustomerAddress2 = "False";
    private static String showCustomerAddress3 = "False";
    private static String showCustomerCode = "False";
    private static String showCustomerCountryPostalCode = "False";
    private static String showCustomerEmail = "False";
    private static String showCustomerHP = "False";
    private static String showCustomerName = "False";
    private static String showCustomerPhone = "False";
    private static String showCustomerTerms = "False";
    private static String showEmail = "False";
    private static String showFax = "False";
    private static String showFooter = "False";
    private static String showLogo = "False";
    private static String showPhone = "False";
    private static String showProductFullName = "False";
    private static String showTaxRegNo = "False";
    private static String showTotalOutstanding = "False";
    private static String showUserPhoneNo = "False";
    /**
     * SO screen switches are booleans that start false, like the catalog ones. List and detail are
     * separate fields for the same kind of item.
     */
    private static boolean soAndCatalogShowStock;
    private static boolean soProductDetailShowAddCartonQty;
    private static boolean soProductDetailShowAddLooseQty;
    private static boolean soProductDetailShowPcsPerCarton;
    private static boolean soProductDetailShowPrice;
    private static boolean soProductDetailShowUOM;
    private static boolean soProductListShowAddQty;
    private static boolean soProductListShowPcsPerCarton;
    private static boolean soProductListShowPrice;
    private static boolean soProductListShowProductName;
    private static boolean soProductListShowUOM;

    /**
     * Reads the detail-screen PcsPerCarton switch, which is false until its setter runs and
     * independent of the list-screen switch.
     */
    public static boolean isCatalogProductDetailShowPcsPerCarton() {
        return catalogProductDetailShowPcsPerCarton;
    }

    /**
     * Overwrites the shared value at once. Every later read, from any screen, sees the new value,
     * and nothing resets it except another call or a new process.
     */
    public static void setCatalogProductDetailShowPcsPerCarton(boolean catalogProductDetailShowPcsPerCarton) {
        MobileSettingsSetterGetter.catalogProductDetailShowPcsPerCarton = catalogProductDetailShowPcsPerCarton;
    }

    public static boolean isCatalogProductDetailShowPrice() {
        return catalogProductDetailShowPrice;
    }

    /**
     * Changes only the detail-screen price switch; the list-screen price switch keeps its own
     * value.
     */
    public static void setCatalogProductDetailShowPrice(boolean catalogProductDetailShowPrice) {
        MobileSettingsSetterGetter.catalogProductDetailShowPrice = catalogProductDetailShowPrice;
    }

    public static boolean isCatalogProductDetailShowUOM() {
        return catalogProductDetailShowUOM;
    }

    public static void setCatalogProductDetailShowUOM(boolean catalogProductDetailShowUOM) {
        MobileSettingsSetterGetter.catalogProductDetailShowUOM = catalogProductDetailShowUOM;
    }

    public static boolean isCatalogProductListShowPcsPerCarton() {
        return catalogProductListShowPcsPerCarton;
    }

    /**
     * The list-screen PcsPerCarton switch, set apart from the detail-screen one above, so the two
     * screens can differ.
     */
    public static void setCatalogProductListShowPcsPerCarton(boolean catalogProductListShowPcsPerCarton) {
        MobileSettingsSetterGetter.catalogProductListShowPcsPerCarton = catalogProductListShowPcsPerCarton;
    }

    public static boolean isCatalogProductListShowPrice() {
        return catalogProductListShowPrice;
    }

    public static void setCatalogProductListShowPrice(boolean catalogProductListShowPrice) {
        MobileSettingsSetterGetter.catalogProductListShowPrice = catalogProductListShowPrice;
    }

    public static boolean isCatalogProductListShowProductName() {
        return catalogProductListShowProductName;
    }

    /**
     * The product name switch exists only for the list screens; this class has no detail
     * counterpart for it.
     */
    public static void setCatalogProductListShowProductName(boolean catalogProductListShowProductName) {
        MobileSettingsSetterGetter.catalogProductListShowProductName = catalogProductListShowProductName;
    }

    public static boolean isCatalogProductListShowUOM() {
        return catalogProductListShowUOM;
    }

    public static void setCatalogProductListShowUOM(boolean catalogProductListShowUOM) {
        MobileSettingsSetterGetter.catalogProductListShowUOM = catalogProductListShowUOM;
    }

    /**
     * Returns text, not a boolean. The default is "False", and any string the setter stored,
     * including null, comes back unchanged.
     */
    public static String getCenterAlignCompanyName() {
        return centerAlignCompanyName;
    }

    /**
     * The value is not checked, so passing null replaces the "False" default with null, and later
     * calls to the getter return null.
     */
    public static void setCenterAlignCompanyName(String centerAlignCompanyName) {
        MobileSettingsSetterGetter.centerAlignCompanyName = centerAlignCompanyName;
    }

    public static String getInvoiceBizRegNoCaption() {
        return invoiceBizRegNoCaption;
    }

    /**
     * Stores the caption text as given; an empty string stays empty and is not replaced by a
     * default.
     */
    public static void setInvoiceBizRegNoCaption(String invoiceBizRegNoCaption) {
        MobileSettingsSetterGetter.invoiceBizRegNoCaption = invoiceBizRegNoCaption;
    }

    public static String getInvoiceEmailCaption() {
        return invoiceEmailCaption;
    }

    public static void setInvoiceEmailCaption(String invoiceEmailCaption) {
        MobileSettingsSetterGetter.invoiceEmailCaption = invoiceEmailCaption;
    }

    public static String getInvoiceFaxCaption() {
        return invoiceFaxCaption;
    }

    public static void setInvoiceFaxCaption(String invoiceFaxCaption) {
        MobileSettingsSetterGetter.invoiceFaxCaption = invoiceFaxCaption;
    }

    public static String getInvoiceHeaderCaption() {
        return invoiceHeaderCaption;
    }

    /**
     * Header caption, held apart from the numbered and dated captions below, so each can be
     * changed without touching the others.
     */
    public static void setInvoiceHeaderCaption(String invoiceHeaderCaption) {
        MobileSettingsSetterGetter.invoiceHeaderCaption = invoiceHeaderCaption;
    }

    public static String getInvoiceInvoiceDateCaption() {
        return invoiceInvoiceDateCaption;
    }

    public static void setInvoiceInvoiceDateCaption(String invoiceInvoiceDateCaption) {
        MobileSettingsSetterGetter.invoiceInvoiceDateCaption = invoiceInvoiceDateCaption;
    }

    public static String getInvoiceInvoiceNoCaption() {
        return invoiceInvoiceNoCaption;
    }

    /**
     * Caption for the invoice number. It is independent of the date caption, and setting one
     * leaves the other at its last value.
     */
    public static void setInvoiceInvoiceNoCaption(String invoiceInvoiceNoCaption) {
        MobileSettingsSetterGetter.invoiceInvoiceNoCaption = invoiceInvoiceNoCaption;
    }

    public static String getInvoiceNetTotalCaption() {
        return invoiceNetTotalCaption;
    }

    /**
     * Caption for the net total. The sub total and tax captions are set separately, so one can
     * change while the others keep their last values.
     */
    public static void setInvoiceNetTotalCaption(String invoiceNetTotalCaption) {
        MobileSettingsSetterGetter.invoiceNetTotalCaption = invoiceNetTotalCaption;
    }

    public static String getInvoiceSubTotalCaption() {
        return invoiceSubTotalCaption;
    }

    public static void setInvoiceSubTotalCaption(String invoiceSubTotalCaption) {
        MobileSettingsSetterGetter.invoiceSubTotalCaption = invoiceSubTotalCaption;
    }

    public static String getInvoiceTaxCaption() {
        return invoiceTaxCaption;
    }

    /**
     * Tax line caption, distinct from the tax registration number caption further down.
     */
    public static void setInvoiceTaxCaption(String invoiceTaxCaption) {
        MobileSettingsSetterGetter.invoiceTaxCaption = invoiceTaxCaption;
    }

    public static String getInvoiceTaxRegNoCaption() {
        return invoiceTaxRegNoCaption;
    }

    public static void setInvoiceTaxRegNoCaption(String invoiceTaxRegNoCaption) {
        MobileSettingsSetterGetter.invoiceTaxRegNoCaption = invoiceTaxRegNoCaption;
    }

    public static String getInvoiceTelCaption() {
        return invoiceTelCaption;
    }

    public static void setInvoiceTelCaption(String invoiceTelCaption) {
        MobileSettingsSetterGetter.invoiceTelCaption = invoiceTelCaption;
    }

    /**
     * Always returns the initial "False", because the field has no setter.
     */
    public static String getPrintReceiptSummary_PrintInvoiceDetail() {
        return printReceiptSummary_PrintInvoiceDetail;
    }

    public static String getPrintSalesReturnDetailOnReceipt() {
        return printSalesReturnDetailOnReceipt;
    }

    public static String getPrintSalesReturnSummaryOnReceipt() {
        return printSalesReturnSummaryOnReceipt;
    }

    public static String getShowAddress1() {
        return showAddress1;
    }

    public static void setShowAddress1(String showAddress1) {
        MobileSettingsSetterGetter.showAddress1 = showAddress1;
    }

    public static String getShowAddress2() {
        return showAddress2;
    }

    public static void setShowAddress2(String showAddress2) {
        MobileSettingsSetterGetter.showAddress2 = showAddress2;
    }

    public static String getShowAddress3() {
        return showAddress3;
    }

    public static void setShowAddress3(String showAddress3) {
        MobileSettingsSetterGetter.showAddress3 = showAddress3;
    }

    public static String getShowBizRegNo() {
        return showBizRegNo;
    }

    public static void setShowBizRegNo(String showBizRegNo) {
        MobileSettingsSetterGetter.showBizRegNo = showBizRegNo;
    }

    public static String getShowCountryPostal() {
        return showCountryPostal;
    }

    /**
     * A single switch covers country and postal code together, unlike the separate address line
     * switches.
     */
    public static void setShowCountryPostal(String showCountryPostal) {
        MobileSettingsSetterGetter.showCountryPostal = showCountryPostal;
    }

    public static String getShowCustomerAddress1() {
        return showCustomerAddress1;
    }

    /**
     * Customer address lines also have one switch each, kept apart from the company's address
     * switches.
     */
    public static void setShowCustomerAddress1(String showCustomerAddress1) {
        MobileSettingsSetterGetter.showCustomerAddress1 = showCustomerAddress1;
    }

    public static String getShowCustomerAddress2() {
        return showCustomerAddress2;
    }

    public static void setShowCustomerAddress2(String showCustomerAddress2) {
        MobileSettingsSetterGetter.showCustomerAddress2 = showCustomerAddress2;
    }

    public static String getShowCustomerAddress3() {
        return showCustomerAddress3;
    }

    public static void setShowCustomerAddress3(String showCustomerAddress3) {
        MobileSettingsSetterGetter.showCustomerAddress3 = showCustomerAddress3;
    }

    public static String getShowCustomerCode() {
        return showCustomerCode;
    }

    /**
     * The customer code switch is independent of the customer name switch, so either can be shown
     * alone.
     */
    public static void setShowCustomerCode(String showCustomerCode) {
        MobileSettingsSetterGetter.showCustomerCode = showCustomerCode;
    }

    public static void setShowCustomerCountryPostalCode(String showCustomerCountryPostalCode) {
        MobileSettingsSetterGetter.showCustomerCountryPostalCode = showCustomerCountryPostalCode;
    }

    public static String getShowCustomerEmail() {
        return showCustomerEmail;
    }

    public static String getShowCustomerHP() {
        return showCustomerHP;
    }

    /**
     * Stores the HP switch text as given, with no check on its value.
     */
    public static void setShowCustomerHP(String showCustomerHP) {
        MobileSettingsSetterGetter.showCustomerHP = showCustomerHP;
    }

    public static String getShowCustomerName() {
        return showCustomerName;
    }

    public static void setShowCustomerName(String showCustomerName) {
        MobileSettingsSetterGetter.showCustomerName = showCustomerName;
    }

    public static String getShowCustomerPhone() {
        return showCustomerPhone;
    }

    public static void setShowCustomerPhone(String showCustomerPhone) {
        MobileSettingsSetterGetter.showCustomerPhone = showCustomerPhone;
    }

    public static String getShowCustomerTerms() {
        return showCustomerTerms;
    }

    /**
     * Customer terms switch, text "True" / "False" like the others, default "False".
     */
    public static void setShowCustomerTerms(String showCustomerTerms) {
        MobileSettingsSetterGetter.showCustomerTerms = showCustomerTerms;
    }

    public static String getShowEmail() {
        return showEmail;
    }

    public static void setShowEmail(String showEmail) {
        MobileSettingsSetterGetter.showEmail = showEmail;
    }

    public static String getShowFax() {
        return showFax;
    }

    public static void setShowFax(String showFax) {
        MobileSettingsSetterGetter.showFax = showFax;
    }

    public static String getShowFooter() {
        return showFooter;
    }

    /**
     * Footer switch, held as text and changed only by this setter.
     */
    public static void setShowFooter(String showFooter) {
        MobileSettingsSetterGetter.showFooter = showFooter;
    }

    public static String getShowLogo() {
        return showLogo;
    }

    /**
     * Only the switch is kept here; the logo image itself is held in DaltarexERP, not in this
     * class.
     */
    public static void setShowLogo(String showLogo) {
        MobileSettingsSetterGetter.showLogo = showLogo;
    }

    public static String getShowPhone() {
        return showPhone;
    }

    public static void setShowPhone(String showPhone) {
        MobileSettingsSetterGetter.showPhone = showPhone;
    }

    public static String getShowProductFullName() {
        return showProductFullName;
    }

    /**
     * The product full name switch, separate from the list product name booleans used by the
     * catalog and SO screens.
     */
    public static void setShowProductFullName(String showProductFullName) {
        MobileSettingsSetterGetter.showProductFullName = showProductFullName;
    }

    public static String getShowTaxRegNo() {
        return showTaxRegNo;
    }

    public static void setShowTaxRegNo(String showTaxRegNo) {
        MobileSettingsSetterGetter.showTaxRegNo = showTaxRegNo;
    }

    public static String getShowTotalOutstanding() {
        return showTotalOutstanding;
    }

    /**
     * Total outstanding switch, default "False", overwritten by each call.
     */
    public static void setShowTotalOutstanding(String showTotalOutstanding) {
        MobileSettingsSetterGetter.showTotalOutstanding = showTotalOutstanding;
    }

    public static String getShowUserPhoneNo() {
        return showUserPhoneNo;
    }

    /**
     * User phone switch, kept apart from the company phone switch, so one can be on while the
     * other is off.
     */
    public static void setShowUserPhoneNo(String showUserPhoneNo) {
        MobileSettingsSetterGetter.showUserPhoneNo = showUserPhoneNo;
    }

    public static void setSoAndCatalogShowStock(boolean soAndCatalogShowStock) {
        MobileSettingsSetterGetter.soAndCatalogShowStock = soAndCatalogShowStock;
    }

    public static void setSoProductDetailShowAddCartonQty(boolean soProductDetailShowAddCartonQty) {
        MobileSettingsSetterGetter.soProductDetailShowAddCartonQty = soProductDetailShowAddCartonQty;
    }

    public static void setSoProductDetailShowAddLooseQty(boolean soProductDetailShowAddLooseQty) {
        MobileSettingsSetterGetter.soProductDetailShowAddLooseQty = soProductDetailShowAddLooseQty;
    }

    public static void setSoProductDetailShowPcsPerCarton(boolean soProductDetailShowPcsPerCarton) {
        MobileSettingsSetterGetter.soProductDetailShowPcsPerCarton = soProductDetailShowPcsPerCarton;
    }

    /**
     * The SO detail price switch, separate from the catalog detail price switch, so the two
     * screens can differ.
     */
    public static boolean isSoProductDetailShowPrice() {
        return soProductDetailShowPrice;
    }

    public static void setSoProductDetailShowPrice(boolean soProductDetailShowPrice) {
        MobileSettingsSetterGetter.soProductDetailShowPrice = soProductDetailShowPrice;
    }

    public static boolean isSoProductDetailShowUOM() {
        return soProductDetailShowUOM;
    }

    public static void setSoProductDetailShowUOM(boolean soProductDetailShowUOM) {
        MobileSettingsSetterGetter.soProductDetailShowUOM = soProductDetailShowUOM;
    }

    /**
     * The add-quantity switch for the SO list. The SO detail screen instead has separate carton
     * and loose add switches.
     */
    public static boolean isSoProductListShowAddQty() {
        return soProductListShowAddQty;
    }

    public static void setSoProductListShowAddQty(boolean soProductListShowAddQty) {
        MobileSettingsSetterGetter.soProductListShowAddQty = soProductListShowAddQty;
    }

    public static boolean isSoProductListShowPcsPerCarton() {
        return soProductListShowPcsPerCarton;
    }

    /**
     * The SO list PcsPerCarton switch, independent of the catalog list one, though both start
     * false.
     */
    public static void setSoProductListShowPcsPerCarton(boolean soProductListShowPcsPerCarton) {
        MobileSettingsSetterGetter.soProductListShowPcsPerCarton = soProductListShowPcsPerCarton;
    }

    public static boolean isSoProductListShowPrice() {
        return soProductListShowPrice;
    }

    /**
     * Sets only the SO list price switch; the SO detail price switch and both catalog price
     * switches are untouched.
     */
    public static void setSoProductListShowPrice(boolean soProductListShowPrice) {
        MobileSettingsSetterGetter.soProductListShowPrice = soProductListShowPrice;
    }

    public static boolean isSoProductListShowProductName() {
        return soProductListShowProductName;
    }

    /**
     * The SO list product name switch, set independently of the catalog list one.
     */
    public static void setSoProductListShowProductName(boolean soProductListShowProductName) {
        MobileSettingsSetterGetter.soProductListShowProductName = soProductListShowProductName;
    }

    public static boolean isSoProductListShowUOM() {
        return soProductListShowUOM;
    }

    /**
     * The SO list UOM switch, separate from the SO detail UOM switch and both catalog UOM
     * switches.
     */
    public static void setSoProductListShowUOM(boolean soProductListShowUOM) {
        MobileSettingsSetterGetter.soProductListShowUOM = soProductListShowUOM;
    }
}
