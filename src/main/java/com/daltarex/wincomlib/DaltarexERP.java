/*
 * Keeps the app's settings and session values in one SharedPreferences file that the whole process
 * reaches through static methods of this Application subclass. onCreate opens that file and one
 * shared Editor into static fields, so every preference getter and setter needs onCreate to have
 * run first; before that those fields are null and a call throws NullPointerException. Each setter
 * puts one value under its key and commits at once, and each getter reads the same key with a
 * type-matched default for when nothing was saved. Two lists pass through TypeConvertor to and
 * from JSON strings, and the offline mode is stored as its enum name. Three instance methods find
 * device IP addresses and log one for each connected network kind.
 */
package com.daltarex.wincomlib;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.StrictMode;
import android.text.format.Formatter;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.splunk.mint.Mint;
import com.daltarex.wincomlib.common.OffLineMode;
import com.daltarex.wincomlib.common.TypeConvertor;
import com.daltarex.wincomlib.commonModelClass.ProductMasterValidationResponseModel;
import com.daltarex.wincomlib.commonModelClass.TripDetailResponseModel;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;

/**
 * Android creates one instance of an Application subclass per process before activities, services
 * or receivers are created, so the static state set up here is shared by every one of those
 * components in the process.
 */
public class DaltarexERP extends Application {
    /**
     * Preference key for a block of log text; stored data is found by this exact string, so
     * changing it leaves text saved earlier unreachable.
     */
    static String LOGTEXT = "LOGTEXT";
    /**
     * Holds the application context, not an activity, so keeping it in a static field ties it to
     * no screen's lifetime; it is set in onCreate and stays null until then.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context context;
    /**
     * The preferences file opened once in onCreate; every getter reads from it, so none of them
     * may run before onCreate.
     */
    static SharedPreferences sharedPreferences;
    /**
     * One Editor reused by every setter. Because it is shared, a value put by one caller is
     * written by whichever commit runs next, which may be another setter's commit, and calls from
     * several threads share the same pending edits.
     */
    static SharedPreferences.Editor editor;
    /**
     * Each constant below is the literal key under which one value is saved on the device. The
     * string, not the constant name, identifies stored data, so editing a string hides values
     * saved under the old one, and each key must always be written and read with the same type:
     * getInt on a key saved with putString throws ClassCastException.
     */
    static String URL_VALIDATION = "urlValidation";
    static String BASE_URL = "baseUrl";
    static String COMPANY_NAME = "companyName";
    static String USER_NAME = "userName";
    static String PASSWORD = "password";
    static String USER_GROUP_NAME = "userGroupName";
    static String LOCATION_CODE = "locationCode";
    static String LAST_LOGIN_LOCATION = "lastLoginLocation";
    /**
     * Keys are matched case-sensitively, so this capitalised key and the one for ROLE_ID must stay
     * exactly as spelled for earlier saved values to be found.
     */
    static String FULL_NAME = "FullName";
    static String EMAIL = "email";
    static String COMPANY_CODE = "companyCode";
    static String LAST_LOGIN_COMPANY_CODE = "lastLoginCompanyCode";
    static String USER_ID = "userId";
    static String ROLE_ID = "RoleId";
    static String CONTACT_CODE = "contactCode";
    static String CONTACT_ID = "contactID";
    static String CONTACT_NAME = "contactName";
    static String CUSTOMER_CURRENCY_CODE = "customerCurrencyCode";
    static String CREDIT_LIMIT = "creditLimit";
    static String DELIVERY_DATE = "deliveryDate";
    static String REMARKS = "remarks";
    static String TAX_TYPE = "taxType";
    static String TAX_PERCENTAGE = "taxPercentage";
    static String TAX_CODE = "taxCode";
    static String CREATE_USER = "createUser";
    static String CREATE_DATE = "createDate";
    static String MODIFY_USER = "modifyUser";
    static String MODIFY_DATE = "modifyDate";
    static String COMPANY_SHORT_CODE = "companyShortCode";
    static String PRINTER_ADDRESS = "printerAddress";
    static String PRINTER_TYPE = "printerType";
    static String PHONE_NUMBER = "phoneNumber";
    static String ADDRESS_1 = "address1";
    static String ADDRESS_2 = "address2";
    static String ADDRESS_3 = "address3";
    static String COUNTRY = "country";
    static String POSTAL_CODE = "postalCode";
    static String SIGNATURE_IMAGE = "signatureImage";
    static String PRODUCT_IMAGE = "productImage";

    static String CUSTOMER_ADDRESS_1 = "customerAddress1";
    static String CUSTOMER_ADDRESS_2 = "customerAddress2";
    static String CUSTOMER_ADDRESS_3 = "customerAddress3";
    static String CUSTOMER_COUNTRY = "customerCountry";
    static String CUSTOMER_POSTAL_CODE = "customerPostalCode";

