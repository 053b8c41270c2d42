/*
 * Static helpers shared by the sales-order, stock-request, stock-take and transfer screens. They
 * cover carton/loose quantity splits, line totals with tax, spreading a bill discount over lines,
 * merging a re-added product into its stored row, date-string conversion, enabling quantity
 * fields, print models, credit-limit checks, geocoding and distance. The total chain runs
 * qtyTextChangeListner or cartonORlooseQtyTextChange → calculateTotal →
 * isVariableTotalCalculation, each step filling and returning the same CommonModel. Settings such
 * as tax type, carton pricing, FOC display and credit rules are read from the global DaltarexERP
 * state at call time, so results change when those settings change. The one piece of state held
 * here is the static destinationLocation, which getAddressFromZip writes.
 */
package com.daltarex.wincomlib.WebClient;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.textfield.TextInputLayout;
import com.daltarex.wincomlib.R;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.CommonModel;
import com.daltarex.wincomlib.common.CommonSummaryModel;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.ProductDetailResponseModel;
import com.daltarex.wincomlib.commonModelClass.SalesOrderSingleRowResponseModel;
import com.daltarex.wincomlib.commonModelClass.SalesOrderSummaryDetailRequestModel;
import com.daltarex.wincomlib.commonModelClass.SalesOrderSummaryHeaderRequestModel;
import com.daltarex.wincomlib.commonModelClass.StockRequestSingleDetailModel;
import com.daltarex.wincomlib.commonModelClass.StockRequestSummaryDetailRequestModel;
import com.daltarex.wincomlib.database.GeneralSettings.GeneralSettingsDB;
import com.daltarex.wincomlib.database.MyAppDatabase;
import com.daltarex.wincomlib.database.SalesOrderAddProduct.SalesOrderAddProductDB;
import com.daltarex.wincomlib.database.StockRequestAndTrasnfer.StockRequestAndTransferDB;
import com.daltarex.wincomlib.database.StockTakeAddProduct.StockTakeAddProductDB;
import com.daltarex.wincomlib.database.haveBatch.HaveBatchListModelDB;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Validationss {

    /**
     * Public mutable static text, written only by getAddressFromZip with the first address line of
     * a successful lookup; a failed lookup leaves the previous value in place.
     */
    public static  String destinationLocation="";

    /**
     * String.format uses the default locale, so 1.5 gives "1.500" in most locales but may use a
     * comma as the decimal separator in others.
     */
    public static String getValueInThreeDigit(Double value) {
        String formattedValue = String.format("%.3f", value);
        return formattedValue;
    }

    /**
     * Returns true when the string holds content and false for null or "", so callers read true as
     * "has a value".
     */
    public static boolean checkNullEmpty(String value) {
        if (value != null && !value.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Swaps month-first text into day-first text and returns "" for null, empty or unparseable
     * input. SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of
     * failing.
     */
    public static String offLineDateFromatter(String inputDateStr) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("MM/dd/yyyy");
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy");

        if (inputDateStr != null && !inputDateStr.isEmpty()) {
            try {
                Date date = inputFormat.parse(inputDateStr);
                return outputFormat.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return "";
    }

    /**
     * Converts ISO-style year-month-day text into day/month/year text, and returns "" when the
     * input is null, empty or cannot be parsed.
     */
    public static String dateFromatter(String inputDateStr) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy");

        if (inputDateStr != null && !inputDateStr.isEmpty()) {
            try {
                Date date = inputFormat.parse(inputDateStr);
                return outputFormat.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Parses day-first text into a Date at local midnight, and returns null for null, empty or
     * unparseable input. Every exception is caught, not just ParseException.
     */
    public static Date getOffLineDate(String str) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        if (str != null && !str.isEmpty()) {
            try {
                return sdf.parse(str);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * Reads month-first text, then formats it day-first and parses it back. The round trip keeps
     * day, month and year, so the result is the same local-midnight Date the first parse gave.
     * Returns null on null, empty or failing input.
     */
    public static Date getOffLineTranDate(String str) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("MM/dd/yyyy");
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy");
        if (str != null && !str.isEmpty()) {
            try {
                Date date = inputFormat.parse(str);
                String formattedDateStr = outputFormat.format(date);
                return outputFormat.parse(formattedDateStr);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * Rebuilds the total unit count from cartons and loose units, and returns null for any mode
     * other than 0. All Double arguments are unboxed, so none may be null.
     */
    public static CommonModel cartonORlooseQtyTextChange(Double cartonPrice, Double cartonQty, Double taxPercentage, Double packingValue, Double loosePrice, Double looseQty, String customerTax, Double productDisc, int mode, boolean calculationAllow) {
        if (mode == 0) {
            // Example: 2 cartons with a packing of 12 plus 5 loose gives 29 units.
            Double qty = (cartonQty * packingValue) + looseQty;
            String formetedQty = Validation.getValueInTwoDigit(qty);
            CommonModel carton = new CommonModel();
            carton.setQty(formetedQty);
            CommonModel summaryModel1 = null;
            if (calculationAllow) {
                // Totals are written into the same CommonModel that already carries the formatted
                // qty, with extraTotal 0. When calculationAllow is false, only the qty is set.
                summaryModel1 = calculateTotal(cartonQty, looseQty, cartonPrice, loosePrice, qty, taxPercentage, customerTax, productDisc, carton, mode, 0);
            } else {
                summaryModel1 = carton;
            }
            return summaryModel1;
        } else {
            return null;
        }
    }

    /**
     * Splits a unit count into cartons and loose units using the packing size, then optionally
     * prices the split. Returns null for any mode other than 0.
     */
    public static CommonModel qtyTextChangeListner(Double cartonQty, Double looseQty, Double cartonPrice, Double looseprice, Double qty, Double taxPercentage, String customerTaxType, Double productDisc, Double productPacking, int mode, boolean calculationAllow) {
        if (mode == 0) {

            if (productPacking > 0) {
                CommonModel carton = new CommonModel();
                // The code is chosen as follows: negative qty gives -1, qty above one packing
                // gives 1, exactly one packing gives 0, and anything from 0 up to just under one
                // packing gives 2, which falls to the default case.
                int isCartonProduct = qty < 0 ? -1 : (qty > productPacking ? 1 : (qty.equals(productPacking) ? 0 : 2));
                CommonModel summaryModel = null;
                switch (isCartonProduct) {
                    case -1: {
                        // For negative qty, ceil rounds toward zero and % keeps the sign. Example:
                        // qty -30 with packing 12 gives -2 cartons and -6 loose.
                        double cartonQtyValue = Math.ceil(qty / productPacking);
                        double looseQtyValue = qty % productPacking;
                        carton.setCartonQty(Validation.getValueInZeroDigit(cartonQtyValue));
                        carton.setLooseQty(Validation.getValueInZeroDigit(looseQtyValue));
                        break;
                    }
                    case 1: {
                        // Example: qty 30 with packing 12 gives floor(2.5) = 2 cartons and 30 % 12
                        // = 6 loose.
                        double cartonQtyValue = Math.floor(qty / productPacking);
                        double looseQtyValue = qty % productPacking;
                        carton.setCartonQty(Validation.getValueInZeroDigit(cartonQtyValue));
                        carton.setLooseQty(Validation.getValueInZeroDigit(looseQtyValue));
                        break;
                    }
                    case 0: {
                        carton.setCartonQty("1");
                        carton.setLooseQty("0");
                        break;
                    }
                    // A qty below one packing, including 0, stays entirely loose with zero
                    // cartons.
                    default: {
                        carton.setCartonQty("0");
                        carton.setLooseQty(Validation.getValueInTwoDigit(qty));
                        break;
                    }
                }
                // The totals price the split just computed.
                if (calculationAllow) {
                    // The carton and loose counts are parsed back from the strings just stored, so
                    // calculateTotal prices the formatted values.
                    summaryModel = calculateTotal(Validation.convertStringToDouble(carton.getCartonQty()), Validation.convertStringToDouble(carton.getLooseQty()), cartonPrice, looseprice, qty, taxPercentage, customerTaxType, productDisc, carton, mode, 0);
                } else {
                    summaryModel = carton;
                }
                return summaryModel;
            } else {
                // With no packing value, no carton split is made: the whole qty is loose.
                CommonModel carton = new CommonModel();
                // This branch computes totals whatever calculationAllow says, and passes the whole
                // qty as the loose count.
                CommonModel summaryModel = calculateTotal(0.0, qty, cartonPrice, looseprice, qty, taxPercentage, customerTaxType, productDisc, carton, mode, 0);
                return summaryModel;
            }
        } else {
            return null;
        }

    }

    /**
     * Prices one line and writes subTotal, tax, netTotal and extraTotal into newModel, which is
     * mutated and returned. productDisc is an absolute amount subtracted before tax. The tax
     * treatment depends on the customer tax-type code.
     */
    public static CommonModel calculateTotal(double cartonQty, double looseQty, double cartonPrice, double looseprice, double qty, double taxPercentage, String customerTaxType, double productDisc, CommonModel newModel, int mode, double extraTotal) {

        // A null tax type is treated as "", which lands in the no-tax default case.
        String taxType = customerTaxType == null ? "" : customerTaxType;

        // The gross line amount before the item discount comes from isVariableTotalCalculation. It
        // is later stored as extraTotal in every case.
        double beforeDiscountVal = isVariableTotalCalculation(mode, cartonQty, looseQty, qty, cartonPrice, looseprice, extraTotal);
        double discountVal = beforeDiscountVal - productDisc;

        // The hash test and equals together give 1 only for "E" and 0 only for "I". Every other
        // code, including "", gives -1.
        int isTaxType = (taxType.hashCode() == 69) ?  (taxType.equals("E") ? 1 : -1) : (taxType.hashCode() == 73 ? (taxType.equals("I") ? 0 : -1) : -1);

        switch (isTaxType) {
            case 0: {
                // Tax-inclusive pricing splits tax out of the discounted amount. Example: 107 at
                // 7% gives tax 107·7/107 = 7 and pre-tax 100/107·107 = 100, so the net stays 107.
                double taxAmnt = (discountVal * taxPercentage) / (100 + taxPercentage);
                double beforeTaxAmnt = (100 / (100 + taxPercentage)) * discountVal;
                newModel.setSubTotal(Validation.getValueInTwoDigit(beforeTaxAmnt));
                newModel.setTax(Validation.getValueInTwoDigit(taxAmnt));
                newModel.setNetTotal(Validation.getValueInTwoDigit(beforeTaxAmnt + taxAmnt));
                newModel.setExtraTotal(Validation.getValueInTwoDigit(beforeDiscountVal));
                break;
            }
            case 1: {
                // Tax-exclusive pricing adds tax on top. Example: 100 at 7% gives tax 7 and a net
                // of 107.
                double taxAmnt = discountVal * taxPercentage / 100;
                newModel.setSubTotal(Validation.getValueInTwoDigit(discountVal));
                newModel.setTax(Validation.getValueInTwoDigit(taxAmnt));
                newModel.setNetTotal(Validation.getValueInTwoDigit(discountVal + taxAmnt));
                newModel.setExtraTotal(Validation.getValueInTwoDigit(beforeDiscountVal));
                break;
            }
            // Any other tax type records zero tax, and the subtotal equals the net.
            default:
                newModel.setSubTotal(Validation.getValueInTwoDigit(discountVal));
                newModel.setTax("0.00");
                newModel.setNetTotal(Validation.getValueInTwoDigit(discountVal));
                newModel.setExtraTotal(Validation.getValueInTwoDigit(beforeDiscountVal));
                break;
        }
        return newModel;
    }

    /**
     * Computes the gross line amount before discount, returned as the double parsed back from
     * Validation.getValueInTwoDigit. Callers in this class reach it only with mode 0.
     */
    public static double isVariableTotalCalculation(int mode, double cartonQty, double looseQty, double qty, double cartonPrice, double looseprice, double extraTotal) {
        String totalFormatter = null;
        if (mode == 0) {
            if (DaltarexERP.getIsCartonPriceEnable()) {
                // With carton pricing on, cartons and loose units are priced separately. Example:
                // 2 cartons at 50 plus 6 loose at 5 gives 130.
                totalFormatter = Validation.getValueInTwoDigit(cartonQty * cartonPrice + looseQty * looseprice);
            } else {
                // Without carton pricing, every unit takes the loose price. Example: 30 units at 5
                // gives 150.
                totalFormatter = Validation.getValueInTwoDigit(qty * looseprice);
            }
        } else {
            // Outside mode 0, extraTotal is the quantity base priced at the loose price.
            totalFormatter = Validation.getValueInTwoDigit(extraTotal * looseprice);
        }
        double total = Validation.convertStringToDouble(totalFormatter);
        return total;
    }

    /**
     * Line weight is the per-unit weight times qty in mode 0. Any other mode returns "".
     */
    public static String totalWeightCalculation(String weightProduct, String qty, int mode) {
        if (mode == 0) {
            return Validation.getValueInTwoDigit(Validation.convertStringToDouble(weightProduct) * Validation.convertStringToDouble(qty));
        }
        return "";
    }

    /**
     * Folds a stored sales-order row (dbModel) into a newly entered row for the same product and
     * returns the updated new row (model). Quantities are summed through the two-digit formatter,
     * and money and weight through the four-digit one.
     */
    public static SalesOrderAddProductDB addWithExistingData(SalesOrderAddProductDB model, SalesOrderAddProductDB dbModel) {
        model.setCartonQty(Validation.getValueInTwoDigit(Validation.convertStringToDouble(dbModel.getCartonQty()) + Validation.convertStringToDouble(model.getCartonQty())));
        model.setLooseQty(Validation.getValueInTwoDigit(Validation.convertStringToDouble(dbModel.getLooseQty()) + Validation.convertStringToDouble(model.getLooseQty())));
        model.setQty(Validation.getValueInTwoDigit(Validation.convertStringToDouble(dbModel.getQty()) + Validation.convertStringToDouble(model.getQty())));
        model.setFocQty(Validation.getValueInTwoDigit(Validation.convertStringToDouble(dbModel.getFocQty()) + Validation.convertStringToDouble(model.getFocQty())));
        model.setExchangeQty(Validation.getValueInTwoDigit(Validation.convertStringToDouble(dbModel.getExchangeQty()) + Validation.convertStringToDouble(model.getExchangeQty())));
        model.setDiscount(Validation.getValueInFourDigit(Validation.convertStringToDouble(dbModel.getDiscount()) + Validation.convertStringToDouble(model.getDiscount())));
        model.setSubTotal(Validation.getValueInFourDigit(Validation.convertStringToDouble(dbModel.getSubTotal()) + Validation.convertStringToDouble(model.getSubTotal())));
        model.setTotal(Validation.getValueInFourDigit(Validation.convertStringToDouble(dbModel.getTotal()) + Validation.convertStringToDouble(model.getTotal())));
        model.setTax(Validation.getValueInFourDigit(Validation.convertStringToDouble(dbModel.getTax()) + Validation.convertStringToDouble(model.getTax())));
        model.setNetTotal(Validation.getValueInFourDigit(Validation.convertStringToDouble(dbModel.getNetTotal()) + Validation.convertStringToDouble(model.getNetTotal())));
        model.setWeight(Validation.getValueInFourDigit(Validation.convertStringToDouble(dbModel.getWeight()) + Validation.convertStringToDouble(model.getWeight())));
        // Invoice qty is combined as follows. If the new row has one, it is added to the stored
        // invoice qty, or to the stored plain qty when the stored row has none (new 3, stored
        // invoice 0, stored qty 5 gives 8). If only the stored row has one, the new plain qty is
        // added to it. If neither row has one, the field is left untouched.
        if (Validation.convertStringToDouble(model.getInvoiceQty()) > 0) {
            if (Validation.convertStringToDouble(dbModel.getInvoiceQty()) > 0) {
                // String.valueOf is used here instead of the digit formatters, so the result reads
                // like "8.0".
                model.setInvoiceQty(String.valueOf(Validation.convertStringToDouble(dbModel.getInvoiceQty()) + Validation.convertStringToDouble(model.getInvoiceQty())));
            } else {
                model.setInvoiceQty(String.valueOf(Validation.convertStringToDouble(dbModel.getQty()) + Validation.convertStringToDouble(model.getInvoiceQty())));
            }
        } else {
            if (Validation.convertStringToDouble(dbModel.getInvoiceQty()) > 0) {
                model.setInvoiceQty(String.valueOf(Validation.convertStringToDouble(dbModel.getInvoiceQty()) + Validation.convertStringToDouble(model.getQty())));
            }

        }

        ArrayList<HaveBatchListModelDB> batchModelDB = model.getBatchListModelDBArrayList();
        ArrayList<HaveBatchListModelDB> batchModelDB1 = dbModel.getBatchListModelDBArrayList();

        // True when the new row has no batch list or an empty one.
        if (batchModelDB == null || batchModelDB != null && batchModelDB.size() <= 0) {

            if (batchModelDB1 != null && batchModelDB1.size() > 0) {
                int pkey = model.getMainSoNumber();

                for (int i = 0; i < batchModelDB1.size(); i++) {
                    // Stored batch entries are re-keyed in place to the new row's main SO number,
                    // so the same objects are now shared with dbModel's list.
                    batchModelDB1.get(i).setSlNo(pkey);
                }
                model.setBatchListModelDBArrayList(batchModelDB1);
            }
        } else {
            if (batchModelDB1 != null && batchModelDB1.size() > 0) {
                int pkey = model.getMainSoNumber();
                for (int i = 0; i < batchModelDB1.size(); i++) {
                    batchModelDB1.get(i).setSlNo(pkey);
                    // Stored batches are appended after the new row's own batches, so a batch
                    // present in both appears twice.
                    batchModelDB.add(batchModelDB1.get(i));
                }
                model.setBatchListModelDBArrayList(batchModelDB);
            }
        }
        return model;
    }

    /**
     * Applies a flat bill discount to order totals and returns header values plus per-item shares,
     * each share found by dividing a difference by itemPosition. billDiscText must be non-null
     * because isEmpty is called on it. An itemPosition of 0 yields infinite or NaN shares rather
     * than an exception.
     */
    public static CommonSummaryModel billDiscount(String billDiscText, Double total, Double tax, Double netTotal, int itemPosition) {
        CommonSummaryModel summaryModel = new CommonSummaryModel();
        Double billDisc = Validation.convertStringToDouble(billDiscText);
        // The discount comes off the pre-tax total before the new tax is worked out.
        Double subTotal = total - billDisc;
        // The new tax uses the single per-product tax percentage from DaltarexERP, not each line's
        // rate. Example: subtotal 90 at 7% gives 6.30.
        Double newTax = (subTotal * Validation.convertStringToDouble(DaltarexERP.getTaxPercentagePerProduct())) / 100;
        Double newNetTotal = subTotal + newTax;
        Double itemTax;
        Double itemNet;
        // Example: total 100, discount 10, old tax 7, old net 107, rate 7%. The subtotal is 90,
        // new tax 6.30 and new net 96.30. Net fell, so with itemPosition 2 this branch gives
        // itemTax (6.30 - 7)/2 = -0.35 and itemNet (107 - 96.30)/2 = 5.35.
        if (netTotal > newNetTotal) {
            itemTax = (newTax - tax) / itemPosition;
            itemNet = (netTotal - newNetTotal) / itemPosition;
        } else {
            itemTax = (tax - newTax) / itemPosition;
            itemNet = (newNetTotal - netTotal) / itemPosition;
        }

        // Each item's share of the bill discount is an equal split. Example: 10 over 2 items gives
        // 5.
        Double itemSubTotal = billDisc / itemPosition;
        // With discount text present the per-item shares are filled in. With empty text they are
        // zeroed and the tax uses the four-digit formatter. Tax type "Z" forces the tax to zero in
        // both cases.
        if (!billDiscText.isEmpty()) {

            if (DaltarexERP.getTaxTypePerCustomer().equals("Z")){
                summaryModel.setTax("0.00");
            }else {
                summaryModel.setTax(Validation.getValueInTwoDigit(newTax));
            }
            summaryModel.setBillDisc(billDiscText);
            summaryModel.setSubTotal(Validation.getValueInTwoDigit(subTotal));
            summaryModel.setNetTotal(Validation.getValueInTwoDigit(newNetTotal));
            summaryModel.setListSubTotal(itemSubTotal);
            summaryModel.setListNetTotal(itemNet);
            summaryModel.setListTax(itemTax);
        } else {
            if (DaltarexERP.getTaxTypePerCustomer().equals("Z")){
                summaryModel.setTax("0.00");
            }else {
                summaryModel.setTax(Validation.getValueInFourDigit(newTax));
            }
            summaryModel.setBillDisc(billDiscText);
            summaryModel.setSubTotal(Validation.getValueInTwoDigit(subTotal));
            summaryModel.setNetTotal(Validation.getValueInTwoDigit(newNetTotal));
            summaryModel.setListSubTotal(0.0);
            summaryModel.setListNetTotal(0.0);
            summaryModel.setListTax(0.0);
        }

        return summaryModel;
    }

    /**
     * Spreads a bill discount over every row in proportion to its discounted total, then
     * re-derives each row's subtotal, tax and net using that row's own tax percentage. Rows are
     * mutated in place. A null list is returned as null.
     */
    public static List<SalesOrderAddProductDB> calculateBillAndItemDiscount(List<SalesOrderAddProductDB> list, String billDiscText, double totalAmount) {

        double billDisc = Validation.convertStringToDouble(billDiscText);
        // This is a fraction of the order total, not a percentage. Example: 10 off 200 gives 0.05.
        // A nonzero discount over a zero totalAmount gives an infinite or NaN fraction.
        double billDisPercent = billDisc != 0 ? Validation.convertStringToDouble(billDiscText) / totalAmount : 0;
        String customerTax = DaltarexERP.getTaxTypePerCustomer();

        if (list != null) {
            for (int index = 0; index < list.size(); index++) {
                SalesOrderAddProductDB record = list.get(index);
                double billDiscount = 0;
                double totalDiscount = 0;
                double netTotal = 0;
                double tax = 0;
                double productPer = Validation.convertStringToDouble(list.get(index).getTaxPercentage());

                // Example: line total 100 with item discount 20 at fraction 0.05 gives a bill
                // share of 4, a total discount of 24 and a net of 76.
                double billDiscountAmntTotal = (Validation.convertStringToDouble(list.get(index).getTotal()) - Validation.convertStringToDouble(list.get(index).getDiscount())) * billDisPercent;

                double totalDiscountPerRecord = billDiscountAmntTotal + Validation.convertStringToDouble(list.get(index).getDiscount());

                billDiscount = billDiscountAmntTotal;
                totalDiscount = totalDiscountPerRecord;
                netTotal = Validation.convertStringToDouble(list.get(index).getTotal()) - totalDiscountPerRecord;

                // customerTax must be non-null because hashCode is called on it. The codes map as
                // in calculateTotal.
                int isTaxType = (customerTax.hashCode() == 69) ? (customerTax.equals("E") ? 1 : -1) : (customerTax.hashCode() == 73 ? (customerTax.equals("I") ? 0 : -1) : -1);

                switch (isTaxType) {
                    case 0: {
                        // Tax-inclusive example: a net of 76 at 7% gives tax 76·7/107 ≈ 4.97 and a
                        // subtotal of ≈ 71.03, while the net stays 76.
                        double taxAmnt = (netTotal * productPer) / (100 + productPer);
                        double subTotal = netTotal - taxAmnt;
                        tax = taxAmnt;
                        record.setSubTotal(Validation.getValueInFourDigit(subTotal));
                        break;
                    }
                    case 1: {
                        // Tax-exclusive example: a net of 76 at 7% gives tax 5.32 and a new net of
                        // 81.32, and the subtotal stays 76.
                        double taxAmnt = netTotal * productPer / 100;
                        tax = taxAmnt;
                        netTotal = netTotal + tax;
                        record.setSubTotal(Validation.getValueInFourDigit(netTotal - tax));
                        break;
                    }
                    default:
                        tax = 0;
                        record.setSubTotal(Validation.getValueInFourDigit(netTotal));
                        break;
                }

                record.setBillDiscount(Validation.getValueInTwoDigit(billDiscount));
                record.setTotalDiscount(Validation.getValueInTwoDigit(totalDiscount));
                record.setTax(Validation.getValueInFourDigit(tax));
                record.setNetTotal(Validation.getValueInFourDigit(netTotal));
                // The row object is already modified. Setting it back at the same index keeps the
                // list contents as they were.
                list.set(index, record);

            }
        }
        return list;
    }

    /**
     * Tints the image with the navigation_bg colour resource using SRC_ATOP, which recolours the
     * drawn pixels and leaves transparent areas clear.
     */
    public static void colorChanges(ImageView imageView) {
        imageView.setColorFilter(imageView.getContext().getResources().getColor(R.color.navigation_bg), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Checks an entered qty against the MAX_Q general setting. Returns false only when the limit
     * is below the qty checked, so a qty equal to the limit passes. With no MAX_Q row it always
     * returns true. The stored row is looked up from the stock-take, stock-request or sales-order
     * table according to navigateFrom.
     */
    public static boolean isQtyLessthanToSettingsQty(String enterdQty, String productCode, String navigateFrom, String referenceNumber, boolean isEdit) {
        boolean pass = true;
        double getQty = Validation.convertStringToDouble(enterdQty);
        double qtyResult = getQty;
        double finalQty = 0.0;
        MyAppDatabase appDB = MyAppDatabase.getDataBaseInstance();
        GeneralSettingsDB generalSettingsDB = appDB.iGeneralSettingsDB().getParticularValueinGeneralSettings("MAX_Q");

        if (navigateFrom.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_STOCK_TAKE))) {
            StockTakeAddProductDB productDB = appDB.iStockTakeAddProductDB().getSingleProduct(productCode);
            if (productDB != null) {
                // When adding rather than editing, the stored qty is included so the limit applies
                // to the running total. Example: limit 100, stored 60, entered 50 gives 110 and
                // fails. When editing, the 50 is checked alone and passes.
                if (!isEdit) {
                    finalQty = Validation.convertStringToDouble(productDB.getNewQty());
                    double total = finalQty + qtyResult;
                    qtyResult = total;
                }
            }
        } else if (navigateFrom.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_STOCK_REQUEST))) {
            StockRequestAndTransferDB productDB = appDB.intStockRequestAndTransferDB().getSingleProduct(productCode);
            if (productDB != null) {
                if (!isEdit) {
                    finalQty = Validation.convertStringToDouble(productDB.getQty());
                    double total = finalQty + qtyResult;
                    qtyResult = total;
                }
            }
        } else {
            SalesOrderAddProductDB productDB = appDB.iSalesOrderAddProductDB().getSingleProduct(productCode, referenceNumber);
            if (productDB != null) {
                if (!isEdit) {
                    finalQty = Validation.convertStringToDouble(productDB.getQty());
                    double total = finalQty + qtyResult;
                    qtyResult = total;
                }
            }
        }

        if (generalSettingsDB != null) {
            // The setting value is parsed on each call, so a change to MAX_Q takes effect
            // immediately.
            pass = Validation.convertStringToDouble(generalSettingsDB.getSettingValue()) < qtyResult ? false : true;
        }

        return pass;


    }

    /**
     * Sets which quantity fields are visible, enabled and focused for a product. editTextID must
     * hold at least six fields in the order carton, product qty, loose, all qty, carton FOC, loose
     * FOC. layoutLoose must be non-null whenever weightQtyConversion is false, and layoutCarton
     * may be null. Fields a branch does not touch keep their earlier enabled state.
     */
    public static Object[] isVariableCalculations(ArrayList<EditText> editTextID, LinearLayout layoutBarcode, String weight, int mode, String carton, String packing, LinearLayout layoutCarton, boolean weightQtyConversion, LinearLayout layoutLoose) {
        // Slot 0 receives an Integer entry code: 6 in weight mode, 0 when the product-qty field
        // gets focus, and 2 when the carton field gets focus. Slot 1 is true only in mode 1 or
        // when carton is positive.
        Object[] arrayObject = new Object[2];
        arrayObject[1] = false;
        EditText cartonQty = editTextID.get(0);
        EditText productQty = editTextID.get(1);
        EditText looseQty = editTextID.get(2);
        EditText allQty = editTextID.get(3);
        EditText cartonFOCQty = editTextID.get(4);
        EditText looseFOCQty = editTextID.get(5);

        // In mode 1 only the all-qty field stays editable and it is prefilled from weight. The
        // carton field and the qty and FOC fields are disabled.
        if (mode == 1) {
            layoutBarcode.setVisibility(View.VISIBLE);
            double weihtQtyValue = 0;
            if (weightQtyConversion) {
                if (layoutCarton != null) {
                    layoutCarton.setVisibility(View.GONE);
                }
                weihtQtyValue = Validation.convertStringToDouble(weight);
            } else {
                layoutLoose.setVisibility(View.GONE);
                looseQty.setVisibility(View.GONE);
                // Without weight/qty conversion, the weight is divided by 1000. Example: 1250
                // becomes 1.250 when shown with three decimals.
                weihtQtyValue = Validation.convertStringToDouble(weight) / 1000;
            }
            allQty.setText(getValueInThreeDigit(weihtQtyValue));
            allQty.setEnabled(true);
            productQty.setEnabled(false);
            looseFOCQty.setEnabled(false);
            cartonFOCQty.setEnabled(false);
            editTextID.get(0).setEnabled(false);
            arrayObject[0] = 6;
            requestFocus(allQty);
            arrayObject[1] = true;

        } else {

            // A positive carton value shows the barcode row and puts that value into the all-qty
            // field, which is then disabled.
            if (Validation.convertStringToDouble(carton) > 0) {

                layoutBarcode.setVisibility(View.VISIBLE);
                if (weightQtyConversion) {
                    if (layoutCarton != null) {
                        layoutCarton.setVisibility(View.VISIBLE);
                    }
                } else {
                    layoutLoose.setVisibility(View.VISIBLE);
                    looseQty.setVisibility(View.VISIBLE);
                }

                allQty.setText(carton);
                allQty.setEnabled(false);
                arrayObject[1] = true;

                if (Validation.convertStringToDouble(packing) > 0) {

                    productQty.setEnabled(true);
                    looseQty.setEnabled(true);
                    editTextID.get(0).setEnabled(true);
                    // FOC fields are enabled only when FOC display is on. Otherwise they keep
                    // whatever state they had.
                    if (DaltarexERP.getShowFocQty()) {
                        cartonFOCQty.setEnabled(true);
                        looseFOCQty.setEnabled(true);
                    }
                    arrayObject[0] = 0;
                    requestFocus(productQty);


                } else {
                    productQty.setEnabled(false);
                    looseQty.setEnabled(false);
                    looseFOCQty.setEnabled(false);
                    cartonFOCQty.setEnabled(false);
                    editTextID.get(0).setEnabled(true);

                    requestFocus(cartonQty);
                    arrayObject[0] = 2;
                }

            } else {
                // With no carton value the barcode row is hidden. Packing and carton pricing then
                // decide whether entry starts at product qty (code 0) or at carton (code 2).
                layoutBarcode.setVisibility(View.GONE);
                if (weightQtyConversion) {
                    if (layoutCarton != null) {
                        layoutCarton.setVisibility(View.VISIBLE);
                    }
                } else {
                    layoutLoose.setVisibility(View.VISIBLE);
                    looseQty.setVisibility(View.VISIBLE);
                }

                if (Validation.convertStringToDouble(packing) > 0) {
                    productQty.setEnabled(true);
                    looseQty.setEnabled(true);
                    if (DaltarexERP.getShowFocQty()) {
                        cartonFOCQty.setEnabled(true);
                        looseFOCQty.setEnabled(true);
                    }
                    editTextID.get(0).setEnabled(true);
                    requestFocus(productQty);
                    arrayObject[0] = 0;
                } else {
                    editTextID.get(0).setEnabled(true);
                    if (DaltarexERP.getIsCartonPriceEnable()) {
                        productQty.setEnabled(true);
                        looseQty.setEnabled(true);
                        if (DaltarexERP.getShowFocQty()) {
                            cartonFOCQty.setEnabled(true);
                            looseFOCQty.setEnabled(true);
                        }
                        // Unlike isVariableCalculation, this line enables loose FOC even when
                        // getShowFocQty is false.
                        looseFOCQty.setEnabled(true);
                        requestFocus(productQty);
                        arrayObject[0] = 0;
                    } else {
                        productQty.setEnabled(false);
                        looseQty.setEnabled(false);
                        looseFOCQty.setEnabled(false);
                        cartonFOCQty.setEnabled(false);
                        requestFocus(cartonQty);
                        arrayObject[0] = 2;
                    }
                }
            }
        }
        // Callers receive the code as a boxed Integer and the flag as a boxed Boolean, and must
        // cast them.
        return arrayObject;
    }

    /**
     * Moves input to the field and selects all its text, so the next keystroke replaces the
     * current value.
     */
    public static void requestFocus(EditText editText) {
        Validation.setRequestFocusToProductCode(editText);
        editText.requestFocus(editText.getText().toString().length());
        editText.selectAll();
    }

    /**
     * Applies the same field rules as isVariableCalculations, except that the loose container is a
     * TextInputLayout. Loose FOC is enabled only when FOC display is on, in both carton-price
     * branches.
     */
    public static Object[] isVariableCalculation(ArrayList<EditText> editTextID, LinearLayout layoutBarcode, String weight, int mode, String carton, String packing, LinearLayout layoutCarton, boolean weightQtyConversion, TextInputLayout layoutLoose) {
        Object[] arrayObject = new Object[2];
        arrayObject[1] = false;
        EditText cartonQty = editTextID.get(0);
        EditText productQty = editTextID.get(1);
        EditText looseQty = editTextID.get(2);
        EditText allQty = editTextID.get(3);
        EditText cartonFOCQty = editTextID.get(4);
        EditText looseFOCQty = editTextID.get(5);

        if (mode == 1) {
            layoutBarcode.setVisibility(View.VISIBLE);
            double weihtQtyValue = 0;
            if (weightQtyConversion) {
                if (layoutCarton != null) {
                    layoutCarton.setVisibility(View.GONE);
                }
                weihtQtyValue = Validation.convertStringToDouble(weight);
            } else {
                layoutLoose.setVisibility(View.GONE);
                looseQty.setVisibility(View.GONE);
                weihtQtyValue = Validation.convertStringToDouble(weight) / 1000;
            }
            allQty.setText(getValueInThreeDigit(weihtQtyValue));
            allQty.setEnabled(true);
            productQty.setEnabled(false);
            looseFOCQty.setEnabled(false);
            cartonFOCQty.setEnabled(false);
            editTextID.get(0).setEnabled(false);
            arrayObject[0] = 6;
            requestFocus(allQty);
            arrayObject[1] = true;

        } else {

            if (Validation.convertStringToDouble(carton) > 0) {

                layoutBarcode.setVisibility(View.VISIBLE);
                if (weightQtyConversion) {
                    if (layoutCarton != null) {
                        layoutCarton.setVisibility(View.VISIBLE);
                    }
                } else {
                    layoutLoose.setVisibility(View.VISIBLE);
                    looseQty.setVisibility(View.VISIBLE);
                }

                allQty.setText(carton);
                allQty.setEnabled(false);
                arrayObject[1] = true;

                if (Validation.convertStringToDouble(packing) > 0) {

                    productQty.setEnabled(true);
                    looseQty.setEnabled(true);
                    editTextID.get(0).setEnabled(true);
                    if (DaltarexERP.getShowFocQty()) {
                        cartonFOCQty.setEnabled(true);
                        looseFOCQty.setEnabled(true);
                    }
                    arrayObject[0] = 0;
                    requestFocus(productQty);


                } else {
                    productQty.setEnabled(false);
                    looseQty.setEnabled(false);
                    looseFOCQty.setEnabled(false);
                    cartonFOCQty.setEnabled(false);
                    editTextID.get(0).setEnabled(true);

                    requestFocus(cartonQty);
                    arrayObject[0] = 2;
                }

            } else {
                layoutBarcode.setVisibility(View.GONE);
                if (weightQtyConversion) {
                    if (layoutCarton != null) {
                        layoutCarton.setVisibility(View.VISIBLE);
                    }
                } else {
                    layoutLoose.setVisibility(View.VISIBLE);
                    looseQty.setVisibility(View.VISIBLE);
                }

                if (Validation.convertStringToDouble(packing) > 0) {
                    productQty.setEnabled(true);
                    looseQty.setEnabled(true);
                    if (DaltarexERP.getShowFocQty()) {
                        cartonFOCQty.setEnabled(true);
                        looseFOCQty.setEnabled(true);
                    }
                    editTextID.get(0).setEnabled(true);
                    requestFocus(productQty);
                    arrayObject[0] = 0;
                } else {
                    editTextID.get(0).setEnabled(true);
                    if (DaltarexERP.getIsCartonPriceEnable()) {
                        productQty.setEnabled(true);
                        looseQty.setEnabled(true);
                        if (DaltarexERP.getShowFocQty()) {
                            cartonFOCQty.setEnabled(true);
                            looseFOCQty.setEnabled(true);
                        }
                        requestFocus(productQty);
                        arrayObject[0] = 0;
                    } else {
                        productQty.setEnabled(false);
                        looseQty.setEnabled(false);
                        looseFOCQty.setEnabled(false);
                        cartonFOCQty.setEnabled(false);
                        requestFocus(cartonQty);
                        arrayObject[0] = 2;
                    }
                }
            }
        }
        return arrayObject;
    }

    /**
     * Works like calculateBillAndItemDiscount, except that the row at selectPosition uses the
     * itemTotal and itemDiscount strings passed in instead of its stored values. The list must be
     * non-null. If selectPosition matches no index, every row uses its stored values.
     */
    public static List<SalesOrderAddProductDB> calculateBillAndItemDiscountForDialog(List<SalesOrderAddProductDB> salesOrderAddProductDBList, String billDiscText, double totalAmount, int selectPosition, String itemDiscount, String itemTotal) {

        double billDisc = Validation.convertStringToDouble(billDiscText);
        double billDiscPrecent = billDisc != 0 ? Validation.convertStringToDouble(billDiscText) / totalAmount : 0;
        String customerTaxType = DaltarexERP.getTaxTypePerCustomer();

        for (int index = 0; index < salesOrderAddProductDBList.size(); index++) {
            SalesOrderAddProductDB salesOrderAddProductDB = salesOrderAddProductDBList.get(index);
            double billDiscount = 0;
            double productTotalDiscount = 0;
            double sTotal = 0;
            double productTax = 0;
            double taxProductAmnt = Validation.convertStringToDouble(salesOrderAddProductDBList.get(index).getTaxPercentage());

            double billDiscountAmnt;
            double productDisc;
            // Example for the selected row: itemTotal 50, itemDiscount 5 and a bill fraction of
            // 0.1 give a bill share of 4.5, a total discount of 9.5 and a net of 40.5.
            if (selectPosition == index) {
                billDiscountAmnt = (Validation.convertStringToDouble(itemTotal) - Validation.convertStringToDouble(itemDiscount)) * billDiscPrecent;
                double totaldiscount = (billDiscountAmnt + Validation.convertStringToDouble(itemDiscount));
                productDisc = totaldiscount;
                sTotal = Validation.convertStringToDouble(itemTotal);
            } else {
                billDiscountAmnt = (Validation.convertStringToDouble(salesOrderAddProductDBList.get(index).getTotal()) - Validation.convertStringToDouble(salesOrderAddProductDBList.get(index).getDiscount())) * billDiscPrecent;
                double totaldiscount = (billDiscountAmnt + Validation.convertStringToDouble(salesOrderAddProductDBList.get(index).getDiscount()));
                productDisc = totaldiscount;
                sTotal = Validation.convertStringToDouble(salesOrderAddProductDBList.get(index).getTotal());
            }

            billDiscount = billDiscountAmnt;
            productTotalDiscount = productDisc;
            // The net is measured against the undiscounted total, so the tax branches below start
            // from the amount after both discounts.
            double net = sTotal - productDisc;

            int isTaxType = (customerTaxType.hashCode() == 69) ? (customerTaxType.equals("E") ? 1 : -1) : (customerTaxType.hashCode() == 73 ? (customerTaxType.equals("I") ? 0 : -1) : -1);

            switch (isTaxType) {
                // Tax-inclusive: tax is taken out of the net, the net stays as it is, and the
                // subtotal is what remains.
                case 0: {
                    double taxAmnt = (net * taxProductAmnt) / (100 + taxProductAmnt);
                    productTax = taxAmnt;
                    double withoutTaxAmnt = net - taxAmnt;
                    sTotal = withoutTaxAmnt;
                    salesOrderAddProductDB.setSubTotal(Validation.getValueInFourDigit(sTotal));
                    break;
                }
                // Tax-exclusive: tax is added to the net, and the subtotal equals the pre-tax net.
                case 1: {
                    double taxAmnt = net * taxProductAmnt / 100;
                    productTax = taxAmnt;
                    net = net + productTax;
                    sTotal = net;
                    salesOrderAddProductDB.setSubTotal(Validation.getValueInFourDigit(sTotal - productTax));
                    break;
                }
                default:
                    productTax = 0;
                    salesOrderAddProductDB.setSubTotal(Validation.getValueInFourDigit(net));
                    break;
            }

            salesOrderAddProductDB.setBillDiscount(Validation.getValueInTwoDigit(billDiscount));
            salesOrderAddProductDB.setTotalDiscount(Validation.getValueInTwoDigit(productTotalDiscount));
            salesOrderAddProductDB.setTax(Validation.getValueInFourDigit(productTax));
            salesOrderAddProductDB.setNetTotal(Validation.getValueInFourDigit(net));
            salesOrderAddProductDBList.set(index, salesOrderAddProductDB);

        }
        return salesOrderAddProductDBList;
    }

    /**
     * Merges a stored stock-request/transfer row into a new row for the same product and returns
     * the new row. Carton, loose and qty are summed first.
     */
    public static StockRequestAndTransferDB addWithExistingData(StockRequestAndTransferDB model, StockRequestAndTransferDB dbModel) {
        model.setCartonQty(Validation.getValueInTwoDigit(Validation.convertStringToDouble(dbModel.getCartonQty()) + Validation.convertStringToDouble(model.getCartonQty())));
        model.setLooseQty(Validation.getValueInTwoDigit(Validation.convertStringToDouble(dbModel.getLooseQty()) + Validation.convertStringToDouble(model.getLooseQty())));
        model.setQty(Validation.getValueInTwoDigit(Validation.convertStringToDouble(dbModel.getQty()) + Validation.convertStringToDouble(model.getQty())));
        // These two calls set the description and code to their own current values, so those
        // fields are unchanged.
        model.setDescription(model.getDescription());
        model.setCode(model.getCode());
        // The stored row's batch list replaces the new row's list outright, and any batches on the
        // new row are dropped.
        model.setBatchListModelDBArrayList(dbModel.getBatchListModelDBArrayList());

        // When batches exist, weight and carton qty are recomputed from the batch sums, which
        // overrides the carton sum set above. Example: batch weights 1.5 and 2 give 3.5.
        if (model.getBatchListModelDBArrayList() != null && model.getBatchListModelDBArrayList().size() > 0) {
            double totalWeingQty = 0;
            double totalCartonQty = 0;

            for (HaveBatchListModelDB batchModel : model.getBatchListModelDBArrayList()) {
                totalWeingQty = totalWeingQty + Validation.convertStringToDouble(batchModel.getWeightQty());
                totalCartonQty = totalCartonQty + Validation.convertStringToDouble(batchModel.getCQty());
            }
            model.setWeightQty(Validation.getValueInTwoDigit(totalWeingQty));
            model.setCartonQty(Validation.getValueInTwoDigit(totalCartonQty));
        } else {
            model.setWeightQty(Validation.getValueInTwoDigit(Validation.convertStringToDouble(dbModel.getWeightQty()) + Validation.convertStringToDouble(model.getWeightQty())));
        }

        return model;
    }

    /**
     * Builds print detail rows in input order, with serial numbers starting at 1. The price column
     * comes from the wholesale price for GRA and from the plain price otherwise.
     */
    public static ArrayList<SalesOrderSummaryDetailRequestModel> getSalesOrderDetailRequestModel(ArrayList<SalesOrderSingleRowResponseModel.Detail> detailModel, String navigateFrom) {
        ArrayList<SalesOrderSummaryDetailRequestModel> detailRequestModelArrayList = new ArrayList<>();

        for (int index = 0; index < detailModel.size(); index++) {
            SalesOrderSummaryDetailRequestModel model = new SalesOrderSummaryDetailRequestModel();

            model.setSlNo(Validation.convertStringToInteger(String.valueOf(index + 1)));
            model.setProductName(detailModel.get(index).getProductName());
            model.setQty(Validation.convertStringToDouble(detailModel.get(index).getQty()));
            if (navigateFrom.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_GRA))) {
                model.setWholesalePrice(Validation.convertStringToDouble(detailModel.get(index).getWholesalePrice()));
            } else {
                model.setWholesalePrice(Validation.convertStringToDouble(detailModel.get(index).getPrice()));
            }
            model.setTotal(Validation.convertStringToDouble(detailModel.get(index).getTotal()));

            detailRequestModelArrayList.add(model);
        }

        return detailRequestModelArrayList;
    }

    /**
     * Sums the item discount across all detail rows. An empty list gives 0.
     */
    public static double caculatePrintPreviewItemDisc(ArrayList<SalesOrderSingleRowResponseModel.Detail> detailModel) {
        double itemDisc = 0;

        for (int index = 0; index < detailModel.size(); index++) {
            itemDisc = itemDisc + Validation.convertStringToDouble(detailModel.get(index).getItemDiscount());

        }
        return itemDisc;
    }

    /**
     * Builds a one-element header list for printing from the first response only, so
     * headerModelArrayList must be non-empty and its first detail list non-null. Company,
     * location, contact, user and currency code come from the global DaltarexERP state, not from
     * the response.
     */
    public static ArrayList<SalesOrderSummaryHeaderRequestModel> getSalesOrderHeaderRequestModel(ArrayList<SalesOrderSingleRowResponseModel> headerModelArrayList) {
        double itemDisc = caculatePrintPreviewItemDisc(headerModelArrayList.get(0).getDetail());
        ArrayList<SalesOrderSummaryHeaderRequestModel> arrayList = new ArrayList<>();

        SalesOrderSummaryHeaderRequestModel model = new SalesOrderSummaryHeaderRequestModel();
        model.setCompanyName(DaltarexERP.getCompanyName());
        model.setCompanyCode(Validation.convertStringToInteger(DaltarexERP.getCompanyCode()));
        model.setTranDate(headerModelArrayList.get(0).getTranDate());
        model.setTranNo(headerModelArrayList.get(0).getTranNo());
        model.setLocationCode(DaltarexERP.getLastLoginLocation());
        model.setContactID(Validation.convertStringToInteger(DaltarexERP.getContactId()));
        model.setContactCode("");
        model.setContactName(DaltarexERP.getContactName());
        model.setDeliveryDate(Validation.dateFromatter(headerModelArrayList.get(0).getDeliveryDate()));
        model.setTotal(Validation.convertStringToDouble(headerModelArrayList.get(0).getTotal()));
        model.setItemDiscount(itemDisc);
        model.setBillDiscount(Validation.convertStringToDouble(headerModelArrayList.get(0).getBillDiscount()));
        model.setBillDiscountPercenatge(Validation.convertStringToDouble(headerModelArrayList.get(0).getBillDiscountPercenatge()));
        // Example: an item-discount sum of 15 plus a bill discount of 10 gives a total discount of
        // 25.
        model.setTotalDiscount(itemDisc + Validation.convertStringToDouble(headerModelArrayList.get(0).getBillDiscount()));
        model.setSubTotal(Validation.convertStringToDouble(headerModelArrayList.get(0).getSubTotal()));
        model.setTax(Validation.convertStringToDouble(headerModelArrayList.get(0).getTax()));
        model.setNetTotal(Validation.convertStringToDouble(headerModelArrayList.get(0).getNetTotal()));
        model.setRemarks(headerModelArrayList.get(0).getRemarks());
        model.setUserName(DaltarexERP.getUserName());
        model.setCurrencyCode(DaltarexERP.getCustomerCurrencyCode());
        model.setModifyUser(Validation.convertStringToInteger(DaltarexERP.getUserId_2()));
        model.setModifyDate(Validation.dateFromatter(headerModelArrayList.get(0).getModifyDate()));
        model.setCreateUser(Validation.convertStringToInteger(DaltarexERP.getUserId_2()));
        model.setCreateDate("");
        model.setAddress1(headerModelArrayList.get(0).getAddress1());
        model.setAddress2(headerModelArrayList.get(0).getAddress2());
        model.setAddress3(headerModelArrayList.get(0).getAddress3());
        model.setCountry(headerModelArrayList.get(0).getCountry());
        model.setPostalcode(headerModelArrayList.get(0).getPostalcode());
        // The total after discount is derived from fields already set. Example: 200 - 25 gives
        // 175.
        model.setTotalAfterDiscount(model.getTotal()-model.getTotalDiscount());
        model.setCurrencyRate(Validation.convertStringToDouble(headerModelArrayList.get(0).getCurrencyRate()));
        arrayList.add(model);

        return arrayList;

    }

    /**
     * Maps stock detail rows to print rows. Transfers fill only qty, and every other navigateFrom
     * fills only the requested qty.
     */
    public static ArrayList<StockRequestSummaryDetailRequestModel> stockAndTransferPrint(ArrayList<StockRequestSingleDetailModel.Detail> detailModelArrayList, String navigateFrom) {
        ArrayList<StockRequestSummaryDetailRequestModel> detailRequestModelArrayList = new ArrayList<>();

        for (StockRequestSingleDetailModel.Detail detailModelArrayList1 : detailModelArrayList) {
            StockRequestSummaryDetailRequestModel model = new StockRequestSummaryDetailRequestModel();
            model.setProductCode(detailModelArrayList1.getProductCode());
            model.setProductName(detailModelArrayList1.getProductName());
            if(navigateFrom.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_TRANSFER))){
                model.setQty(Validation.convertStringToDouble(detailModelArrayList1.getQty()));
            }else{
                model.setReqQty(Validation.convertStringToDouble(detailModelArrayList1.getReqQty()));
            }
            detailRequestModelArrayList.add(model);
        }

        return detailRequestModelArrayList;
    }

    /**
     * Adds up carton, loose, plain and weight quantities over every batch. A null list throws, and
     * an empty list gives all zeros.
     */
    public static String[] calculateBatchQty(ArrayList<HaveBatchListModelDB> batchModelDB) {

        double Cqty = 0;
        double Lqty = 0;
        double qty = 0;
        double weightqty = 0;

        for (HaveBatchListModelDB model : batchModelDB) {
            Cqty = Cqty + Validation.convertStringToDouble(model.getCQty());
            Lqty = Lqty + Validation.convertStringToDouble(model.getLQty());
            qty = qty + Validation.convertStringToDouble(model.getQty());
            weightqty = weightqty + Validation.convertStringToDouble(model.getWeightQty());
        }

        // The first three sums use String.valueOf, so they read like "3.0". Weight goes through
        // the two-digit formatter.
        String[] results = {String.valueOf(Cqty),
                String.valueOf(Lqty),
                String.valueOf(qty),
                Validation.getValueInTwoDigit(weightqty)};

        return results;

    }

    /**
     * Returns true only when both the printer type and the address are non-empty. Otherwise it
     * shows a toast and returns false. Both getters must return non-null.
     */
    public static boolean checkPrinterConfiguration() {
        if (!DaltarexERP.getPrinterType().isEmpty() && !DaltarexERP.getPrinterAddress().isEmpty()) {
            return true;
        } else {
            ToastMessage.toast("Please configure printer in settings");
            return false;
        }
    }


    /**
     * A customer-specific price takes priority. Only the first entry's wholesale price is used,
     * and a null or empty list falls back to the given price.
     */
    public static String getProductPrice(String price, ArrayList<ProductDetailResponseModel.CustomerPrice> customerPriceArrayList) {
        if (customerPriceArrayList != null) {
            if (customerPriceArrayList.size() > 0) {
                return customerPriceArrayList.get(0).getWholesalePrice();
            } else {
                return price;
            }
        } else {
            return price;
        }
    }

    /**
     * Applies the same rule as getProductPrice but returns the first customer entry's carton
     * price.
     */
    public static String getProductCartonPrice(String price, ArrayList<ProductDetailResponseModel.CustomerPrice> customerPriceArrayList) {
        if (customerPriceArrayList != null) {
            if (customerPriceArrayList.size() > 0) {
                return customerPriceArrayList.get(0).getCartonPrice();
            } else {
                return price;
            }
        } else {
            return price;
        }
    }

    /**
     * Turns server batch stock into local batch rows. It copies the available qty and weight,
     * reformats the dates, and zeroes the carton, loose, qty and weight picked so far. A null
     * input gives an empty list.
     */
    public static ArrayList<HaveBatchListModelDB> updateBatchListFromInvoice(ArrayList<ProductDetailResponseModel.BatchStock> batchStockArrayList) {
        ArrayList<HaveBatchListModelDB> have = new ArrayList<>();
        if (batchStockArrayList != null) {
            for (ProductDetailResponseModel.BatchStock model : batchStockArrayList) {
                HaveBatchListModelDB modelDB = new HaveBatchListModelDB();
                modelDB.setBatchNo(model.getBatchNo());
                modelDB.setPackingDate(Validation.changeUpdateFromatter(model.getPackingDate()));
                modelDB.setExpiryDate(Validation.changeUpdateFromatter(model.getExpiryDate()));
                modelDB.setAvailableQty(model.getQty());
                modelDB.setAvailableWeightQty(model.getWeightQty());
                modelDB.setSalesSlNo(Validation.convertStringToInteger(model.getSlNo()));
                modelDB.setModifyUser(model.getModifyUser());
                modelDB.setProductCode(model.getProductCode());
                modelDB.setWeightBarcode(model.getWeightBarcode());
                modelDB.setPurchaseUnitCost(model.getPurchaseUnitCost());
                modelDB.setCQty("0");
                modelDB.setLQty("0");
                modelDB.setQty("0");
                modelDB.setWeightQty("0");
                have.add(modelDB);
            }
        }

        return have;
    }
    /**
     * The Geocoder lookup is synchronous and is made on the calling thread. The query is "India"
     * followed by a space and the zip code. Returns null when nothing is found or an
     * IOException occurs.
     */
    public static LatLng getAddressFromZip(Activity activity,String zipCode) {
        // The Geocoder is built with the activity as context and the device's default locale.
        Geocoder geocoder = new Geocoder(activity);
        LatLng latLng = null;
        try {
            List<Address> addresses = geocoder.getFromLocationName("India " + zipCode, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                double latitude = address.getLatitude();
                double longitude = address.getLongitude();
                String locationDetails = String.format("Latitude: %f, Longitude: %f", latitude, longitude);
                latLng = new LatLng(address.getLatitude(), address.getLongitude());
                // On success the static destinationLocation is also updated, alongside the
                // returned coordinates.
                destinationLocation = address.getAddressLine(0);

            } else {

                Toast.makeText(activity, "Unable to get address from zipcode", Toast.LENGTH_LONG).show();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return latLng;
    }

    /**
     * Instance method rather than static, so it needs a Validationss object. The allowed amount is
     * the credit limit plus outstandingLimit. A grand total above that shows a toast and returns
     * false, and a total equal to it passes.
     */
    public boolean balanceAndOutstandingCalculation(String grandTotal, String creditLimit, double outstandingLimit, boolean showBalance) {
        boolean createNewSalesOrder = true;

        double grandTotalValue = Validation.convertStringToDouble(grandTotal);
        // Example: credit 1000 plus an outstanding limit of 200 gives 1200. A grand total of 1300
        // leaves a balance of -100, which the message shows as a raw double.
        double limitAmount = Validation.convertStringToDouble(creditLimit) + outstandingLimit;
        double balanceLimit = limitAmount - grandTotalValue;

        if (grandTotalValue > limitAmount) {
            String showMessage = "Outstanding exceeds credit limit";
            if (showBalance) {
                showMessage = showMessage + ". You have only balance $ " + balanceLimit;
            }
            ToastMessage.toast(showMessage);
            createNewSalesOrder = false;
        } else {
            createNewSalesOrder = true;
        }
        return createNewSalesOrder;
    }

    /**
     * Parses and re-formats the same day-first pattern, which pads single-digit fields. Because
     * parsing is lenient, an out-of-range day such as 32 rolls into the next month. Returns "" on
     * null, empty or failing input.
     */
    public static String changeSameDate(String inputDateStr) {

        SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy");

        if (inputDateStr != null && !inputDateStr.isEmpty()) {
            try {
                Date date = inputFormat.parse(inputDateStr);
                return outputFormat.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Converts day-first text into year-month-day text for the server, and returns "" when the
     * input is null, empty or unparseable.
     */
    public static String serverDate(String inputDateStr) {

        SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");

        if (inputDateStr != null && !inputDateStr.isEmpty()) {
            try {
                Date date = inputFormat.parse(inputDateStr);
                return outputFormat.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Decides whether the current grand total fits the customer's credit, and can fill three
     * optional labels. When creditLimit is non-null, outstandingLimit and balanceLimitTV must also
     * be non-null. Limits are read from the global DaltarexERP state.
     */
    public static  boolean checkCreditLimit(TextView creditLimit, TextView outstandingLimit, TextView balanceLimitTV, String grandTotal, boolean showBalance,boolean checkOrNot) {
        String outStanding = DaltarexERP.getInvoiceCustomerOutstanding();
        String limit = DaltarexERP.getCreditLimit();

        double outstandingAmount = Validation.convertStringToDouble(outStanding);
        double creditLimitAmount = Validation.convertStringToDouble(limit);
        // This branch returns true without a limit check when the outstanding or limit text is
        // null or empty, or the limit is 0 or less. It also does so unless either checking is
        // requested with a nonzero check setting or showBalance is set. In that case the labels
        // show a balance of 0.
        if (outStanding == null || outStanding.isEmpty() || limit == null || limit.isEmpty() || creditLimitAmount <= 0 ||
                (!(((checkOrNot && DaltarexERP.getCheckCreditLimit() != 0) || showBalance)))) {

            if(creditLimit != null){
                creditLimit.setText(Validation.getValueInTwoDigit(creditLimitAmount));
                outstandingLimit.setText(Validation.getValueInTwoDigit(outstandingAmount));
                balanceLimitTV.setText(Validation.getValueInTwoDigit(0.0));
                DaltarexERP.setCreditLimit(Validation.getValueInTwoDigit(creditLimitAmount));
                DaltarexERP.setBalanceLimit(Validation.getValueInTwoDigit(0.0));
            }

            return true;
        } else {
            // The balance is the limit minus the outstanding amount, floored at 0.
            double balanceLimitAmount = creditLimitAmount - outstandingAmount;

            if (balanceLimitAmount < 0.0)
                balanceLimitAmount = 0;
            boolean isCreditLimitExceed = false;

            if(creditLimit !=null){
                // With labels present, the flag is true unless the outstanding amount already
                // exceeds the limit while showBalance is set. In that case the flag is true only
                // when the check setting is 0.
                if (!(outstandingAmount > creditLimitAmount) || !showBalance){
                    isCreditLimitExceed = true;
                }else if(DaltarexERP.getCheckCreditLimit() == 0){
                    isCreditLimitExceed = true;
                }
            }else {
                // The limit is always positive here, because 0 and below were handled in the first
                // branch.
                if (creditLimitAmount > 0) {
                    double payVal = 0;
                    // Without labels the grand total counts too. Example: limit 1000, outstanding
                    // 700 and total 300 gives 1000, which returns true at once. A total of 400
                    // gives 1100, which yields false unless the check setting is 0.
                    payVal = Validation.convertStringToDouble(grandTotal) + outstandingAmount;
                    if (payVal > creditLimitAmount) {

                        isCreditLimitExceed = false;
                    }else {
                        return true;
                    }
                    if(DaltarexERP.getCheckCreditLimit() == 0){
                        isCreditLimitExceed = true;
                    }
                }
            }
            // These setters also store the limit and balance globally in DaltarexERP, not just on
            // screen.
            if (creditLimit != null) {
                creditLimit.setText(Validation.getValueInTwoDigit(creditLimitAmount));
                outstandingLimit.setText(Validation.getValueInTwoDigit(outstandingAmount));
                balanceLimitTV.setText(Validation.getValueInTwoDigit(balanceLimitAmount));
                DaltarexERP.setCreditLimit(Validation.getValueInTwoDigit(creditLimitAmount));
                DaltarexERP.setBalanceLimit(Validation.getValueInTwoDigit(balanceLimitAmount));
            }

            return isCreditLimitExceed;
        }
    }

    /**
     * Returns the straight-line distance in kilometres from the current position to a customer's
     * coordinates. currentLocation is used when present. Otherwise the position is built from
     * currentLat and currentLong.
     */
    public static float distance(Location currentLocation, String latitude, String longitude,String currentLat,String currentLong) {
        double latitude1 = Validation.convertStringToDouble(latitude);
        double longitude1 = Validation.convertStringToDouble(longitude);
        double currentLatitude2 = Validation.convertStringToDouble(currentLat);
        double currentLongitude2 = Validation.convertStringToDouble(currentLong);
        if(currentLocation!=null){
            // Any coordinate exactly 0 is treated as unknown and returns 0 instead of a distance.
            if (latitude1 == 0 || longitude1 == 0) {
                return 0;
            } else {
                Location customerLocation = new Location("CustomerLocation");
                customerLocation.setLatitude(latitude1);
                customerLocation.setLongitude(longitude1);
                float distanceInMeters = currentLocation.distanceTo(customerLocation);
                // distanceTo gives metres, so 2500 m returns 2.5.
                return distanceInMeters / 1000;
            }
        }else {
            if (latitude1 == 0 || longitude1 == 0 || currentLatitude2 ==0 || currentLongitude2 == 0) {
                return 0;
            } else {
                Location customerLocation = new Location("CustomerLocation");
                customerLocation.setLatitude(latitude1);
                customerLocation.setLongitude(longitude1);

                Location currentLocations = new Location("CurrentLocation");
                currentLocations.setLatitude(currentLatitude2);
                currentLocations.setLongitude(currentLongitude2);

                float distanceInMeters = currentLocations.distanceTo(customerLocation);
                return distanceInMeters / 1000;
            }
        }
    }

}