    static String CUSTOMER_CURRENCY_RATE = "customerCurrencyRate";
    static String TAX_TYPE_PER_CUSTOMER = "taxTypePerCustomer";
    static String TAX_PERCENTAGE_PER_PRODUCT = "taxPercentagePerProduct";
    static String TRAN_NO = "tranNo";
    static String INVOICE_NO = "invoiceNo";
    static String ENABLE_PRINT_BY_DEFAULT = "enablePrintByDefault";
    static String PRINT_COPIES = "printCopies";
    static String CATALOG_CREATE_FROM_SALES = "catalogCreateFromSales";
    static String DELIVERY_ORDER_ON_INVOICE = "deliveryOrderOnInvoice";
    static String WEIGHT_SHOW = "weightShow";
    static String CUSTOMER_CURRENCY_NAME = "customerCurrencyName";
    static String INVOICE_CUSTOMER_OUTSTANDING = "InvoiceCustomerOutStanding";
    static String CUSTOMER_TERMS_ARRAY = "customerTermsArray";
    static String BALANCE_LIMIT = "balanceLimit";
    static String URL_LIST = "urlList";
    static String COMPANY_LOGO = "companyLogo";
    static String CURRENCY_SYMBOL = "currencySymbol";
    static String CHECK_CREDIT_LIMIT = "checkCreditLimit";
    static String CATALOG_LISTVIEW_ISLIST = "catalogListViewIsList";
    /**
     * The key string differs from the constant name; saved flags live under this exact string, so
     * it must stay as written for getIsDistanceCheck to find them.
     */
    static String IS_DISTANCE_CHECK = "iaDistanceCheck";
    static String MINIMUM_SELLING_PRICE_VALIDATION = "minimumSellingPriceValidation";
    static String SHOW_SALES_RETURN_ON_CASH_COLLECTION = "showSalesReturnOnCashColletion";
    static String SHOW_CREDIT_ON_CASH_COLLECTION = "showCreditOnCashColletion";
    static String SHOW_PRICE_IN_INVOICE = "showPriceInInvoice";
    static String SHOW_ITEM_DISCOUNT = "showItemDiscount";
    static String SHOW_FOC_QTY = "showFocQty";
    static String SHOW_QTY = "showQty";
    static String SHOW_BILL_DISCOUNT = "showBillDiscount";
    static String SHOW_EDIT_OPTION = "showEditOption";
    static String SHOW_DELETE_OPTION = "showDeleteOption";
    static String GL_CODE = "glCode";
    static String CUSTOMER_DELIVERY_ADDRESS_1 = "customerDeliveryAddress1";
    static String CUSTOMER_DELIVERY_ADDRESS_2 = "customerDeliveryAddress2";
    static String CUSTOMER_DELIVERY_ADDRESS_3 = "customerDeliveryAddress3";
    static String CUSTOMER_DELIVERY_COUNTRY = "customerDeliveryCountry";
    static String CUSTOMER_DELIVERY_POSTAL_CODE = "customerDeliveryPostalCode";
    static String CUSTOMER_DELIVERY_NAME = "customerDeliveryName";
    static String CUSTOMER_DELIVERY_SI_NO = "customerDeliverySerialNo";
    static String CUSTOMER_DELIVERY_PHONE_NUMBER = "customerDeliveryPhoneNumber";
    static String FAX_NO = "faxNo";
    static String BUSINESS_REG_NO = "businessRegNo";
    static String TAX_REG_NO = "taxRegNo";
    static String IS_ADMIN = "isAdmin";
    static String CUSTOMER_TAX_CODE = "customerTaxCode";
    static String STOCK_UPDATE = "stockUpdate";
    static String SHOW_CASH_COLLECTION = "showCashColletion";
    static String IS_CARTON_PRICE_ENABLE = "isCartonPriceEnable";
    static String CURRENCY_CODE = "currencyCode";
    static String TEMPLATE_SELECTED_POSITION = "templateSelectedPosition";
    static String LOCATION_LIST = "locationList";
    static String IS_HOLD_RECEIPT = "isHoldReceipt";
    static String LAST_LOGIN_TIME = "lastLoginTime";
    static String TEMP_LOGIN_TIME = "tempLoginTime";
    static String CATALOG_TEXT_SIZE = "catalogTextSize";
    static String CATALOG_COLUMN_COUNT = "catalogColumnCount";
    static String CATALOG_TEXT_STYLE = "catalogTextStyle";
    static String PLACE_HOLDER_IMAGE = "placeHolderImage";
    /**
     * The key string leaves out the IS_ prefix of the constant name; only the string matters to
     * stored data.
     */
    static String IS_SHOW_PURCHASE_UNIT_COST = "ShowPurchaseUnitCost";
    static String LAST_OPEN_FROM_SCHEDULING = "lastOpenFromScheduling";
    static String LAST_OPENED_MODULE_FROM_SCHEDULING = "lastOpenedModuleFromScheduling";
    static String SHOW_ONLY_AVAILABLE_ITEM_IN_CATALOG = "showOnlyAvailableItemInCatalog";
    static String OFFLINE_API_LAST_SYNC_DATE = "offlineApiLastSyncDate";
    static String OFFLINE_MODE = "offLineMode";
    static String IS_OFFLINE = "isOffLine";
    static String CUSTOMER_GL_CODE = "customerGLCode";
    static String MASTER_VALIDATION_LIST = "masterValidationList";
    static String TAB_VALIDATOIN = "tabValidation";
    static String OFFLINE_SALES_ORDER_PREFIX = "offLineSalesOrderPrefix";
    static String OFFLINE_SALES_ORDER_NUMBER = "offLineSalesOrderNumber";

    /**
     * Runs once per process after attachBaseContext. Content providers are created before this
     * method runs, so code in a provider's own onCreate that calls the static accessors would find
     * the fields still null.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Starts the Mint session with this application instance before the preference fields are
        // set up.
        Mint.initAndStartSession(DaltarexERP.this, "YOUR_MINT_API_KEY");
        // The application context lives as long as the process, so it can safely be handed out
        // later by getApplicationInstance.
        context = getApplicationContext();
        // Opens the private preferences file that all accessors share; MODE_PRIVATE restricts it
        // to this app. The editor taken on the next line is the only one the setters use.
        sharedPreferences = getSharedPreferences("", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
    }

    /**
     * Runs before onCreate. super must come first because MultiDex.install reads application info
     * through the base context, and installing here lets classes kept outside the primary dex,
     * including those used in onCreate, load afterwards.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * Returns the context saved in onCreate, or null if called before onCreate has run.
     */
    public static Context getApplicationInstance() {
        return context;
    }

    /**
     * commit() writes to disk on the calling thread before returning, and its boolean result is
     * dropped; every setter in this class follows the same put-then-commit pattern.
     */
    public static void setUrlValidation(boolean s) {
        editor.putBoolean(URL_VALIDATION, s);
        editor.commit();
    }

    /**
     * Boolean getters take the default given as their second argument; here false is returned
     * until a true value has been saved.
     */
    public static boolean getUrlValidation() {
        return sharedPreferences.getBoolean(URL_VALIDATION, false);
    }

    public static void setBaseUrl(String s) {
        editor.putString(BASE_URL, s);
        editor.commit();
    }

    /**
     * String getters here default to the empty string when the key was never saved, so a caller
     * sees "" rather than null for a missing value.
     */
    public static String getBaseUrl() {
        return sharedPreferences.getString(BASE_URL, "");
    }

    public static void setCompanyName(String s) {
        editor.putString(COMPANY_NAME, s);
        editor.commit();
    }

    public static String getCompanyName() {
        return sharedPreferences.getString(COMPANY_NAME, "");
    }

    public static void setUserName(String s) {
        editor.putString(USER_NAME, s);
        editor.commit();
    }

    public static String getUserName() {
        return sharedPreferences.getString(USER_NAME, "");
    }

    public static void setPassword(String s) {
        editor.putString(PASSWORD, s);
        editor.commit();
    }

    public static String getPassword() {
        return sharedPreferences.getString(PASSWORD, "");
    }

    public static String getUserGroupName() {
        return sharedPreferences.getString(USER_GROUP_NAME, "");
    }

    public static void setUserGroupName(String s) {
        editor.putString(USER_GROUP_NAME, s);
        editor.commit();
    }

    public static String getFullName() {
        return sharedPreferences.getString(FULL_NAME, "");
    }

    public static void setFullName(String s) {
        editor.putString(FULL_NAME, s);
        editor.commit();
    }

    public static String getLocationCode() {
        return sharedPreferences.getString(LOCATION_CODE, "");
    }

    public static void setLocationCode(String s) {
        editor.putString(LOCATION_CODE, s);
        editor.commit();
    }

    /**
     * Stored under its own key apart from LOCATION_CODE; setting one of the two leaves the other
     * unchanged.
     */
    public static String getLastLoginLocation() {
        return sharedPreferences.getString(LAST_LOGIN_LOCATION, "");
    }

    public static void setLastLoginLocation(String s) {
        editor.putString(LAST_LOGIN_LOCATION, s);
        editor.commit();
    }

    public static String getEMAIL() {
        return sharedPreferences.getString(EMAIL, "");
    }

    public static void setEMAIL(String s) {
        editor.putString(EMAIL, s);
        editor.commit();
    }

    public static String getCompanyCode() {
        return sharedPreferences.getString(COMPANY_CODE, "");
    }

    public static void setCompanyCode(String s) {
        editor.putString(COMPANY_CODE, s);
        editor.commit();
    }
    /**
     * Kept separate from COMPANY_CODE; the two are written only by their own setters.
     */
    public static String getLastLoginCompanyCode() {
        return sharedPreferences.getString(LAST_LOGIN_COMPANY_CODE, "");
    }

    public static void setLastLoginCompanyCode(String s) {
        editor.putString(LAST_LOGIN_COMPANY_CODE, s);
        editor.commit();
    }

    /**
     * Reads the key written by setUserId; this class has no getter under the plain name getUserId.
     */
    public static String getUserId_2() {
        return sharedPreferences.getString(USER_ID, "");
    }

    public static void setUserId(String s) {
        editor.putString(USER_ID, s);
        editor.commit();
    }

    public static String getRoleId() {
        return sharedPreferences.getString(ROLE_ID, "");
    }

    public static void setRoleId(String s) {
        editor.putString(ROLE_ID, s);
        editor.commit();
    }

    public static String getContactCode() {
        return sharedPreferences.getString(CONTACT_CODE, "");
    }

    public static void setContactCode(String s) {
        editor.putString(CONTACT_CODE, s);
        editor.commit();
    }

    public static String getContactId() {
        return sharedPreferences.getString(CONTACT_ID, "");
    }

    public static void setContactId(String s) {
        editor.putString(CONTACT_ID, s);
        editor.commit();
    }

    public static String getContactName() {
        return sharedPreferences.getString(CONTACT_NAME, "");
    }

    public static void setContactName(String s) {
        editor.putString(CONTACT_NAME, s);
        editor.commit();
    }

    public static String getCustomerCurrencyCode() {
        return sharedPreferences.getString(CUSTOMER_CURRENCY_CODE, "");
    }

    public static void setCustomerCurrencyCode(String s) {
        editor.putString(CUSTOMER_CURRENCY_CODE, s);
        editor.commit();
    }

    /**
     * Kept as text; nothing here parses or checks it as a number, so callers must handle an empty
     * result when nothing was saved.
     */
    public static String getCreditLimit() {
        return sharedPreferences.getString(CREDIT_LIMIT, "");
    }

    public static void setCreditLimit(String s) {
        editor.putString(CREDIT_LIMIT, s);
        editor.commit();
    }

    public static String getDeliveryDate() {
        return sharedPreferences.getString(DELIVERY_DATE, "");
    }

    public static void setDeliveryDate(String s) {
        editor.putString(DELIVERY_DATE, s);
        editor.commit();
    }

    public static String getRemarks() {
        return sharedPreferences.getString(REMARKS, "");
    }

    public static void setRemarks(String s) {
        editor.putString(REMARKS, s);
        editor.commit();
    }

    public static String getTaxType() {
        return sharedPreferences.getString(TAX_TYPE, "");
    }

    public static void setTaxType(String s) {
        editor.putString(TAX_TYPE, s);
        editor.commit();
    }

    public static String getTaxPercentage() {
        return sharedPreferences.getString(TAX_PERCENTAGE, "");
    }

    public static void setTaxPercentage(String s) {
        editor.putString(TAX_PERCENTAGE, s);
        editor.commit();
    }

    public static String getTaxCode() {
        return sharedPreferences.getString(TAX_CODE, "");
    }

    public static void setTaxCode(String s) {
        editor.putString(TAX_CODE, s);
        editor.commit();
    }

    public static String getCreateUser() {
        return sharedPreferences.getString(CREATE_USER, "");
    }

    public static void setCreateUser(String s) {
        editor.putString(CREATE_USER, s);
        editor.commit();
    }

    public static String getCreateDate() {
        return sharedPreferences.getString(CREATE_DATE, "");
    }

    public static void setCreateDate(String s) {
        editor.putString(CREATE_DATE, s);
        editor.commit();
    }

    public static String getModifyUser() {
        return sharedPreferences.getString(MODIFY_USER, "");
    }

    public static void setModifyUser(String s) {
        editor.putString(MODIFY_USER, s);
        editor.commit();
    }

    public static String getModifyDate() {
        return sharedPreferences.getString(MODIFY_DATE, "");
    }

    public static void setModifyDate(String s) {
        editor.putString(MODIFY_DATE, s);
        editor.commit();
    }

    public static String getAddress1() {
        return sharedPreferences.getString(ADDRESS_1, "");
    }

    public static void setAddress1(String s) {
        editor.putString(ADDRESS_1, s);
        editor.commit();
    }

    public static String getAddress2() {
        return sharedPreferences.getString(ADDRESS_2, "");
    }

    public static void setAddress2(String s) {
        editor.putString(ADDRESS_2, s);
        editor.commit();
    }

    public static String getAddress3() {
        return sharedPreferences.getString(ADDRESS_3, "");
    }

    public static void setAddress3(String s) {
        editor.putString(ADDRESS_3, s);
        editor.commit();
    }

    public static String getCountry() {
        return sharedPreferences.getString(COUNTRY, "");
    }

    public static void setCountry(String s) {
        editor.putString(COUNTRY, s);
        editor.commit();
    }

    public static String getPostalCode() {
        return sharedPreferences.getString(POSTAL_CODE, "");
    }

    public static void setPostalCode(String s) {
        editor.putString(POSTAL_CODE, s);
        editor.commit();
    }

    public static String getCompanyShortCode() {
        return sharedPreferences.getString(COMPANY_SHORT_CODE, "");
    }

    public static void setCompanyShortCode(String s) {
        editor.putString(COMPANY_SHORT_CODE, s);
        editor.commit();
    }

    public static String getPrinterAddress() {
        return sharedPreferences.getString(PRINTER_ADDRESS, "");
    }

    public static void setPrinterAddress(String s) {
        editor.putString(PRINTER_ADDRESS, s);
        editor.commit();
    }

    public static String getPrinterType() {
        return sharedPreferences.getString(PRINTER_TYPE, "");
    }

    public static void setPrinterType(String s) {
        editor.putString(PRINTER_TYPE, s);
        editor.commit();
    }

    public static String getPhoneNumber() {
        return sharedPreferences.getString(PHONE_NUMBER, "");
    }

    public static void setPhoneNumber(String s) {
        editor.putString(PHONE_NUMBER, s);
        editor.commit();
    }

    public static String getSignatureImage() {
        return sharedPreferences.getString(SIGNATURE_IMAGE, "");
    }

    public static void setSignatureImage(String s) {
        editor.putString(SIGNATURE_IMAGE, s);
        editor.commit();
    }

    public static String getProductImage() {
        return sharedPreferences.getString(PRODUCT_IMAGE, "");
    }

    public static void setProductImage(String s) {
        editor.putString(PRODUCT_IMAGE, s);
        editor.commit();
    }

    public static String getCustomerAddress1() {
        return sharedPreferences.getString(CUSTOMER_ADDRESS_1, "");
    }

    public static void setCustomerAddress1(String s) {
        editor.putString(CUSTOMER_ADDRESS_1, s);
        editor.commit();
    }

    public static String getCustomerAddress2() {
        return sharedPreferences.getString(CUSTOMER_ADDRESS_2, "");
    }

    public static void setCustomerAddress2(String s) {
        editor.putString(CUSTOMER_ADDRESS_2, s);
        editor.commit();
    }

    public static String getCustomerAddress3() {
        return sharedPreferences.getString(CUSTOMER_ADDRESS_3, "");
    }

    public static void setCustomerAddress3(String s) {
        editor.putString(CUSTOMER_ADDRESS_3, s);
        editor.commit();
    }

    public static String getCustomerCountry() {
        return sharedPreferences.getString(CUSTOMER_COUNTRY, "");
    }

    public static void setCustomerCountry(String s) {
        editor.putString(CUSTOMER_COUNTRY, s);
        editor.commit();
    }

    public static String getCustomerPostalCode() {
        return sharedPreferences.getString(CUSTOMER_POSTAL_CODE, "");
    }

    public static void setCustomerPostalCode(String s) {
        editor.putString(CUSTOMER_POSTAL_CODE, s);
        editor.commit();
    }

    /**
     * Stored as a string like the other amounts; a caller converting it to a number must allow for
     * the empty default.
     */
    public static String getCustomerCurrencyRate() {
        return sharedPreferences.getString(CUSTOMER_CURRENCY_RATE, "");
    }

    public static void setCustomerCurrencyRate(String s) {
        editor.putString(CUSTOMER_CURRENCY_RATE, s);
        editor.commit();
    }

    public static String getTaxTypePerCustomer() {
        return sharedPreferences.getString(TAX_TYPE_PER_CUSTOMER, "");
    }

    public static void setTaxTypePerCustomer(String s) {
        editor.putString(TAX_TYPE_PER_CUSTOMER, s);
        editor.commit();
    }

    public static String getTaxPercentagePerProduct() {
        return sharedPreferences.getString(TAX_PERCENTAGE_PER_PRODUCT, "");
    }

    public static void setTaxPercentagePerProduct(String s) {
        editor.putString(TAX_PERCENTAGE_PER_PRODUCT, s);
        editor.commit();
    }

    public static String getTranNo() {
        return sharedPreferences.getString(TRAN_NO, "");
    }

    public static void setTranNo(String s) {
        editor.putString(TRAN_NO, s);
        editor.commit();
    }

    public static String getInvoiceNo() {
        return sharedPreferences.getString(INVOICE_NO, "");
    }

    /**
     * Saved as given; nothing here generates or increments invoice or transaction numbers.
     */
    public static void setInvoiceNo(String s) {
        editor.putString(INVOICE_NO, s);
        editor.commit();
    }

    /**
     * Printing by default stays off until true is saved through setEnablePrintByDefault.
     */
    public static boolean getEnablePrintByDefault() {
        return sharedPreferences.getBoolean(ENABLE_PRINT_BY_DEFAULT, false);
    }

    public static void setEnablePrintByDefault(boolean s) {
        editor.putBoolean(ENABLE_PRINT_BY_DEFAULT, s);
        editor.commit();
    }

    /**
     * The copy count is kept as a string; when never saved the getter yields "1", so a caller
     * parsing it gets one copy by default.
     */
    public static String getPrintCopies() {
        return sharedPreferences.getString(PRINT_COPIES, "1");
    }

    public static void setPrintCopies(String s) {
        editor.putString(PRINT_COPIES, s);
        editor.commit();
    }

    /**
     * Unlike the other flags in this class, this one defaults to true, so it counts as on until
     * false is saved.
     */
    public static boolean getCatalogCreateFromSales() {
        return sharedPreferences.getBoolean(CATALOG_CREATE_FROM_SALES, true);
    }

    public static void setCatalogCreateFromSales(boolean s) {
        editor.putBoolean(CATALOG_CREATE_FROM_SALES, s);
        editor.commit();
    }

    public static boolean getDeliveryOrderOnInvoice() {
        return sharedPreferences.getBoolean(DELIVERY_ORDER_ON_INVOICE, false);
    }

    public static void setDeliveryOrderOnInvoice(boolean s) {
        editor.putBoolean(DELIVERY_ORDER_ON_INVOICE, s);
        editor.commit();
    }

    public static boolean getWeightShow() {
        return sharedPreferences.getBoolean(WEIGHT_SHOW, false);
    }

    public static void setWeightShow(boolean s) {
        editor.putBoolean(WEIGHT_SHOW, s);
        editor.commit();
    }

    public static String getCustomerCurrencyName() {
        return sharedPreferences.getString(CUSTOMER_CURRENCY_NAME, "");
    }

    public static void setCustomerCurrencyName(String s) {
        editor.putString(CUSTOMER_CURRENCY_NAME, s);
        editor.commit();
    }

    public static String getInvoiceCustomerOutstanding() {
        return sharedPreferences.getString(INVOICE_CUSTOMER_OUTSTANDING, "");
    }

    public static void setInvoiceCustomerOutstanding(String s) {
        editor.putString(INVOICE_CUSTOMER_OUTSTANDING, s);
        editor.commit();
    }

    /**
     * Defaults to the text of an empty JSON array, so a caller parsing the result as a JSON array
     * gets no entries when nothing was saved instead of failing on an empty string.
     */
    public static String getCustomerTermsArray() {
        return sharedPreferences.getString(CUSTOMER_TERMS_ARRAY, "[]");
    }

    public static void setCustomerTermsArray(String s) {
        editor.putString(CUSTOMER_TERMS_ARRAY, s);
        editor.commit();
    }

    public static String getBalanceLimit() {
        return sharedPreferences.getString(BALANCE_LIMIT, "");
    }

    public static void setBalanceLimit(String s) {
        editor.putString(BALANCE_LIMIT, s);
        editor.commit();
    }

    /**
     * Uses the same empty-array default as the customer terms, so parsing works before any list is
     * saved.
     */
    public static String getUrlList() {
        return sharedPreferences.getString(URL_LIST, "[]");
    }

    public static void setUrlList(String s) {
        editor.putString(URL_LIST, s);
        editor.commit();
    }

    public static String getCompanyLogo() {
        return sharedPreferences.getString(COMPANY_LOGO, "");
    }

    public static void setCompanyLogo(String s) {
        editor.putString(COMPANY_LOGO, s);
        editor.commit();
    }

    public static String getCurrencySymbol() {
        return sharedPreferences.getString(CURRENCY_SYMBOL, "");
    }

    public static void setCurrencySymbol(String s) {
        editor.putString(CURRENCY_SYMBOL, s);
        editor.commit();
    }

    /**
     * Stored as an int rather than a boolean, so it must only be written through
     * setCheckCreditLimit; the result is 0 when unset.
     */
    public static int getCheckCreditLimit() {
        return sharedPreferences.getInt(CHECK_CREDIT_LIMIT, 0);
    }

    public static void setCheckCreditLimit(int s) {
        editor.putInt(CHECK_CREDIT_LIMIT, s);
        editor.commit();
    }

    public static boolean getCatalogListviewIslist() {
        return sharedPreferences.getBoolean(CATALOG_LISTVIEW_ISLIST, false);
    }

    public static void setCatalogListviewIslist(boolean s) {
        editor.putBoolean(CATALOG_LISTVIEW_ISLIST, s);
        editor.commit();
    }

    public static boolean getIsDistanceCheck() {
        return sharedPreferences.getBoolean(IS_DISTANCE_CHECK, false);
    }

    public static void setIsDistanceCheck(boolean s) {
        editor.putBoolean(IS_DISTANCE_CHECK, s);
        editor.commit();
    }

    /**
     * Also an int setting with 0 as its unset value; writing this key as a boolean elsewhere would
     * make this getInt throw.
     */
    public static int getMinimumSellingPriceValidation() {
        return sharedPreferences.getInt(MINIMUM_SELLING_PRICE_VALIDATION, 0);
    }

    public static void setMinimumSellingPriceValidation(int s) {
        editor.putInt(MINIMUM_SELLING_PRICE_VALIDATION, s);
        editor.commit();
    }

    public static boolean getShowSalesReturnOnCashCollection() {
        return sharedPreferences.getBoolean(SHOW_SALES_RETURN_ON_CASH_COLLECTION, false);
    }

    public static void setShowSalesReturnOnCashCollection(boolean s) {
        editor.putBoolean(SHOW_SALES_RETURN_ON_CASH_COLLECTION, s);
        editor.commit();
    }

    /**
     * Its setter sits further down, after the price-in-invoice pair, and writes the same key.
     */
    public static boolean getShowItemDiscount() {
        return sharedPreferences.getBoolean(SHOW_ITEM_DISCOUNT, false);
    }

    public static boolean getShowCreditOnCashCollection() {
        return sharedPreferences.getBoolean(SHOW_CREDIT_ON_CASH_COLLECTION, false);
    }

    public static void setShowCreditOnCashCollection(boolean s) {
        editor.putBoolean(SHOW_CREDIT_ON_CASH_COLLECTION, s);
        editor.commit();
    }

    public static boolean getShowPriceInInvoice() {
        return sharedPreferences.getBoolean(SHOW_PRICE_IN_INVOICE, false);
    }

    public static void setShowPriceInInvoice(boolean s) {
        editor.putBoolean(SHOW_PRICE_IN_INVOICE, s);
        editor.commit();
    }

    public static void setShowItemDiscount(boolean s) {
        editor.putBoolean(SHOW_ITEM_DISCOUNT, s);
        editor.commit();
    }

    public static boolean getShowFocQty() {
        return sharedPreferences.getBoolean(SHOW_FOC_QTY, false);
    }

    public static void setShowFocQty(boolean s) {
        editor.putBoolean(SHOW_FOC_QTY, s);
        editor.commit();
    }

    public static boolean getShowQty() {
        return sharedPreferences.getBoolean(SHOW_QTY, false);
    }

    public static void setShowQty(boolean s) {
        editor.putBoolean(SHOW_QTY, s);
        editor.commit();
    }

    public static boolean getShowBillDiscount() {
        return sharedPreferences.getBoolean(SHOW_BILL_DISCOUNT, false);
    }

    public static void setShowBillDiscount(boolean s) {
        editor.putBoolean(SHOW_BILL_DISCOUNT, s);
        editor.commit();
    }

    public static boolean getShowEditOption() {
        return sharedPreferences.getBoolean(SHOW_EDIT_OPTION, false);
    }

    public static void setShowEditOption(boolean s) {
        editor.putBoolean(SHOW_EDIT_OPTION, s);
        editor.commit();
    }

    public static boolean getShowDeleteOption() {
        return sharedPreferences.getBoolean(SHOW_DELETE_OPTION, false);
    }

    public static void setShowDeleteOption(boolean s) {
        editor.putBoolean(SHOW_DELETE_OPTION, s);
        editor.commit();
    }

    public static String getGlCode() {
        return sharedPreferences.getString(GL_CODE, "");
    }

    public static void setGlCode(String s) {
        editor.putString(GL_CODE, s);
        editor.commit();
    }

    public static String getCustomerDeliveryAddress1() {
        return sharedPreferences.getString(CUSTOMER_DELIVERY_ADDRESS_1, "");
    }

    public static void setCustomerDeliveryAddress1(String s) {
        editor.putString(CUSTOMER_DELIVERY_ADDRESS_1, s);
        editor.commit();
    }

    public static String getCustomerDeliveryAddress2() {
        return sharedPreferences.getString(CUSTOMER_DELIVERY_ADDRESS_2, "");
    }

    public static void setCustomerDeliveryAddress2(String s) {
        editor.putString(CUSTOMER_DELIVERY_ADDRESS_2, s);
        editor.commit();
    }

    public static String getCustomerDeliveryAddress3() {
        return sharedPreferences.getString(CUSTOMER_DELIVERY_ADDRESS_3, "");
    }

    public static void setCustomerDeliveryAddress3(String s) {
        editor.putString(CUSTOMER_DELIVERY_ADDRESS_3, s);
        editor.commit();
    }

    public static String getCustomerDeliveryCountry() {
        return sharedPreferences.getString(CUSTOMER_DELIVERY_COUNTRY, "");
    }

    public static void setCustomerDeliveryCountry(String s) {
        editor.putString(CUSTOMER_DELIVERY_COUNTRY, s);
        editor.commit();
    }

    public static String getCustomerDeliveryPostalCode() {
        return sharedPreferences.getString(CUSTOMER_DELIVERY_POSTAL_CODE, "");
    }

    public static void setCustomerDeliveryPostalCode(String s) {
        editor.putString(CUSTOMER_DELIVERY_POSTAL_CODE, s);
        editor.commit();
    }

    public static String getCustomerDeliveryName() {
        return sharedPreferences.getString(CUSTOMER_DELIVERY_NAME, "");
    }

    public static void setCustomerDeliveryName(String s) {
        editor.putString(CUSTOMER_DELIVERY_NAME, s);
        editor.commit();
    }

    public static String getCustomerDeliverySiNo() {
        return sharedPreferences.getString(CUSTOMER_DELIVERY_SI_NO, "");
    }

    public static void setCustomerDeliverySiNo(String s) {
        editor.putString(CUSTOMER_DELIVERY_SI_NO, s);
        editor.commit();
    }

    public static String getCustomerDeliveryPhoneNumber() {
        return sharedPreferences.getString(CUSTOMER_DELIVERY_PHONE_NUMBER, "");
    }

    public static void setCustomerDeliveryPhoneNumber(String s) {
        editor.putString(CUSTOMER_DELIVERY_PHONE_NUMBER, s);
        editor.commit();
    }

    public static String getFaxNo() {
        return sharedPreferences.getString(FAX_NO, "");
    }

    public static void setFaxNo(String s) {
        editor.putString(FAX_NO, s);
        editor.commit();
    }

    public static String getBusinessRegNo() {
        return sharedPreferences.getString(BUSINESS_REG_NO, "");
    }

    public static void setBusinessRegNo(String s) {
        editor.putString(BUSINESS_REG_NO, s);
        editor.commit();
    }

    public static String getTaxRegNo() {
        return sharedPreferences.getString(TAX_REG_NO, "");
    }

    public static void setTaxRegNo(String s) {
        editor.putString(TAX_REG_NO, s);
        editor.commit();
    }

    public static boolean getIsAdmin() {
        return sharedPreferences.getBoolean(IS_ADMIN, false);
    }

    public static void setIsAdmin(boolean s) {
        editor.putBoolean(IS_ADMIN, s);
        editor.commit();
    }

    public static String getCustomerTaxCode() {
        return sharedPreferences.getString(CUSTOMER_TAX_CODE, "");
    }

    public static void setCustomerTaxCode(String s) {
        editor.putString(CUSTOMER_TAX_CODE, s);
        editor.commit();
    }

    public static String getStockUpdate() {
        return sharedPreferences.getString(STOCK_UPDATE, "");
    }

    public static void setStockUpdate(String s) {
        editor.putString(STOCK_UPDATE, s);
        editor.commit();
    }

    public static boolean getShowCashCollection() {
        return sharedPreferences.getBoolean(SHOW_CASH_COLLECTION, false);
    }

    public static void setShowCashCollection(boolean s) {
        editor.putBoolean(SHOW_CASH_COLLECTION, s);
        editor.commit();
    }

    public static boolean getIsCartonPriceEnable() {
        return sharedPreferences.getBoolean(IS_CARTON_PRICE_ENABLE, false);
    }

    public static void setIsCartonPriceEnable(boolean s) {
        editor.putBoolean(IS_CARTON_PRICE_ENABLE, s);
        editor.commit();
    }

    public static String getCurrencyCode() {
        return sharedPreferences.getString(CURRENCY_CODE, "");
    }

    public static void setCurrencyCode(String s) {
        editor.putString(CURRENCY_CODE, s);
        editor.commit();
    }

    /**
     * Returns -1 when nothing is saved, a value no zero-based list position takes, so it marks
     * that no template has been chosen.
     */
    public static int getTemplateSelectedPosition() {
        return sharedPreferences.getInt(TEMPLATE_SELECTED_POSITION, -1);
    }

    public static void setTemplateSelectedPosition(int s) {
        editor.putInt(TEMPLATE_SELECTED_POSITION, s);
        editor.commit();
    }

    /**
     * Reads the saved JSON text and lets TypeConvertor build the list; the "[]" default means an
     * absent key is passed to it as an empty JSON array rather than an empty string.
     */
    public static ArrayList<TripDetailResponseModel> getLocationList() {
        String json = sharedPreferences.getString(LOCATION_LIST, "[]");
        return TypeConvertor.getLocationList(json);
    }
    /**
     * Serialises the whole list through TypeConvertor and saves the resulting string, replacing
     * any list stored before; there is no per-item update.
     */
    public static void setLocationList(ArrayList<TripDetailResponseModel> s) {
        String json = TypeConvertor.setLocationList(s);
        editor.putString(LOCATION_LIST, json);
        editor.commit();
    }

    public static boolean getIsHoldReceipt() {
        return sharedPreferences.getBoolean(IS_HOLD_RECEIPT, false);
    }

    public static void setIsHoldReceipt(boolean s) {
        editor.putBoolean(IS_HOLD_RECEIPT, s);
        editor.commit();
    }

    /**
     * Last and temporary login times are two independent string keys; neither setter touches the
     * other.
     */
    public static String getLastLoginTime() {
        return sharedPreferences.getString(LAST_LOGIN_TIME, "");
    }

    public static void setLastLoginTime(String s) {
        editor.putString(LAST_LOGIN_TIME, s);
        editor.commit();
    }

    public static String getTempLoginTime() {
        return sharedPreferences.getString(TEMP_LOGIN_TIME, "");
    }

    public static void setTempLoginTime(String s) {
        editor.putString(TEMP_LOGIN_TIME, s);
        editor.commit();
    }

    /**
     * Text size 12 is used until another value is saved.
     */
    public static int getCatalogTextSize() {
        return sharedPreferences.getInt(CATALOG_TEXT_SIZE, 12);
    }

    public static void setCatalogTextSize(int s) {
        editor.putInt(CATALOG_TEXT_SIZE, s);
        editor.commit();
    }

    /**
     * Two catalog columns are used until another value is saved.
     */
    public static int getCatalogColumnCount() {
        return sharedPreferences.getInt(CATALOG_COLUMN_COUNT, 2);
    }

    public static void setCatalogColumnCount(int s) {
        editor.putInt(CATALOG_COLUMN_COUNT, s);
        editor.commit();
    }

    /**
     * Style 0 is used until another value is saved.
     */
    public static int getCatalogTextStyle() {
        return sharedPreferences.getInt(CATALOG_TEXT_STYLE, 0);
    }

    public static void setCatalogTextStyle(int s) {
        editor.putInt(CATALOG_TEXT_STYLE, s);
        editor.commit();
    }

    public static String getPlaceHolderImage() {
        return sharedPreferences.getString(PLACE_HOLDER_IMAGE, "");
    }

    public static void setPlaceHolderImage(String s) {
        editor.putString(PLACE_HOLDER_IMAGE, s);
        editor.commit();
    }

    public static boolean getIsShowPurchaseUnitCost() {
        return sharedPreferences.getBoolean(IS_SHOW_PURCHASE_UNIT_COST, false);
    }

    public static void setIsShowPurchaseUnitCost(boolean s) {
        editor.putBoolean(IS_SHOW_PURCHASE_UNIT_COST, s);
        editor.commit();
    }


    /**
     * Named with "is" instead of "get", unlike the other boolean getters; it returns false until a
     * true value is saved.
     */
    public static boolean isLastOpenFromScheduling() {
        return sharedPreferences.getBoolean(LAST_OPEN_FROM_SCHEDULING, false);
    }

    public static void setLastOpenFromScheduling(boolean s) {
        editor.putBoolean(LAST_OPEN_FROM_SCHEDULING, s);
        editor.commit();
    }

    public static String getLastOpenedModuleFromScheduling() {
        return sharedPreferences.getString(LAST_OPENED_MODULE_FROM_SCHEDULING, "");
    }

    public static void setLastOpenedModuleFromScheduling(String s) {
        editor.putString(LAST_OPENED_MODULE_FROM_SCHEDULING, s);
        editor.commit();
    }

    public static boolean getShowOnlyAvailableItemInCatalog() {
        return sharedPreferences.getBoolean(SHOW_ONLY_AVAILABLE_ITEM_IN_CATALOG, false);
    }

    public static void setShowOnlyAvailableItemInCatalog(boolean s) {
        editor.putBoolean(SHOW_ONLY_AVAILABLE_ITEM_IN_CATALOG, s);
        editor.commit();
    }
    /**
     * The sync date is stored as whatever text the caller passes; no format is checked here.
     */
    public static String getOfflineApiLastSyncDate() {
        return sharedPreferences.getString(OFFLINE_API_LAST_SYNC_DATE, "");
    }

    public static void setOfflineApiLastSyncDate(String s) {
        editor.putString(OFFLINE_API_LAST_SYNC_DATE, s);
        editor.commit();
    }

    /**
     * setOfflineMode saves the enum's toString and this getter turns it back with valueOf, which
     * needs the exact constant name; any other saved string makes valueOf throw
     * IllegalArgumentException. An absent key falls back to the name of ONLINE.
     */
    public static OffLineMode getOfflineMode() {
        return OffLineMode.valueOf(sharedPreferences.getString(OFFLINE_MODE, OffLineMode.ONLINE.toString()));
    }

    /**
     * s must not be null, since s.toString() would throw before anything is written.
     */
    public static void setOfflineMode(OffLineMode s) {
        editor.putString(OFFLINE_MODE, s.toString());
        editor.commit();
    }
    /**
     * This flag is kept independently of getOfflineMode; neither setter updates the other value.
     */
    public static boolean getIsOffline() {
        return sharedPreferences.getBoolean(IS_OFFLINE, false);
    }

    public static void setIsOffline(boolean s) {
        editor.putBoolean(IS_OFFLINE, s);
        editor.commit();
    }

    public static String getCustomerGlCode() {
        return sharedPreferences.getString(CUSTOMER_GL_CODE, "");
    }

    public static void setCustomerGlCode(String s) {
        editor.putString(CUSTOMER_GL_CODE, s);
        editor.commit();
    }

    /**
     * Works like getLocationList: the JSON text, or "[]" when unset, goes to TypeConvertor to
     * build the list.
     */
    public static ArrayList<ProductMasterValidationResponseModel> getMasterValidationList() {
        String json = sharedPreferences.getString(MASTER_VALIDATION_LIST, "[]");
        return TypeConvertor.getProductMaster(json);
    }

    /**
     * Replaces the whole saved list with the string TypeConvertor produces from s.
     */
    public static void setMasterValidationList(ArrayList<ProductMasterValidationResponseModel> s) {
        String json = TypeConvertor.setProductMaster(s);
        editor.putString(MASTER_VALIDATION_LIST, json);
        editor.commit();
    }

    public static String getOfflineSalesOrderPrefix() {
        return sharedPreferences.getString(OFFLINE_SALES_ORDER_PREFIX, "");
    }

    public static void setOfflineSalesOrderPrefix(String s) {
        editor.putString(OFFLINE_SALES_ORDER_PREFIX, s);
        editor.commit();
    }

    /**
     * Defaults to 1 when nothing has been saved. Nothing in this class increments it; the value
     * changes only through setOfflineSalesOrderNumber.
     */
    public static int getOfflineSalesOrderNumber() {
        return sharedPreferences.getInt(OFFLINE_SALES_ORDER_NUMBER, 1);
    }

    public static void setOfflineSalesOrderNumber(int s) {
        editor.putInt(OFFLINE_SALES_ORDER_NUMBER, s);
        editor.commit();
    }

    /**
     * Returns the text saved under the LOGTEXT key, or the empty string when none was saved.
     */
    public static String getLogText() {
        return sharedPreferences.getString(LOGTEXT, "");
    }

    /**
     * Replaces the stored text entirely; nothing here appends to what was saved before.
     */
    public static void setLogText(String s) {
        editor.putString(LOGTEXT, s);
        editor.commit();
    }

    /**
     * Checks every network the ConnectivityManager reports and sets one flag for a connected Wi-Fi
     * network and one for a connected mobile network. It then logs an address for each connected
     * kind, so both lines appear when both are connected and neither when neither is.
     */
    private void NetwordDetect()
    {

        boolean WIFI = false;

        boolean MOBILE = false;
        // getAllNetworkInfo lists the network types the device knows, connected or not, so the
        // isConnected checks below are what set the flags.
        ConnectivityManager CM = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] networkInfos = CM.getAllNetworkInfo();

        for (NetworkInfo netInfo : networkInfos)
        {
            // Type names are compared ignoring case; a network of any other type leaves both flags
            // unchanged.
            if (netInfo.getTypeName().equalsIgnoreCase("WIFI"))
                if (netInfo.isConnected())
                    WIFI = true;
            if (netInfo.getTypeName().equalsIgnoreCase("MOBILE"))
                if (netInfo.isConnected())
                    MOBILE = true;
        }

        // Each helper runs only when its kind of network is connected: the Wi-Fi one asks
        // WifiManager, while the mobile one walks all interfaces.
        if(WIFI == true)
        {
            Log.d("IPADDRESS", "WIFI IP: " + GetDeviceipWiFiData() );
        }
        if(MOBILE == true)
        {
            Log.d("IPADDRESS", "MOBILE IP: " + GetDeviceipMobileData());
        }

    }

    /**
     * Walks every network interface and each of its addresses in the order the system lists them
     * and returns the first one that is not loopback, IPv4 or IPv6; the interface type is not
     * checked. Returns null when only loopback addresses exist or when the lookup throws, after
     * logging the exception.
     */
    public String GetDeviceipMobileData(){
        String currentipaddress = null;
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface
                    .getNetworkInterfaces(); en.hasMoreElements();) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf
                        .getInetAddresses(); enumIpAddr.hasMoreElements();) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        // getHostAddress already returns a String; for a scoped IPv6 address the
                        // text may end in a scope suffix after a percent sign.
                        currentipaddress = inetAddress.getHostAddress().toString();
                        return currentipaddress;
                    }
                }
            }
        } catch (Exception ex) {
            Log.e("Current IP", ex.toString());
        }
        return null;
    }
    /**
     * getIpAddress gives the IPv4 address as an int with the first octet in the lowest byte, and
     * Formatter.formatIpAddress prints it as dotted text: 0x0100A8C0 has low byte 0xC0, then 0xA8,
     * 0x00, 0x01, and becomes 192.168.0.1. When Wi-Fi has no address the int is 0 and the result
     * is 0.0.0.0.
     */
    public String GetDeviceipWiFiData()
    {
        WifiManager wm = (WifiManager) getSystemService(Context.WIFI_SERVICE);
        // The suppression covers Formatter.formatIpAddress, which handles only IPv4 values.
        @SuppressWarnings("deprecation")
        String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
        return ip;
    }
}
