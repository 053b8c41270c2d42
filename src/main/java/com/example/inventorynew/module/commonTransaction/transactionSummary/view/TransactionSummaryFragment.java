/*
 * Shows the cart of a sales-type transaction, read from the local SalesOrderAddProductDB table, as
 * a summary screen with totals, bill discount, signature, photos and optional cash-collection
 * details, and drives the save-and-print flow. A save runs saveBtnClick (credit checks), then
 * saveAlertDialog (print choices), optionally a location fix, then callSaveAPI. The presenter
 * answers through onSuccess, which takes a location and uploads images unless offline, then
 * onSuccessImageUpload. That step either saves a cash collection first (invoice with a paymode) or
 * goes straight to printSavedData, which clears the cart, returns a result and prints or goes
 * back. Paymode, bank, cheque, dates and cart list live on the host TransactionActivity and are
 * read and written here.
 */
package com.example.inventorynew.module.commonTransaction.transactionSummary.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.transition.TransitionManager;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;

import com.example.inventorynew.R;
import com.example.inventorynew.inventoryCommonclass.InventoryTypeConvertor;
import com.example.inventorynew.module.cashCollection.adapter.BankListAdapter;
import com.example.inventorynew.module.cashCollection.adapter.PaymodeListAdapter;
import com.example.inventorynew.module.cashCollection.model.BankTypeResponseModel;
import com.example.inventorynew.module.cashCollection.model.CashCollectionRequestModel;
import com.example.inventorynew.module.cashCollection.model.PaymentModeResponeModel;
import com.example.inventorynew.module.cashCollection.presenter.CashCollectionPresenter;
import com.example.inventorynew.module.cashCollection.view.CashCollectionActivity;
import com.example.inventorynew.module.cashCollection.view.ICashCollectionView;
import com.example.inventorynew.module.commonTransaction.salesOrderListing.presenter.ISalesOrderDetailResponse;
import com.example.inventorynew.module.commonTransaction.salesOrderListing.presenter.SalesOrderListingPresenter;
import com.example.inventorynew.module.commonTransaction.transactionActivity.TransactionActivity;
import com.example.inventorynew.module.commonTransaction.transactionSummary.adapter.CreditLimitAdapter;
import com.example.inventorynew.module.commonTransaction.transactionSummary.adapter.TransactionSummaryAdapter;
import com.example.inventorynew.module.commonTransaction.transactionSummary.presenter.ITransactionSummaryPresenter;
import com.example.inventorynew.module.commonTransaction.transactionSummary.presenter.TransactionSummaryPresenter;
import com.example.inventorynew.module.commonTransaction.transactionUpdateQuantityDialog.view.TransactionUpdateQuatityActivity;
import com.daltarex.wincomlib.WebClient.Validationss;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BaseActivity;
import com.daltarex.wincomlib.common.BaseFragment;
import com.daltarex.wincomlib.common.CaptureSignature;
import com.daltarex.wincomlib.common.EditDeleteImageOnClick;
import com.daltarex.wincomlib.common.ICurrentLocationLatLng;
import com.daltarex.wincomlib.common.OffLineMode;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.common.TypeConvertor;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.CreditNoteResponseModel;
import com.daltarex.wincomlib.commonModelClass.CustomerDetailResponseModel;
import com.daltarex.wincomlib.commonModelClass.ProductImagePathModel;
import com.daltarex.wincomlib.commonModelClass.ReceiptDetailResponseModel;
import com.daltarex.wincomlib.commonModelClass.SalesOrderHeaderResponseModel;
import com.daltarex.wincomlib.commonModelClass.SalesOrderSingleRowResponseModel;
import com.daltarex.wincomlib.commonModelClass.SalesOrderSummaryDetailRequestModel;
import com.daltarex.wincomlib.commonModelClass.SalesOrderSummaryHeaderRequestModel;
import com.daltarex.wincomlib.database.CashCollection.CashCollectionDB;
import com.daltarex.wincomlib.database.MyAppDatabase;
import com.daltarex.wincomlib.database.SalesOrderAddProduct.SalesOrderAddProductDB;
import com.daltarex.wincomlib.module.capturedImage.model.ImageModel;
import com.daltarex.wincomlib.module.capturedImage.presenter.CaptureImageListingPresenter;
import com.daltarex.wincomlib.module.capturedImage.sharedPreference.SharedPreference;
import com.daltarex.wincomlib.module.capturedImage.view.CapturedImageListingActivty;
import com.daltarex.wincomlib.module.capturedImage.view.ICapturedImageListingView;
import com.daltarex.wincomlib.module.capturedImage.view.ILocationProvider;
import com.daltarex.wincomlib.module.capturedImage.view.LocationProviderClass;
import com.daltarex.wincomlib.printcube.printcube.CubePrint;
import com.daltarex.wincomlib.printer.PreviewPojo;
import com.daltarex.wincomlib.printer.Printer;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * The fragment is its own click, row-click, location and presenter-callback target, so the save
 * chain hops through several methods below. Each step is an async callback, never a direct return
 * value.
 */
public class TransactionSummaryFragment extends BaseFragment implements View.OnClickListener, ITransactionSummaryView, EditDeleteImageOnClick,
        AdapterView.OnItemClickListener, ILocationProvider, ICapturedImageListingView,ICurrentLocationLatLng,
        ICashCollectionView, ISalesOrderDetailResponse {

    /**
     * Request codes used by onActivityResult and onRequestPermissionsResult to tell results apart;
     * SIGNATURE_ACTIVITY, CAMERA_REQUEST and IMAGE_UPLOAD_RESULT must stay distinct because one
     * switch dispatches on them.
     */
    private final int SIGNATURE_ACTIVITY = 2;
    private final static int MY_CAMERA_REQUEST_CODE = 100;
    private final int CAMERA_REQUEST = 3;
    private ConstraintLayout photoConstraintLayout;
    private ConstraintLayout subTotalConstraint;
    private ImageView signatureImage, cameraImage, arrowImage, arrowImageHeader, photoImage;
    private TextView cartonTextView, looseTextView, totalTextView, itemDiscTextView, subTotalTextView,
            taxTextView, netTotalTextView, subTotalHint, subTotalNewTextView, taxNewTextView, newWeightHeader, qtyTextView;
    private EditText billDiscountEditText, billDiscountPercentageEditText,invoiceEditText,remarkEditText;
    /**
     * Current cart rows; every edit writes to the database and then reloads this field, so it is
     * replaced rather than mutated in most paths.
     */
    private List<SalesOrderAddProductDB> list = new ArrayList<>();
    private ViewGroup viewGroup;
    /**
     * True when the user last touched the amount field and false after touching the percentage
     * field; the two discount watchers read it so that only the field being typed in drives the
     * other.
     */
    private boolean isBillDiscountAmountChanged = false;
    private LinearLayout hideLayout,noofprint_layout,checkDetailLayout,invoiceLinearLayout;
    /**
     * True shows the price, weight and subtotal columns; false shows the code, carton and loose
     * columns. The header arrow toggles it and the adapter is told on every change.
     */
    private boolean isLayoutHide = true;
    private TransactionSummaryAdapter salesOrderSummaryAdapter;
    private ITransactionSummaryPresenter iSalesOrderSummaryPresenter;
    private Button stupButton;
    private Button stdownButton;
    private ListView summaryList;
    private TextView noRecordTextView,stnumber;
    private Location location;
    private CheckBox enableprint,receiptCheckBox,doCheckBox;
    private HorizontalScrollView horizontalScrollView;
    /**
     * Totals summed by addValues; totalDouble is gross total minus item discounts and is the base
     * the bill-discount percentage is taken of.
     */
    private Double totalDouble = 0.0, itemDiscDouble = 0.0, subTotalDouble = 0.0, taxDouble = 0.0, netTotalDouble = 0.0;
    private final int IMAGE_UPLOAD_RESULT = 4;
    private TextView cartonPriceHint, priceHint, returnCQty, returnLQty, returnQty,
            descriptionHeader, uomHeader,deliveryName,focBeforeHide,bottomCurrencyText, discountCurrenyText, discountCurrenyTextHint,tabSerialCount,
            tabSubTotal, tabTax, tabNetTotal;
    private ConstraintLayout cashCollectionLayout, mobileBottomLayout;
    private ImageView cashCollectionArrow,moreImage;
    private LinearLayout tabBottomLayout;
    private TextView paymodeText,bankNameText,bankCodeText,checkDateText,cashCollectionText,weightQtyHintText;
    private EditText checkNumberEditText;
    private AlertDialog paymodeAlertDialog,bankAlertDialog;
    private CashCollectionPresenter cashCollectionPresenter;
    private MenuItem item;
    private TextView actionbarTotalTextView,countTextView, customerName, codeTextView;
    /**
     * Default for the cheque date picker: today, captured once when the fragment object is built,
     * so the picker does not reopen on the last chosen date.
     */
    final Calendar c = Calendar.getInstance();
    private boolean isTab = false;
    private MyAppDatabase myAppDatabase;
    int mYear = c.get(Calendar.YEAR);
    int mMonth = c.get(Calendar.MONTH);
    int mDay = c.get(Calendar.DAY_OF_MONTH);
    /**
     * Set by touching either discount field and cleared by updateBottomTextView; while false,
     * neither discount watcher recalculates, so setting the fields from code does not trigger a
     * discount pass.
     */
    private boolean comeThruBillPercentage;
    /**
     * Stays false until the user touches the remarks field, so text set from code in onResume is
     * not written back through setRemarks.
     */
    private boolean isEditTextClicked = false;
    /**
     * Credit limit minus customer outstanding, computed in saveBtnClick and read later by
     * popupCondition; it can be negative when the outstanding already exceeds the limit.
     */
    private double finalCreditAmount = 0;
    private PopupWindow popupWindow;
    /**
     * Invoice rows fetched after a receipt save; passed to the printers so a receipt print can
     * list them.
     */
    private ArrayList<SalesOrderSingleRowResponseModel> invoiceDetailList = new ArrayList<>();
    /**
     * Transaction number from a successful save and receipt number from a successful cash
     * collection, both used when building print data.
     */
    String soNO, receiptNumber;
    ArrayList<SalesOrderSummaryHeaderRequestModel> headerList;
    ArrayList<SalesOrderSummaryDetailRequestModel> detailList;
    /**
     * Print choices from the save dialog; saveAlertDialog resets all three to false before each
     * show, and the checkbox listeners set them.
     */
    private boolean isReceiptChecked, isDOChecked,isPrintChecked;
    /**
     * Images chosen in the image listing screen, replaced on each OK result and sent with the
     * location upload after saving.
     */
    private ArrayList<ImageModel> imageModelArrayList = new ArrayList<>();
    /**
     * Number of print copies; the stepper buttons keep it between 1 and 3, and
     * enableDisablePrintCountLayout may load it from PreviewPojo.
     */
    private int stwght = 1;


    /**
     * Adds the host activity's pending fragment transaction to the back stack under its
     * fragmentName; the host must be a TransactionActivity or the cast fails.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentTransaction ft = ((TransactionActivity) Objects.requireNonNull(getActivity())).ft;
        if (ft != null) {
            ft.addToBackStack(((TransactionActivity) getActivity()).fragmentName);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Builds the whole screen: loads the cart, wires widgets and listeners, then restores
        // signature, photo and cash-collection fields from earlier state.
        View view = inflater.inflate(R.layout.common_summary_fragment, container, false);

        setHasOptionsMenu(true);
        // The cart is the database table; a null result is replaced by an empty list so size
        // checks below and in addValues are safe.
        myAppDatabase = MyAppDatabase.getDataBaseInstance();
        list = myAppDatabase.iSalesOrderAddProductDB().getSalesOrderAddProduct();

        if (list == null) {
            list = new ArrayList<>();
        }

        isEditTextClicked = false;

        // Computes totals before any watcher can run, so totalDouble is already set when a
        // percentage is typed.
        addValues();

        isTab = Validation.isTabletScreen(getActivity());

            // The adapter gets the navigation type and sales-return flag to decide row layout, and
            // this fragment as the edit/delete callback target.
            salesOrderSummaryAdapter = new TransactionSummaryAdapter(getActivity(), list, this, ((TransactionActivity) getActivity()).navigateString,
                                ((TransactionActivity) getActivity()).isConvertToSalesReturn, isTab);

        // Both presenters report back to this fragment through the view interfaces it implements.
        iSalesOrderSummaryPresenter = new TransactionSummaryPresenter(this);
        cashCollectionPresenter = new CashCollectionPresenter(this);

        weightQtyHintText = view.findViewById(R.id.weight_qty_hint);
        weightQtyHintText.setVisibility(DaltarexERP.getWeightShow() ? View.VISIBLE : View.GONE);

        photoConstraintLayout = view.findViewById(R.id.hide_constraint);
        subTotalConstraint = view.findViewById(R.id.sub_total_constraint);

        viewGroup = view.findViewById(R.id.summary_parent_layout);
        horizontalScrollView = view.findViewById(R.id.horizontal_scrollView);

        signatureImage = view.findViewById(R.id.signature_image);
        cameraImage = view.findViewById(R.id.camera_image);
        arrowImage = view.findViewById(R.id.arrow_img);
        photoImage = view.findViewById(R.id.camera_img);
        cashCollectionText = view.findViewById(R.id.cash_collect_txt);
        // On tablets the photo arrow, photo button and cash-collection label get a fixed 150dp
        // width with a 15dp left margin and zero weight so they don't stretch across the bottom
        // bar.
        if (isTab) {
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(Validation.convertIntToDp(150),
                    ViewGroup.LayoutParams.MATCH_PARENT);
            linearLayoutParams.weight = 0.0f;
            linearLayoutParams.leftMargin = Validation.convertIntToDp(15);
            arrowImage.setLayoutParams(linearLayoutParams);
            cashCollectionText.setLayoutParams(linearLayoutParams);

            LinearLayout.LayoutParams linearLayoutParams1 = new LinearLayout.LayoutParams(Validation.convertIntToDp(150),
                    ViewGroup.LayoutParams.MATCH_PARENT);
            linearLayoutParams1.leftMargin = Validation.convertIntToDp(15);
            photoImage.setLayoutParams(linearLayoutParams1);

        }
        codeTextView = view.findViewById(R.id.code);
        cartonTextView = view.findViewById(R.id.carton_header);
        qtyTextView = view.findViewById(R.id.qty_header);
        newWeightHeader = view.findViewById(R.id.new_weight_header);
        looseTextView = view.findViewById(R.id.loose_header);
        subTotalHint = view.findViewById(R.id.sub_total_hint);
        cartonPriceHint = view.findViewById(R.id.carton_price);
        priceHint = view.findViewById(R.id.price);
        returnCQty = view.findViewById(R.id.return_cqty_hint);
        returnLQty = view.findViewById(R.id.return_lqty_hint);
        returnQty = view.findViewById(R.id.return_qty_hint);
        descriptionHeader = view.findViewById(R.id.description_header);
        uomHeader = view.findViewById(R.id.uom_header);
        tabSerialCount = view.findViewById(R.id.tab_serial_count);
        focBeforeHide = view.findViewById(R.id.foc_before_hide_header);
        tabSubTotal = view.findViewById(R.id.tab_sub_total);
        tabTax = view.findViewById(R.id.tab_tax);
        tabNetTotal = view.findViewById(R.id.tab_net_total);
        tabBottomLayout = view.findViewById(R.id.tab_bottom_layout);
        mobileBottomLayout = view.findViewById(R.id.mobile_bottom_layout);
        customerName = view.findViewById(R.id.customer_name);
        deliveryName = view.findViewById(R.id.delivery_name);
        //CustomerId concatinated with Customer name
        customerName.setText(DaltarexERP.getContactName() + " (" + DaltarexERP.getContactId() + ")");
        //Weight header shown only when weight display is enabled

        newWeightHeader.setVisibility(DaltarexERP.getWeightShow() ? View.VISIBLE : View.GONE);
        bottomCurrencyText = view.findViewById(R.id.currency_symbol);
        discountCurrenyText = view.findViewById(R.id.discount_currency);
        discountCurrenyTextHint = view.findViewById(R.id.discount_currency_hint);
        bottomCurrencyText.setText(DaltarexERP.getCurrencySymbol());
        discountCurrenyText.setText(DaltarexERP.getCurrencySymbol());
        discountCurrenyTextHint.setText("Bill Discount in " + DaltarexERP.getCurrencySymbol());

        deliveryName.setVisibility(DaltarexERP.getCustomerDeliveryName().isEmpty() ? View.GONE : View.VISIBLE);
        deliveryName.setText(DaltarexERP.getCustomerDeliveryName());

        totalTextView = view.findViewById(R.id.total);
        itemDiscTextView = view.findViewById(R.id.item_disc);
        subTotalTextView = view.findViewById(R.id.sub_total);
        taxTextView = view.findViewById(R.id.tax);
        netTotalTextView = view.findViewById(R.id.net_total);
        noRecordTextView = view.findViewById(R.id.no_record_text);
        subTotalNewTextView = view.findViewById(R.id.sub_total_new);
        taxNewTextView = view.findViewById(R.id.tax_new);
        billDiscountEditText = view.findViewById(R.id.bill_disc_amount);
        billDiscountPercentageEditText = view.findViewById(R.id.bill_disc_percentage);
        invoiceEditText = view.findViewById(R.id.invoice_no);
        remarkEditText = view.findViewById(R.id.remarks);
        hideLayout = view.findViewById(R.id.hide_linear_layout);
        invoiceLinearLayout = view.findViewById(R.id.invoice_linear);

        summaryList = view.findViewById(R.id.summary_list_view);
        summaryList.setAdapter(salesOrderSummaryAdapter);
        summaryList.setOnItemClickListener(this);

        arrowImageHeader = view.findViewById(R.id.arrow_img_header);

        paymodeText = view.findViewById(R.id.paymode);
        bankNameText = view.findViewById(R.id.bank_name);
        bankCodeText = view.findViewById(R.id.bank_code);
        checkDateText = view.findViewById(R.id.check_date);
        checkNumberEditText = view.findViewById(R.id.check_no);
        cashCollectionLayout = view.findViewById(R.id.cash_collection_constraint);
        checkDetailLayout = view.findViewById(R.id.check_detail_layout);
        cashCollectionArrow = view.findViewById(R.id.cash_collection_close_img);

        // Cash collection is offered only when saving an invoice and the setting that shows it is
        // on.
        if(((TransactionActivity) getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE)) &&
                DaltarexERP.getShowCashCollection()){
            cashCollectionText.setVisibility(View.VISIBLE);
        }

        // Phone and tablet variants of the arrow, camera and save controls share one onClick
        // switch, so each id must appear there.
        arrowImage.setOnClickListener(this);
        view.findViewById(R.id.signature_btn).setOnClickListener(this);
        view.findViewById(R.id.camera_img_btn).setOnClickListener(this);
        photoImage.setOnClickListener(this);
        view.findViewById(R.id.ic_close_img).setOnClickListener(this);
        view.findViewById(R.id.save_layout).setOnClickListener(this);
        view.findViewById(R.id.clear_cash_collection_data).setOnClickListener(this);
        arrowImageHeader.setOnClickListener(this);
        cashCollectionText.setOnClickListener(this);
        cashCollectionArrow.setOnClickListener(this);

        view.findViewById(R.id.tab_camera_img).setOnClickListener(this);
        view.findViewById(R.id.tab_arrow_img).setOnClickListener(this);
        view.findViewById(R.id.tab_save_layout).setOnClickListener(this);

        // Sets the header columns for the current device type and column mode before the list
        // first draws.
        hideGoneHeader();

        // Touching a discount field marks which one the user is editing; returning false lets the
        // EditText still take focus and the keyboard.
        billDiscountEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isBillDiscountAmountChanged = true;
                comeThruBillPercentage = true;
                return false;
            }
        });
        billDiscountPercentageEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isBillDiscountAmountChanged = false;
                comeThruBillPercentage = true;
                return false;
            }
        });

        // On press, opens the paymode picker from the list cached on the activity, or asks the
        // presenter to fetch it; getPaymentType then opens the picker when the list arrives.
        paymodeText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (((TransactionActivity) getActivity()).paymentMethodList != null && ((TransactionActivity) getActivity()).paymentMethodList.size() != 0) {
                        paymodeDialogSearch();
                    } else {
                        cashCollectionPresenter.paymentMethod();
                    }
                }
                return false;
            }
        });
        // The cheque date text is not typed into; a press opens the date picker instead.
        checkDateText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    chequeDatePicker();
                }
                return false;
            }
        });
        // Every keystroke in the cheque number is copied to the activity so it is there when the
        // cash collection is saved.
        checkNumberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                ((TransactionActivity) getActivity()).checkNumber = editable.toString();
            }
        });

        // Only a press over the right compound drawable fetches banks: DRAWABLE_RIGHT is index 2
        // in getCompoundDrawables' left, top, right, bottom order. With getRight 500 and an icon
        // 48 wide, a press at raw X 460 qualifies and one at 400 does not. True consumes that
        // press.
        bankCodeText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int DRAWABLE_RIGHT = 2;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (event.getRawX() >= (bankCodeText.getRight() - bankCodeText.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        callBankApi();
                        return true;
                    }
                }
                return false;
            }
        });

        // Runs only while the user is editing the amount field; it blanks the percentage field and
        // applies the typed amount. Blanking the percentage fires that field's watcher, which
        // returns early because isBillDiscountAmountChanged is true.
        billDiscountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (isBillDiscountAmountChanged) {
                    if (comeThruBillPercentage) {
                        billDiscountPercentageEditText.setText("");
                        billDiscountEditTextKey(charSequence.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Turns a typed percentage into an amount of totalDouble: total 200 and "5" give 200 × 5 /
        // 100 = 10, formatted by getValueInTwoDigit. Writing that amount fires the amount watcher,
        // which does nothing because isBillDiscountAmountChanged is false, so the discount is
        // applied once.
        billDiscountPercentageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (isBillDiscountAmountChanged) {
                    return;
                }
                if (comeThruBillPercentage) {
                    String value = Validation.getValueInTwoDigit((((totalDouble) * Validation.convertStringToDouble(editable.toString())) / 100));
                    billDiscountEditText.setText(value);
                    billDiscountEditTextKey(billDiscountEditText.getText().toString());
                }
            }
        });

        // Keeps the typed supplier invoice number in DaltarexERP as it changes.
        invoiceEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                DaltarexERP.setInvoiceNo(editable.toString());
            }
        });

        // Redraws any signature and photo captured earlier in this transaction.
        setSignatureImage();
        setCameraImage();
        // The supplier invoice number field appears only for goods receipts and purchase orders,
        // and callSaveAPI then requires it.
        if (((TransactionActivity) getActivity()).isGoodsReceiptORPurchaseOrder) {
            invoiceLinearLayout.setVisibility(View.VISIBLE);
        }
        remarkEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (isEditTextClicked) {
                    DaltarexERP.setRemarks(editable.toString());
                }
            }
        });
        remarkEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isEditTextClicked = true;
                return false;
            }
        });

        // Fills the paymode, bank and cheque views from the values held on the activity, so they
        // survive the fragment being rebuilt.
        updateCashCollectionDetail();

        return view;
    }


    /**
     * Spreads a bill-discount amount over the rows: records it on the activity, lets
     * Validationss.calculateBillAndItemDiscount recompute every row against totalDouble, writes
     * the rows back and reloads them. The reload must come before updateBottomTextView so the
     * totals are summed from the updated rows.
     */
    private void billDiscountEditTextKey(String totalDiscountString) {
        ((TransactionActivity) getActivity()).overAllBillDiscount = totalDiscountString;
        myAppDatabase.iSalesOrderAddProductDB().overAllUpdateAllDataFromSalesOrderAddProductDB(
                Validationss.calculateBillAndItemDiscount(list, totalDiscountString, totalDouble));
        list = myAppDatabase.iSalesOrderAddProductDB().getSalesOrderAddProduct();
        updateBottomTextView();
        salesOrderSummaryAdapter.setDataChanged(list, isLayoutHide);
    }

    /**
     * Decodes the Base64 signature held in DaltarexERP and shows it scaled to 240×80. Bytes that
     * aren't an image make decodeByteArray return null and createScaledBitmap throw, which the
     * catch only logs.
     */
    private void setSignatureImage() {
        if (!DaltarexERP.getSignatureImage().isEmpty()) {
            try {
                byte[] decodedString = Base64.decode(DaltarexERP.getSignatureImage(), Base64.DEFAULT);
                Bitmap decodedBitmap;
                decodedBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                Bitmap bitmap = Bitmap.createScaledBitmap(decodedBitmap, 240, 80, true);
                signatureImage.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same decode path as the signature, for the captured product photo, scaled to 95×80.
     */
    private void setCameraImage() {
        if (!DaltarexERP.getProductImage().isEmpty()) {
            try {
                byte[] decodedString = Base64.decode(DaltarexERP.getProductImage(), Base64.DEFAULT);
                Bitmap decodedBitmap;
                decodedBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                Bitmap bitmap = Bitmap.createScaledBitmap(decodedBitmap, 95, 80, true);
                cameraImage.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reloads the cart after 300 ms, so edits made in the quantity screen show on return. When an
     * existing document was opened and not yet applied (isVisited false), its bill discount and
     * customer data are loaded once. comeThruBillPercentage is still false then, so setting the
     * discount fields does not recalculate rows.
     */
    @Override
    public void onResume() {
        super.onResume();
        setValuesInAdapter();
        ArrayList<SalesOrderSingleRowResponseModel> singleRowResponseModelArrayList = ((TransactionActivity) getActivity()).detailList;
        if (singleRowResponseModelArrayList != null && singleRowResponseModelArrayList.size() > 0 && !((TransactionActivity) getActivity()).isVisited) {
            ((TransactionActivity) getActivity()).isVisited = true;

            billDiscountEditText.setText(singleRowResponseModelArrayList.get(0).getBillDiscount());
            billDiscountPercentageEditText.setText(singleRowResponseModelArrayList.get(0).getBillDiscountPercenatge());

            setCustomerValues(singleRowResponseModelArrayList);

            // Posted after setValuesInAdapter's reload with the same delay, so it normally sees
            // the reloaded list; the next row number is the last row's MainSoNumber plus one.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (list.size() > 0) {
                        ((TransactionActivity) getActivity()).listLastSize = list.get(list.size() - 1).getMainSoNumber() + 1;
                    }
                }
            }, 300);

            // For purchase and route orders, records the starting quantity sum; printSavedData
            // compares it with the sum at save time to choose the status.
            if (((TransactionActivity) getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER)) ||
                    ((TransactionActivity) getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_ROUTE_ORDER))) {
                ((TransactionActivity) getActivity()).purchaseQtyCount = findPurchaseeStatus();
            }
        }
        // Restores remarks; the guard in the remarks watcher keeps this setText from writing back.
        remarkEditText.setText(DaltarexERP.getRemarks());
        hideKeyboard();
    }

    @Override
    public void onPause() {
        super.onPause();
        hideKeyboard();
    }

    /**
     * Dispatches every click wired in onCreateView; the photo and cash-collection panels each swap
     * with the subtotal panel, so they are shown one at a time.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.arrow_img:
            case R.id.tab_arrow_img:
            case R.id.ic_close_img:
                // Animates the panel swap on the shared parent.
                TransitionManager.beginDelayedTransition(viewGroup);
                if (photoConstraintLayout.getVisibility() == View.VISIBLE) {
                    photoConstraintLayout.setVisibility(View.GONE);
                    visibleSubTotalConstraint();
                    hideKeyboard();
                } else {
                    subTotalConstraint.setVisibility(View.GONE);
                    photoConstraintLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.cash_collection_close_img:
            case R.id.cash_collect_txt:
                TransitionManager.beginDelayedTransition(viewGroup);
                // Opening cash collection shows the cheque fields only when a bank is already
                // picked, since only paymodes needing a reference number lead to a bank pick.
                if (cashCollectionLayout.getVisibility() == View.VISIBLE) {
                    cashCollectionLayout.setVisibility(View.GONE);
                    visibleSubTotalConstraint();
                    hideKeyboard();
                } else {
                    cashCollectionLayout.setVisibility(View.VISIBLE);
                    if (((TransactionActivity) getActivity()).bankCode != null && !((TransactionActivity) getActivity()).bankCode.isEmpty()) {
                        checkDetailLayout.setVisibility(View.VISIBLE);
                    } else {
                        checkDetailLayout.setVisibility(View.GONE);
                    }
                    subTotalConstraint.setVisibility(View.GONE);
                }
                break;
            case R.id.signature_btn:
                // The signature screen returns its bytes under "status", handled in
                // onActivityResult.
                startActivityForResult(new Intent(getActivity(), CaptureSignature.class), SIGNATURE_ACTIVITY);
                break;
            case R.id.camera_img_btn:
            case R.id.camera_img:
            case R.id.tab_camera_img:
                // The image listing screen saves chosen images in SharedPreference; an OK result
                // reloads them in onActivityResult.
                Intent intent = new Intent(getActivity(), CapturedImageListingActivty.class);
                startActivityForResult(intent, IMAGE_UPLOAD_RESULT);
                break;
            case R.id.arrow_img_header:
                isLayoutHide = !isLayoutHide;
                hideGoneHeader();
                break;
            // Clears the paymode, then the bank and cheque data, then refreshes the views, so a
            // save after this skips cash collection in onSuccessImageUpload.
            case R.id.clear_cash_collection_data:
                ((TransactionActivity) getActivity()).paymodeCode = "";
                ((TransactionActivity) getActivity()).paymodeName = "";
                clearBankData();
                updateCashCollectionDetail();
                break;
            case R.id.save_layout:
            case R.id.tab_save_layout:
                saveBtnClick();
                break;
        }
    }

    /**
     * On tablets the subtotal panel stays hidden, because the tablet bottom bar already shows
     * those totals.
     */
    private void visibleSubTotalConstraint() {
        if (isTab) {
            subTotalConstraint.setVisibility(View.GONE);
        } else {
            subTotalConstraint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When camera permission is granted, starts the system capture intent with CAMERA_REQUEST;
     * denial only shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_CAMERA_REQUEST_CODE) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent camera_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(camera_intent, CAMERA_REQUEST);
            } else {
                ToastMessage.toast("camera permission denied");
            }
        }
    }

    /**
     * Stores each returned capture where the rest of the flow expects it: signature and photo as
     * Base64 in DaltarexERP, images as the upload list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SIGNATURE_ACTIVITY:
                if (resultCode == Activity.RESULT_OK) {
                    byte[] bytes = data.getByteArrayExtra("status");
                    if (bytes != null) {
                        DaltarexERP.setSignatureImage(Base64.encodeToString(bytes, Base64.DEFAULT));
                        setSignatureImage();
                    }
                }
                break;
            case CAMERA_REQUEST:
                if (data != null && data.getExtras() != null) {
                    // The capture intent's small bitmap under "data" is re-encoded as PNG, which
                    // ignores the quality argument, and kept as Base64.
                    Bitmap imageBitmap = (Bitmap) data.getExtras().get("data");
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    imageBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    DaltarexERP.setProductImage(Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT));
                    setCameraImage();
                }
                break;
            case IMAGE_UPLOAD_RESULT:
                if (resultCode == Activity.RESULT_OK) {
                    SharedPreference sharedPreference = new SharedPreference(getActivity());
                    // Replaces the upload list with the images saved by the listing screen; these
                    // go out in getLocationDetail after a save.
                    imageModelArrayList = TypeConvertor.getAsModel(sharedPreference.getSaveImage());
                }
        }
    }

    /**
     * Sets which header columns show and their labels. Header views are reused for different
     * columns per mode, so a label goes to whichever view sits in that position. In weight mode
     * the loose view shows "Qty" and the qty view shows "Price". The adapter is refreshed with the
     * same isLayoutHide so rows match the headers.
     */
    private void hideGoneHeader() {
        if (isTab) {
            descriptionHeader.setVisibility(View.VISIBLE);
            uomHeader.setVisibility(View.VISIBLE);
            tabSerialCount.setVisibility(View.VISIBLE);
            tabBottomLayout.setVisibility(View.VISIBLE);
            mobileBottomLayout.setVisibility(View.GONE);
            subTotalConstraint.setVisibility(View.GONE);
            customerName.setVisibility(View.GONE);
        } else {
            tabBottomLayout.setVisibility(View.GONE);
            mobileBottomLayout.setVisibility(View.VISIBLE);
        }

        if (DaltarexERP.getIsCartonPriceEnable()) {
            cartonPriceHint.setVisibility(View.VISIBLE);
            priceHint.setText("Unit Price");

        } else {
            cartonPriceHint.setVisibility(View.GONE);
        }

        // The return-quantity headers show only when the transaction is being converted to a sales
        // return.
        if (((TransactionActivity) getActivity()).isConvertToSalesReturn) {
            returnCQty.setVisibility(View.VISIBLE);
            returnLQty.setVisibility(View.VISIBLE);
            returnQty.setVisibility(View.VISIBLE);
        } else {
            returnCQty.setVisibility(View.GONE);
            returnLQty.setVisibility(View.GONE);
            returnQty.setVisibility(View.GONE);
        }

        if (isLayoutHide) {
            newWeightHeader.setVisibility(View.VISIBLE);
            subTotalHint.setVisibility(View.VISIBLE);
            String qty;
            String looseqty;
            String cartonqty;

            // In sales-return conversion the quantity labels carry an "R." prefix.
            if (((TransactionActivity) getActivity()).isConvertToSalesReturn) {
                qty = "R.Qty";
                looseqty = "R.LQty";
                cartonqty = "R.CQty";
            } else {
                qty = "Qty";
                looseqty = "LQty";
                cartonqty = "CQty";
            }

            if (DaltarexERP.getWeightShow()) {
                // In argument order code, carton, weight, loose, foc, qty, sub: the weight view
                // shows "Weight", the loose view the qty label, foc "Foc", the qty view "Price"
                // and sub "Sub".
                setTextToTextView("", "", "Weight", qty, "Foc", "Price", "Sub");
                codeTextView.setVisibility(View.GONE);
                cartonTextView.setVisibility(View.GONE);
                if (isTab) {
                    focBeforeHide.setVisibility(View.VISIBLE);
                } else {
                    focBeforeHide.setVisibility(View.GONE);
                }
            } else {
                if (DaltarexERP.getIsCartonPriceEnable()) {
                    // Here the code view shows CQty, carton LQty, weight Qty, loose Foc, foc
                    // C.Price, qty U.Price and sub Sub, matching the extra carton-price column.
                    setTextToTextView(cartonqty, looseqty, qty, "Foc", "C.Price", "U.Price", "Sub");
                    codeTextView.setVisibility(View.VISIBLE);
                    focBeforeHide.setVisibility(View.VISIBLE);
                    if (isTab) {
                        looseTextView.setVisibility(View.VISIBLE);
                    } else {
                        looseTextView.setVisibility(View.GONE);
                    }
                } else {
                    setTextToTextView("", cartonqty, looseqty, qty, "Foc", "Price", "Sub");
                    codeTextView.setVisibility(View.GONE);
                    if (isTab) {
                        focBeforeHide.setVisibility(View.VISIBLE);
                    } else {
                        focBeforeHide.setVisibility(View.GONE);
                    }
                }
            }
            hideLayout.setVisibility(View.GONE);
            // Arrow rotation marks the mode: 0° for the price columns, 180° for the
            // code/carton/loose columns.
            arrowImageHeader.setRotation(0f);
            salesOrderSummaryAdapter.setDataChanged(list, isLayoutHide);
        } else {
            focBeforeHide.setVisibility(View.GONE);
            newWeightHeader.setVisibility(View.GONE);
            subTotalHint.setVisibility(View.GONE);
            codeTextView.setVisibility(View.VISIBLE);
            cartonTextView.setVisibility(View.VISIBLE);
            looseTextView.setVisibility(View.VISIBLE);
            // The alternate mode fills code, carton, loose and qty only; the views given empty
            // labels are hidden above.
            setTextToTextView("Code", "Carton", "", "Loose", "", "Qty", "");
            if (isTab) {
                codeTextView.setVisibility(View.GONE);
            }
            hideLayout.setVisibility(View.VISIBLE);
            arrowImageHeader.setRotation(180f);
            salesOrderSummaryAdapter.setDataChanged(list, isLayoutHide);
        }
    }

    /**
     * Reloads the cart 300 ms later on the main looper and redraws list and totals. Several places
     * call it after changing the table, so it marks the activity's cartChanged each time.
     */
    private void setValuesInAdapter() {
        new android.os.Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (list.size() != 0) {
                    list.clear();
                }

                listUpdate();

                salesOrderSummaryAdapter.setDataChanged(list, isLayoutHide);
                updateBottomTextView();
                ((TransactionActivity) Objects.requireNonNull(getActivity())).cartChanged = true;

            }
        }, 300);
    }

    /**
     * Reloads rows from the table and swaps between the scrolling list and the "no record" text.
     */
    private void listUpdate() {

        list = myAppDatabase.iSalesOrderAddProductDB().getSalesOrderAddProduct();

        if (list == null || list.size() == 0) {
            horizontalScrollView.setVisibility(View.GONE);
            noRecordTextView.setVisibility(View.VISIBLE);
        } else {
            horizontalScrollView.setVisibility(View.VISIBLE);
            noRecordTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Sets header labels and then sizes the header columns. In price mode each width is the screen
     * width minus padding, split evenly by column count. Integer division happens before the float
     * step. Example: phone 360dp, carton price: (360−40)/6 = 53dp, × density 3 = 159px.
     */
    private void setTextToTextView(String code, String carton, String weight, String loose, String foc, String qty, String sub) {
        codeTextView.setText(code);
        cartonTextView.setText(carton);
        looseTextView.setText(loose);
        qtyTextView.setText(qty);
        subTotalHint.setText(sub);
        newWeightHeader.setText(weight);
        focBeforeHide.setText(foc);

        // Tablets add four more header columns (serial, description, UOM and FOC); the
        // weight/carton/else counts are 4, 6 and 5.
        int additionalTextview = (isTab) ? 4 : 0;

        int arrowWidth = (isTab) ? getActivity().getResources().getDimensionPixelSize(R.dimen.sales_order_summary_arrow_width) :
                getActivity().getResources().getDimensionPixelSize(R.dimen.sales_order_summary_arrow_width_1);

        ViewGroup.LayoutParams arrowImageParams = arrowImageHeader.getLayoutParams();
        arrowImageParams.width = arrowWidth;
        arrowImageHeader.setLayoutParams(arrowImageParams);

        // number of header columns sharing the screen width
        int textViewCount = DaltarexERP.getWeightShow() ? 4 : (DaltarexERP.getIsCartonPriceEnable() ? 6 : 5);
        textViewCount += additionalTextview;

        Configuration configuration = getActivity().getResources().getConfiguration();

        float widthPixel = (isTab) ? (configuration.screenWidthDp - 73) / textViewCount : (configuration.screenWidthDp - 40) / textViewCount;
        int width;
        // The alternate column mode uses a fixed width from resources instead of splitting the
        // screen.
        if (isLayoutHide) {
            width = Validation.convertFloatToInteger(widthPixel * getActivity().getResources().getDisplayMetrics().density);
        } else {
            width = getActivity().getResources().getDimensionPixelSize(R.dimen.sales_order_summary_header_width);
        }
        // On tablets the serial-number column's width is shared out across all columns: a 40px
        // serial width over 8 columns takes 5px from each.
        if (isTab) {
            width -= getActivity().getResources().getDimensionPixelSize(R.dimen.summary_serial_number_width) / textViewCount;
        }

        ViewGroup.LayoutParams codeTextViewParams = codeTextView.getLayoutParams();
        codeTextViewParams.width = width;
        ViewGroup.LayoutParams cartonTextViewParams = cartonTextView.getLayoutParams();
        cartonTextViewParams.width = width;
        ViewGroup.LayoutParams looseTextViewParams = looseTextView.getLayoutParams();
        looseTextViewParams.width = width;
        ViewGroup.LayoutParams qtyTextViewParams = qtyTextView.getLayoutParams();
        qtyTextViewParams.width = width;
        ViewGroup.LayoutParams newWeightHeaderParams = newWeightHeader.getLayoutParams();
        newWeightHeaderParams.width = width;
        ViewGroup.LayoutParams subTotalHintParams = subTotalHint.getLayoutParams();
        subTotalHintParams.width = width;
        ViewGroup.LayoutParams descriptionHeaderParams = descriptionHeader.getLayoutParams();
        // Description gets two columns' width.
        descriptionHeaderParams.width = (width + width);
        ViewGroup.LayoutParams uomHeaderParams = uomHeader.getLayoutParams();
        uomHeaderParams.width = width;
        ViewGroup.LayoutParams focBeforeHideParams = focBeforeHide.getLayoutParams();
        focBeforeHideParams.width = width;

        codeTextView.setLayoutParams(codeTextViewParams);
        cartonTextView.setLayoutParams(cartonTextViewParams);
        looseTextView.setLayoutParams(looseTextViewParams);
        qtyTextView.setLayoutParams(qtyTextViewParams);
        newWeightHeader.setLayoutParams(newWeightHeaderParams);
        subTotalHint.setLayoutParams(subTotalHintParams);
        descriptionHeader.setLayoutParams(descriptionHeaderParams);
        uomHeader.setLayoutParams(uomHeaderParams);
        focBeforeHide.setLayoutParams(focBeforeHideParams);
    }

    /**
     * The cart action view appears only on tablets, for sales orders reached from customer
     * scheduling or with template position 2. Its count and total views are then kept current
     * through setBadgeCount.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if ((((TransactionActivity) getActivity()).isFromCustomerScheduling ||
                DaltarexERP.getTemplateSelectedPosition() == 2) &&
                ((TransactionActivity) getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_SALES_ORDER)) && isTab) {
            inflater.inflate(R.menu.catalog_menu, menu);
            item = menu.findItem(R.id.myCart).setVisible(true);
            if (item != null) {
                View view = item.getActionView();
                if (view != null) {
                    countTextView = view.findViewById(R.id.count);
                    actionbarTotalTextView = view.findViewById(R.id.total);
                    moreImage = view.findViewById(R.id.more);
                    moreImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            displayPopupMenu();
                        }
                    });
                }
            }
            setBadgeCount(getCartCount());
        }
    }

    /* Update action bar count text view */
    public void setBadgeCount(int count) {
        // Both action-bar views are found together in onCreateOptionsMenu, so a non-null count
        // view means the total view exists; otherwise the call does nothing.
        if (countTextView != null) {
            countTextView.setText(String.valueOf(count));
            actionbarTotalTextView.setText(Validation.getValueInTwoDigit(netTotalDouble));
        }
    }

    /**
     * Counts rows in the in-memory list, not the table.
     */
    private int getCartCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * Toggles the popup: a second tap dismisses it. Its one entry opens the cash-collection screen
     * for the current customer in landscape.
     */
    private void displayPopupMenu() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        } else {
            View popupView = getLayoutInflater().inflate(R.layout.popup_menu_list, null);
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            View cashCollectionParentLayout = popupView.findViewById(R.id.cash_collection_parent_layout);

            cashCollectionParentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), CashCollectionActivity.class);
                    intent.putExtra("contactID", DaltarexERP.getContactId());
                    intent.putExtra(getString(R.string.is_landscape), true);
                    startActivity(intent);
                    popupWindow.dismiss();
                }
            });
            popupWindow.showAsDropDown(moreImage);
        }
    }

    /**
     * Gatekeeper before the save dialog. Invoices and sales orders need a non-negative net total
     * and pass credit checks; other types go straight to the dialog. Example: limit 1000,
     * outstanding 700 gives finalCreditAmount 300. A net of 350 with checking on and a positive
     * limit opens popup. Otherwise Validationss.checkCreditLimit picks the credit dialog or the
     * save dialog.
     */
    private void saveBtnClick() {
        if (list.size() > 0) {
            if (((TransactionActivity) getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE)) ||
                    ((TransactionActivity) getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_SALES_ORDER))) {
                if (Validation.convertStringToDouble(netTotalTextView.getText().toString()) >= 0) {
                    finalCreditAmount = (Validation.convertStringToDouble(DaltarexERP.getCreditLimit()) -
                            Validation.convertStringToDouble(DaltarexERP.getInvoiceCustomerOutstanding()));
                    if ((DaltarexERP.getCheckCreditLimit() != 0) &&
                            Validation.convertStringToDouble(netTotalTextView.getText().toString()) > finalCreditAmount &&
                            (Validation.convertStringToDouble(DaltarexERP.getCreditLimit()) > 0)) {
                        popup();
                    } else {
                        boolean isCheckCreditLimit = Validationss.checkCreditLimit(null, null,
                                null, netTotalTextView.getText().toString(), false, true);
                        if (!isCheckCreditLimit) {
                            creditLimitDialog();
                        } else {
                            saveAlertDialog();
                        }
                    }
                } else {
                    ToastMessage.toast("NetTotal should be greater than or equal to 0");
                }
            } else {
                saveAlertDialog();
            }

        } else {
            ToastMessage.toast("Product list is empty");
        }
    }

    /**
     * Save succeeded: keeps the number and the header/detail rows for cash collection and
     * printing, then asks for a location; LocationProviderClass answers through getLocationDetail.
     */
    @Override
    public void onSuccess(String soNumber, ArrayList<SalesOrderSummaryHeaderRequestModel> orderSummaryHeaderRequestModelArrayList,
                          ArrayList<SalesOrderSummaryDetailRequestModel> orderSummaryDetailRequestModelArrayList) {
        soNO = soNumber;
        headerList = orderSummaryHeaderRequestModelArrayList;
        detailList = orderSummaryDetailRequestModelArrayList;

        LocationProviderClass.getLocation(getActivity(), this);

    }

    /**
     * In offline use (OFFLINE, or BOTH while offline) the upload is skipped and the flow
     * continues. Otherwise images and location go up with the distance from the customer's stored
     * coordinates and the server-formatted transaction date; the presenter then calls
     * onSuccessImageUpload.
     */
    @Override
    public void getLocationDetail(String latitude, String longitude, String addressCity, String city, String macId) {
        if ((DaltarexERP.getOfflineMode() == OffLineMode.BOTH && DaltarexERP.getIsOffline()) ||
                (DaltarexERP.getOfflineMode() == OffLineMode.OFFLINE)) {
            onSuccessImageUpload(true);
        } else {
            new CaptureImageListingPresenter(this).uploadImageAndLocation(getActivity(), DaltarexERP.getBaseUrl(), imageModelArrayList,
                    addressCity, city, latitude, longitude, ((TransactionActivity) getActivity()).navigateString, DaltarexERP.getCompanyCode(),
                    DaltarexERP.getModifyUser(), macId, DaltarexERP.getCompanyName(), soNO,
                    Validationss.distance(location, ((TransactionActivity) getActivity()).customerLatitude,
                            ((TransactionActivity) getActivity()).customerLongitude, latitude, longitude),
                    Validation.serverDateFromatter(((TransactionActivity) getActivity()).transactionDate),
                    DaltarexERP.getContactId());
        }
    }

    /**
     * For an invoice with a paymode chosen, records a cash collection that pays the whole net
     * total: paid balance and net total equal, balance and credit "0.00". The presenter answers
     * through cashCollectionSaveSuccess. Without a paymode it goes straight to printSavedData.
     */
    @Override
    public void onSuccessImageUpload(boolean isSuccess) {
        if ((((TransactionActivity) getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE)) &&
                ((TransactionActivity) getActivity()).paymodeCode != null &&
                !((TransactionActivity) getActivity()).paymodeCode.isEmpty())) {

            ArrayList<CashCollectionDB> cashCollectionDBList = new ArrayList<>();
            CashCollectionDB cashCollectionDB = new CashCollectionDB();
            cashCollectionDB.setCompanyCode(DaltarexERP.getCompanyCode());
            cashCollectionDB.setCreditAmount("0.00");
            cashCollectionDB.setCurrencyCode(headerList.get(0).getCurrencyCode());
            cashCollectionDB.setTranNo(soNO);
            cashCollectionDB.setPaidBalance(String.valueOf(headerList.get(0).getNetTotal()));
            cashCollectionDB.setNetTotal(String.valueOf(headerList.get(0).getNetTotal()));
            cashCollectionDB.setCurrencyRate(String.valueOf(headerList.get(0).getCurrencyRate()));
            cashCollectionDB.setBalanceAmount("0.00");
            cashCollectionDB.setContactCode(headerList.get(0).getContactCode());
            cashCollectionDB.setContactName(headerList.get(0).getContactName());
            cashCollectionDB.setContactID(String.valueOf(headerList.get(0).getContactID()));
            cashCollectionDB.setUserName(DaltarexERP.getUserName());

            cashCollectionDBList.add(cashCollectionDB);

            // Create and modify user are both set to getUserId_2 before the cash-collection save.
            DaltarexERP.setCreateUser(DaltarexERP.getUserId_2());
            DaltarexERP.setModifyUser(DaltarexERP.getUserId_2());

            cashCollectionPresenter.saveInvoiceCashCollecton(cashCollectionDBList,
                    ((TransactionActivity) getActivity()).paymodeCode, DaltarexERP.getGlCode(),
                    ((TransactionActivity) getActivity()).bankCode, ((TransactionActivity) getActivity()).checkNumber,
                    String.valueOf(headerList.get(0).getNetTotal()), "0", isReceiptChecked,
                    ((TransactionActivity) getActivity()).checkDate, remarkEditText.getText().toString(),
                    new ArrayList<>(), new ArrayList<>());

        } else {
            printSavedData();
        }
    }

    /**
     * Final step after saving. It sets the activity result with a header model for the listing
     * screen, empties the cart table and remarks, then collects print jobs in order: main
     * document, receipt, delivery order. Zebra printers get the whole list at once, generic
     * 3-inch/70mm printers get a chain, and in all other cases the screen closes.
     */
    private void printSavedData() {

        String currentDate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
        ToastMessage.toast("Data saved successfully");
        Intent intent = new Intent();
        SalesOrderHeaderResponseModel salesOrderHeaderResponseModel = new SalesOrderHeaderResponseModel();

        if (((TransactionActivity) getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER)) ||
                ((TransactionActivity) getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_ROUTE_ORDER))) {
            // Editing a purchase or route order sets status "2" when the starting quantity sum is
            // at most the current sum, else "1". Example: start 10, now 10 gives "2"; start 10,
            // now 8 gives "1". New documents get "0".
            if (getActivity().getIntent().getBooleanExtra(getString(R.string.SALES_EDITSO), false)) {
                double count = findPurchaseeStatus();
                if (((TransactionActivity) getActivity()).purchaseQtyCount <= count) {
                    salesOrderHeaderResponseModel.setStatus("2");
                } else {
                    salesOrderHeaderResponseModel.setStatus("1");
                }
            } else {
                salesOrderHeaderResponseModel.setStatus("0");
            }
        } else {
            salesOrderHeaderResponseModel.setStatus("0");
        }
        salesOrderHeaderResponseModel.setTranNo(soNO);
        salesOrderHeaderResponseModel.setContactCode(headerList.get(0).getContactCode());
        salesOrderHeaderResponseModel.setContactName(headerList.get(0).getContactName());
        salesOrderHeaderResponseModel.setContactID(String.valueOf(headerList.get(0).getContactID()));
        salesOrderHeaderResponseModel.setTranDate(currentDate);
        salesOrderHeaderResponseModel.setNetTotal(String.valueOf(headerList.get(0).getNetTotal()));
        salesOrderHeaderResponseModel.setSubTotal(String.valueOf(headerList.get(0).getSubTotal()));
        salesOrderHeaderResponseModel.setContactID(String.valueOf(headerList.get(0).getContactID()));

        if (getActivity() != null) {
            intent.putExtra(getActivity().getString(R.string.SEND_DATA_TO_SALES_ORDER_LISTING), salesOrderHeaderResponseModel);
            getActivity().setResult(Activity.RESULT_OK, intent);
        }

        // The cart table is emptied only after the result is built, because the header values come
        // from headerList and not from the table.
        myAppDatabase.iSalesOrderAddProductDB().deleteAllDataFromSalesOrderAddProductDB();
        setValuesInAdapter();

        DaltarexERP.setRemarks("");

        ArrayList<String> stringArrayList = new ArrayList<>();
        ArrayList<ReceiptDetailResponseModel> receiptDetailResponseModelArrayList = new ArrayList<>();

        if (isPrintChecked) {
            stringArrayList.add(((TransactionActivity) getActivity()).navigateString);
        }

        // The receipt pays the full invoice net total under the receipt number from
        // cashCollectionSaveSuccess, with the paymode name chosen on this screen.
        if (isReceiptChecked) {
            stringArrayList.add(getString(R.string.NAVIGATE_FROM_FINANCE_RECEIPT));
            ReceiptDetailResponseModel receiptDetailResponseModel = new ReceiptDetailResponseModel();
            receiptDetailResponseModel.setContactName(headerList.get(0).getContactName());
            receiptDetailResponseModel.setContactCode(headerList.get(0).getContactCode());
            receiptDetailResponseModel.setAddress1(headerList.get(0).getAddress1());
            receiptDetailResponseModel.setAddress2(headerList.get(0).getAddress2());
            receiptDetailResponseModel.setAddress3(headerList.get(0).getAddress3());
            receiptDetailResponseModel.setTranNo(receiptNumber);
            receiptDetailResponseModel.setReceiptNo(receiptNumber);
            receiptDetailResponseModel.setReceiptDate(Validation.changeReceiptDate(headerList.get(0).getTranDate()));
            receiptDetailResponseModel.setInvoiceNo(soNO);
            receiptDetailResponseModel.setPhoneNo(headerList.get(0).getPhoneNo());
            receiptDetailResponseModel.setEmail("");
            ReceiptDetailResponseModel.Paymode paymode = new ReceiptDetailResponseModel.Paymode();
            paymode.setPaymodeName(((TransactionActivity) getActivity()).paymodeName);
            receiptDetailResponseModel.setPaymode(paymode);

            receiptDetailResponseModel.setPaidAmount(String.valueOf(headerList.get(0).getNetTotal()));

            receiptDetailResponseModelArrayList.add(receiptDetailResponseModel);
        }

        if (isDOChecked) {
            stringArrayList.add(getString(R.string.PRINT_DELIVERY_ORDER_FROM_INVOICE));
        }

        if (stringArrayList.size() > 0) {
            if (DaltarexERP.getPrinterType().equals(getString(R.string.zebra_3inch_print)) && Validationss.checkPrinterConfiguration()) {
                Printer printer = new Printer(getActivity(), DaltarexERP.getPrinterAddress());
                printer.printSalesOrderFromSummaryPrint(soNO, currentDate, DaltarexERP.getContactId(), DaltarexERP.getContactName(), headerList, detailList,
                        stwght, stringArrayList, false, receiptDetailResponseModelArrayList, invoiceDetailList);

            } else if ((((TransactionActivity) getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE)) ||
                    ((TransactionActivity) getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_FINANCE_RECEIPT)) ||
                    ((TransactionActivity) getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_DELIVERY_ORDER)) ||
                    ((TransactionActivity) getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_SALES_ORDER))) &&
                    Validationss.checkPrinterConfiguration() && (DaltarexERP.getPrinterType().equals(getString(R.string.generic_3inch)) ||
                    DaltarexERP.getPrinterType().equals(getString(R.string.generic_70mm)))) {
                // Starts the generic-printer chain at job 0; the chain ends by calling the
                // activity's onCompleted.
                twoThreeInchPrint(stringArrayList, receiptDetailResponseModelArrayList, 0);
            } else {
                Objects.requireNonNull(getActivity()).onBackPressed();
            }
        } else {
            Objects.requireNonNull(getActivity()).onBackPressed();
        }
    }

    /**
     * Prints one job per call: opens a CubePrint for the configured address, waits for init,
     * prints the job at index count, then on completion calls itself with count + 1. After the
     * last index it calls onCompleted. Example: [invoice, receipt, DO] runs three connections in
     * turn. A one-element array lets the anonymous listeners reach the instance.
     */
    private void twoThreeInchPrint(ArrayList<String> stringArrayList, ArrayList<ReceiptDetailResponseModel> receiptList, int count) {
        String currentDate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());

        final CubePrint[] cubePrint = {null};
        try {
            cubePrint[0] = new CubePrint(getActivity(), DaltarexERP.getPrinterAddress());
            cubePrint[0].initGenericPrinter();
            cubePrint[0].setInitCompletionListener(new CubePrint.InitCompletionListener() {
                @Override
                public void initCompleted() {
                    // The job string picks the print layout; delivery-order navigation reuses
                    // printSalesOrder.
                    if (stringArrayList.get(count).equals(getActivity().getString(R.string.PRINT_DELIVERY_ORDER_FROM_INVOICE))) {
                        cubePrint[0].printDeliveryOrderFromInvoice(soNO, currentDate, DaltarexERP.getContactId(), DaltarexERP.getContactName(),
                                headerList, detailList, stwght);
                    } else if (stringArrayList.get(count).equals(getActivity().getString(R.string.NAVIGATE_FROM_FINANCE_RECEIPT))) {
                        cubePrint[0].printReceipt(receiptList, "", "",
                                "", 0.0, stwght, "", invoiceDetailList);
                    } else if (stringArrayList.get(count).equals(getActivity().getString(R.string.NAVIGATE_FROM_INVOICE))) {
                        cubePrint[0].printInvoice(soNO, currentDate, DaltarexERP.getContactId(), DaltarexERP.getContactName(),
                                headerList, detailList, stwght);
                    } else if (stringArrayList.get(count).equals(getActivity().getString(R.string.NAVIGATE_FROM_SALES_ORDER))) {
                        cubePrint[0].printSalesOrder(soNO, currentDate, DaltarexERP.getContactId(), DaltarexERP.getContactName(),
                                headerList, detailList, stwght);
                    } else if (stringArrayList.get(count).equals(getActivity().getString(R.string.NAVIGATE_FROM_DELIVERY_ORDER))) {
                        cubePrint[0].printSalesOrder(soNO, currentDate, DaltarexERP.getContactId(), DaltarexERP.getContactName(),
                                headerList, detailList, stwght);
                    }

                    cubePrint[0].setOnCompletedListener(new CubePrint.OnCompletedListener() {
                        @Override
                        public void onCompleted() {
                            if (count == stringArrayList.size() - 1) {
                                ((TransactionActivity) Objects.requireNonNull(getActivity())).onCompleted();
                            } else {
                                twoThreeInchPrint(stringArrayList, receiptList, count + 1);
                            }
                        }
                    });
                }
            });
        } catch (Exception e) {
            // A failure while setting up the printer still ends the flow through onCompleted, so
            // the activity is not left waiting.
            e.printStackTrace();
            ((TransactionActivity) Objects.requireNonNull(getActivity())).onCompleted();
        }
    }


    /**
     * Sums quantity across the cart table, using weight for rows whose calcarton is 1. Example:
     * rows (calcarton 1, weight 2.5) and (0, qty 4) sum to 6.5.
     */
    private double findPurchaseeStatus() {
        List<SalesOrderAddProductDB> salesOrderAddProductDB1 = myAppDatabase.iSalesOrderAddProductDB().getSalesOrderAddProduct();
        double sum = 0.0;
        for (int i = 0; i < salesOrderAddProductDB1.size(); i++) {
            double count = salesOrderAddProductDB1.get(i).getCalcarton() == 1 ? Validation.convertStringToDouble(salesOrderAddProductDB1.get(i).getWeight()) :
                    Validation.convertStringToDouble(salesOrderAddProductDB1.get(i).getQty());
            sum += count;
        }
        return sum;
    }

    @Override
    public void onFailure() {
        ToastMessage.toast("Data not saved try again");
    }

    /**
     * Refreshes every total view from the rows. When the cart is empty or bill discount is off,
     * the discount fields are blanked and disabled. comeThruBillPercentage is cleared first so
     * blanking them doesn't start a discount pass. Tax shows four decimals, the other totals two.
     */
    @Override
    public void updateBottomTextView() {
        if (list.size() == 0 || !DaltarexERP.getShowBillDiscount()) {
            comeThruBillPercentage = false;
            billDiscountPercentageEditText.setText("");
            billDiscountEditText.setText("");
            billDiscountEditText.setEnabled(false);
            billDiscountPercentageEditText.setEnabled(false);
        }

        double total = addValues();

        totalTextView.setText(Validation.getValueInTwoDigit(total));
        itemDiscTextView.setText(Validation.getValueInTwoDigit(itemDiscDouble));
        subTotalTextView.setText(Validation.getValueInTwoDigit(subTotalDouble));
        taxTextView.setText(Validation.getValueInFourDigit(taxDouble));
        netTotalTextView.setText(Validation.getValueInTwoDigit(netTotalDouble));
        subTotalNewTextView.setText(Validation.getValueInTwoDigit(subTotalDouble));
        taxNewTextView.setText(Validation.getValueInFourDigit(taxDouble));
        tabSubTotal.setText(Validation.getValueInTwoDigit(subTotalDouble));
        tabTax.setText(Validation.getValueInFourDigit(taxDouble));
        tabNetTotal.setText(Validation.getValueInTwoDigit(netTotalDouble));
        setBadgeCount(getCartCount());
    }

    /**
     * Resets the totals, then sums each row. It returns the gross total; totalDouble gets gross
     * minus item discount. Example: rows (total 100, disc 10) and (50, 0) return 150 with
     * totalDouble 140 and itemDiscDouble 10. Without the reset, repeated calls would add up.
     */
    private double addValues() {
        updateAllDoubleValueZero();
        double total = 0;
        /*here adding up the amounts of all rows of the list*/
        for (int i = 0; i < list.size(); i++) {
            total += Validation.convertStringToDouble(list.get(i).getTotal());
            totalDouble = totalDouble + (Validation.convertStringToDouble(list.get(i).getTotal()
            ) - Validation.convertStringToDouble(list.get(i).getDiscount())
            );
            itemDiscDouble = itemDiscDouble + Validation.convertStringToDouble(list.get(i).getDiscount());
            taxDouble = taxDouble + Validation.convertStringToDouble(list.get(i).getTax());
            subTotalDouble = subTotalDouble + Validation.convertStringToDouble(list.get(i).getSubTotal());
            netTotalDouble = netTotalDouble + Validation.convertStringToDouble(list.get(i).getNetTotal());
        }
        return total;
    }

    private void updateAllDoubleValueZero() {
        totalDouble = 0.0;
        itemDiscDouble = 0.0;
        subTotalDouble = 0.0;
        taxDouble = 0.0;
        netTotalDouble = 0.0;
    }

    /**
     * Presenter callback that writes pre-formatted strings to the subtotal and net views; the tax
     * value goes only to the tablet tax view.
     */
    @Override
    public void updateBillDiscountValues(String toatlValue, String subTotalValue, String taxValue, String netValue, Double
            overalDiscDouble, Double subTotalDouble, Double taxDouble) {
        subTotalTextView.setText(subTotalValue);
        netTotalTextView.setText(netValue);
        subTotalNewTextView.setText(subTotalValue);
        tabSubTotal.setText(subTotalValue);
        tabTax.setText(taxValue);
        tabNetTotal.setText(netValue);
    }


    /**
     * After confirmation, deletes the row from the table and drops the first activity cart entry
     * with the same product code. This match reads list.get(position) before listUpdate replaces
     * the list. The current bill-discount amount is then spread again over the new totalDouble,
     * which is why addValues runs first.
     */
    private void deleteRow(final int position) {
        new AlertDialog.Builder(getActivity())
                .setMessage("Are you sure to delete?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        myAppDatabase.iSalesOrderAddProductDB().deleteRowFromSalesOrderAddProductDB(list.get(position));
                        if (((TransactionActivity) Objects.requireNonNull(getActivity())).cartList != null && ((TransactionActivity) Objects.requireNonNull(getActivity())).cartList.size() > 0) {
                            for (int z = 0; z < ((TransactionActivity) Objects.requireNonNull(getActivity())).cartList.size(); z++) {
                                if (((TransactionActivity) Objects.requireNonNull(getActivity())).cartList.get(z).getProductCode().equals(list.get(position).getCode())) {
                                    ((TransactionActivity) Objects.requireNonNull(getActivity())).cartList.remove(z);
                                    break;
                                }
                            }
                        }
                        ((TransactionActivity) Objects.requireNonNull(getActivity())).cartChanged = true;
                        listUpdate();
                        addValues();
                        myAppDatabase.iSalesOrderAddProductDB().overAllUpdateAllDataFromSalesOrderAddProductDB(
                                Validationss.calculateBillAndItemDiscount(list, billDiscountEditText.getText().toString(), totalDouble));
                        list = myAppDatabase.iSalesOrderAddProductDB().getSalesOrderAddProduct();
                        updateBottomTextView();
                        salesOrderSummaryAdapter.setDataChanged(list, isLayoutHide);
                        if (list != null && list.size() > 0) {
                            ((TransactionActivity) getActivity()).totalCountTextView.setVisibility(View.GONE);
                            ((TransactionActivity) getActivity()).totalCountTextView.setText(String.valueOf(list.size()));
                        } else {
                            ((TransactionActivity) getActivity()).totalCountTextView.setVisibility(View.GONE);
                        }

                        dialog.dismiss();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }


    /**
     * Opens the quantity editor for a row with the current bill discount and transaction type; the
     * edited rows are reloaded by onResume on return.
     */
    @Override
    public void editButtonClick(int position) {
        Intent intent = new Intent(getActivity(), TransactionUpdateQuatityActivity.class);
        intent.putExtra("position", position);
        intent.putExtra(getString(R.string.NAVIGATE_FROM), ((TransactionActivity) getActivity()).navigateString);
        intent.putExtra("billDiscount", billDiscountEditText.getText().toString());
        intent.putExtra(getString(R.string.convert_to_sales_return), ((TransactionActivity) getActivity()).isConvertToSalesReturn);
        startActivity(intent);
    }

    @Override
    public void deleteButtonClick(int position) {
        deleteRow(position);
    }

    /**
     * Needs the fragment's view to exist; it is called from onResume, onPause and panel closes,
     * all while the view is attached.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(getActivity()).
                getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        editButtonClick(position);
    }

    /**
     * Builds the save dialog with print choices. The listeners keep the flags in step and show the
     * copy-count row while either print or receipt is ticked. The delivery-order box shows only
     * when printing an invoice or route order. YES saves at once, or first gets a location when
     * the distance check is on for invoices and sales orders.
     */
    public void saveAlertDialog() {
        isDOChecked = false;
        isPrintChecked = false;
        isReceiptChecked = false;

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.newDialog);
        builder.setIcon(R.drawable.ic_save);
        builder.setTitle("Save");
        builder.setMessage("Do you want to Save");
        View checkboxLayout = LayoutInflater.from(getActivity()).inflate(R.layout.print_checkbox, null);

        noofprint_layout = checkboxLayout.findViewById(R.id.noofcopieslblLayout);
        stnumber = checkboxLayout.findViewById(R.id.stnumber);
        stupButton = checkboxLayout.findViewById(R.id.stupBtn);
        stdownButton = checkboxLayout.findViewById(R.id.stdownBtn);
        enableprint = checkboxLayout.findViewById(R.id.checkbox);
        receiptCheckBox = checkboxLayout.findViewById(R.id.receipt_checkbox);

        if (((TransactionActivity) getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE))) {
            enableprint.setText("Print Invoice");
        } else {
            enableprint.setText("Print");
        }

        doCheckBox = checkboxLayout.findViewById(R.id.checkbox_do);
        doCheckBox.setText("Print Delivery order");
        doCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isDOChecked = isChecked;
            }
        });

        receiptCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    enableDisablePrintCountLayout(isChecked);
                } else {
                    if (!isPrintChecked) {
                        enableDisablePrintCountLayout(isChecked);
                    }
                }
                // The copy-count row is hidden only when the receipt is unticked and the print box
                // is also off, since both share it.
                isReceiptChecked = isChecked;
            }
        });

        enableprint.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isDOChecked = doCheckBox.isChecked();
                    enableDisablePrintCountLayout(isChecked);
                    if (((TransactionActivity) getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE)) ||
                            ((TransactionActivity) getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_ROUTE_ORDER))) {
                        doCheckBox.setVisibility(View.VISIBLE);
                    }
                } else {
                    isDOChecked = false;
                    doCheckBox.setVisibility(View.GONE);
                    if (!isReceiptChecked) {
                        enableDisablePrintCountLayout(isChecked);
                    }
                }
                isPrintChecked = isChecked;
            }
        });

        stupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stepper keeps copies between 1 and 3.
                if (stwght < 3) {
                    stnumber.setText("" + (++stwght));
                }
            }
        });
        stdownButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stwght > 1) {
                    stnumber.setText("" + (--stwght));
                }
            }
        });
        builder.setView(checkboxLayout);
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // BaseActivity answers through getCurrentLocation, which stores the location and
                // then calls callSaveAPI.
                if (DaltarexERP.getIsDistanceCheck() && (((TransactionActivity) getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE)) ||
                        ((TransactionActivity) getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_SALES_ORDER)) ||
                        ((TransactionActivity) getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_SALES_ORDER)))) {
                    ((BaseActivity) getActivity()).getCurrentLocationLatLng(TransactionSummaryFragment.this);
                } else {
                    callSaveAPI();
                }
            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        // Goods receipts and purchase orders hide all print options. Invoices with a paymode show
        // the receipt box, ticked by the print-by-default setting; others tick the print box by
        // that setting. setChecked fires the listeners above only when the state changes, so a
        // false default leaves the flags as reset.
        if (((TransactionActivity) getActivity()).isGoodsReceiptORPurchaseOrder) {
            enableprint.setVisibility(View.GONE);
            doCheckBox.setVisibility(View.GONE);
            noofprint_layout.setVisibility(View.GONE);
        } else {
            if (((TransactionActivity) getActivity()).paymodeCode != null && !((TransactionActivity) getActivity()).paymodeCode.isEmpty()
                    && ((TransactionActivity) getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE))) {
                receiptCheckBox.setVisibility(View.VISIBLE);
                receiptCheckBox.setChecked(DaltarexERP.getEnablePrintByDefault());
            } else {
                enableprint.setChecked(DaltarexERP.getEnablePrintByDefault());
                receiptCheckBox.setVisibility(View.GONE);
            }
            doCheckBox.setChecked(DaltarexERP.getDeliveryOrderOnInvoice());
        }

        builder.show();

    }

    /**
     * Shows the copy count from the configured default, but a non-empty copy count held by
     * PreviewPojo replaces both the shown number and stwght.
     */
    private void enableDisablePrintCountLayout(boolean isChecked) {
        if (isChecked) {
            noofprint_layout.setVisibility(View.VISIBLE);
            stnumber.setText(DaltarexERP.getPrintCopies());
            if (!PreviewPojo.getNofcopies().matches("")) {
                stnumber.setText("" + PreviewPojo.getNofcopies());
                stwght = Integer.valueOf(PreviewPojo.getNofcopies());
            }
        } else {
            noofprint_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Goods receipts and purchase orders need a supplier invoice number. Otherwise the presenter
     * gets the totals as shown on screen, the rows and the activity's dates. It answers through
     * onSuccess or onFailure.
     */
    private void callSaveAPI() {

        if (((TransactionActivity) getActivity()).isGoodsReceiptORPurchaseOrder && invoiceEditText.getText().toString().isEmpty()) {
            ToastMessage.toast("Enter invoice number");
        } else {
            iSalesOrderSummaryPresenter.salesOrderSummarySaveAPI(((TransactionActivity) Objects.requireNonNull(getActivity())).navigateString, totalTextView.getText().toString(),
                    itemDiscTextView.getText().toString(), billDiscountEditText.getText().toString(),
                    subTotalTextView.getText().toString(), taxTextView.getText().toString(),
                    netTotalTextView.getText().toString(), list,
                    ((TransactionActivity) Objects.requireNonNull(getActivity())).deliveryDate, billDiscountPercentageEditText.getText().toString(),
                    ((TransactionActivity) Objects.requireNonNull(getActivity())).salesOrderNumber,
                    ((TransactionActivity) getActivity()).transactionDate, ((TransactionActivity) getActivity()).isConvertToSalesReturn);
        }
    }

    /**
     * Copies the opened document's header (its first row) into DaltarexERP. Delivery and
     * transaction dates come from the document unless it is being converted to a sales return;
     * then both become today as dd-MM-yyyy.
     */
    private void setCustomerValues(ArrayList<SalesOrderSingleRowResponseModel> singleRowResponseModels) {
        DaltarexERP.setContactCode(singleRowResponseModels.get(0).getContactCode());
        DaltarexERP.setContactId(singleRowResponseModels.get(0).getContactID());
        DaltarexERP.setContactName(singleRowResponseModels.get(0).getContactName());
        customerName.setText(DaltarexERP.getContactName() + " (" + DaltarexERP.getContactId() + ")");
        DaltarexERP.setCustomerCurrencyCode(singleRowResponseModels.get(0).getCurrencyCode());
        DaltarexERP.setTaxTypePerCustomer(singleRowResponseModels.get(0).getTaxType());
        DaltarexERP.setCustomerTaxCode(singleRowResponseModels.get(0).getTaxCode());

        if (singleRowResponseModels.get(0).getDeliveryDate() != null && !singleRowResponseModels.get(0).getDeliveryDate().isEmpty()
                && !((TransactionActivity) Objects.requireNonNull(getActivity())).isConvertToSalesReturn) {
            ((TransactionActivity) Objects.requireNonNull(getActivity())).deliveryDate = Validation.changeUpdateFromatter(singleRowResponseModels.get(0).getDeliveryDate());
        } else
            ((TransactionActivity) Objects.requireNonNull(getActivity())).deliveryDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());

        if (singleRowResponseModels.get(0).getTranDate() != null && !singleRowResponseModels.get(0).getTranDate().isEmpty()
                && !((TransactionActivity) Objects.requireNonNull(getActivity())).isConvertToSalesReturn) {
            ((TransactionActivity) getActivity()).transactionDate = Validation.changeToLocalFormat(singleRowResponseModels.get(0).getTranDate());
        } else
            ((TransactionActivity) getActivity()).transactionDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());

        DaltarexERP.setCustomerCurrencyRate(singleRowResponseModels.get(0).getCurrencyRate());
        DaltarexERP.setCustomerAddress1(singleRowResponseModels.get(0).getAddress1());
        DaltarexERP.setCustomerAddress2(singleRowResponseModels.get(0).getAddress2());
        DaltarexERP.setCustomerAddress3(singleRowResponseModels.get(0).getAddress3());
        DaltarexERP.setCustomerCountry(singleRowResponseModels.get(0).getCountry());
        DaltarexERP.setCustomerPostalCode(singleRowResponseModels.get(0).getPostalcode());

        DaltarexERP.setRemarks(singleRowResponseModels.get(0).getRemarks());
        DaltarexERP.setCustomerDeliveryName(singleRowResponseModels.get(0).getDeliveryName());
        DaltarexERP.setCustomerDeliveryAddress1(singleRowResponseModels.get(0).getDeliveryAddress1());
        DaltarexERP.setCustomerDeliveryAddress2(singleRowResponseModels.get(0).getDeliveryAddress2());
        DaltarexERP.setCustomerDeliveryAddress3(singleRowResponseModels.get(0).getDeliveryAddress3());
        DaltarexERP.setCustomerDeliveryPostalCode(singleRowResponseModels.get(0).getDeliveryPostalcode());
        DaltarexERP.setCustomerDeliveryCountry(singleRowResponseModels.get(0).getDeliveryCountry());
        DaltarexERP.setCustomerDeliverySiNo(singleRowResponseModels.get(0).getShippingSlNo());
        DaltarexERP.setCustomerDeliveryPhoneNumber("");
    }

    /*dailog for check credit limit */
    public void popup() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.WidthDialog);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_exceeds_terms, null);
        TextView textView = dialogView.findViewById(R.id.textView);
        TextView listcountTxt = dialogView.findViewById(R.id.list_count);
        TextView totalOutStngTxt = dialogView.findViewById(R.id.total_outstanding);
        LinearLayout totalDetailListLayout = dialogView.findViewById(R.id.total_detail_layout);
        totalDetailListLayout.setVisibility(View.VISIBLE);
        ListView listview = dialogView.findViewById(R.id.listview);
        LinearLayout listHeaderLayout = dialogView.findViewById(R.id.popup_header_layout);
        TextView headerTextView = dialogView.findViewById(R.id.popup_title);

        ArrayList<CustomerDetailResponseModel.Terms> termsListModelArrayList = InventoryTypeConvertor.getTermsList(DaltarexERP.getCustomerTermsArray());
        listHeaderLayout.setVisibility(View.VISIBLE);
        headerTextView.setText("Exceeds Credit Limit");
        textView.setText("Exceeds Credit Limit. Cannot able to create order");
        // Replaces the default message with one that states the limit and the order amount.
        popupCondition(textView, termsListModelArrayList);
        if (termsListModelArrayList != null && termsListModelArrayList.size() > 0) {
            listview.setVisibility(View.VISIBLE);
            listHeaderLayout.setVisibility(View.VISIBLE);
            totalDetailListLayout.setVisibility(View.VISIBLE);
            listview.setAdapter(new CreditLimitAdapter(getActivity(), termsListModelArrayList));
            listcountTxt.setText(String.valueOf(termsListModelArrayList.size()));
            totalOutStngTxt.setText(DaltarexERP.getInvoiceCustomerOutstanding());
        } else {
            listview.setVisibility(View.GONE);
            listHeaderLayout.setVisibility(View.GONE);
            totalDetailListLayout.setVisibility(View.GONE);
        }
        builder.setView(dialogView);
        builder.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (DaltarexERP.getCheckCreditLimit() == 1) {
                    saveAlertDialog();
                }
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * With a positive limit and a net total at or above finalCreditAmount, writes the message with
     * the limit shown no lower than 0. Example: limit 1000, outstanding 1200 gives −200, shown as
     * 0.0. The other branches open the save dialog when the setting is 1.
     */
    public void popupCondition(TextView textView,
                               ArrayList<CustomerDetailResponseModel.Terms> termsListModelArrayList) {
        double finalNetTotal = 0;
        if (netTotalTextView.getText().toString() != null && !netTotalTextView.getText().toString().isEmpty()) {
            finalNetTotal = Double.parseDouble(netTotalTextView.getText().toString());
        }
        if (Validation.convertStringToDouble(DaltarexERP.getCreditLimit()) > 0) {
            if (finalNetTotal >= finalCreditAmount) {
                if (textView != null) {
                    double creditLimit = (finalCreditAmount > 0) ? finalCreditAmount : 0.00;
                    if (DaltarexERP.getCheckCreditLimit() == 1) {
                        textView.setText("Credit Limit Exceeds. Your limit is : " + creditLimit + ". Your Order amount is : " + (finalNetTotal) + ".");
                    } else {
                        textView.setText("Credit Limit Exceeds. Cannot able to create order. Your limit is : " + creditLimit
                                + ". Your Order amount is : " + (finalNetTotal) + ". Please do order below Credit limit");
                    }
                }
            } else if (DaltarexERP.getCheckCreditLimit() == 1) {
                saveAlertDialog();
            }
        } else if (DaltarexERP.getCheckCreditLimit() == 1) {
            saveAlertDialog();
        }
    }

    /**
     * Warns with the remaining balance (limit minus outstanding). It cannot be cancelled, so OK is
     * the only way out, and it continues to the save dialog only when the setting is 1.
     */
    private void creditLimitDialog() {
        double balance = Validation.convertStringToDouble(DaltarexERP.getCreditLimit()) -
                Validation.convertStringToDouble(DaltarexERP.getInvoiceCustomerOutstanding());
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("Outstanding exceeds credit limit. You have only balance $" + balance);
        builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (DaltarexERP.getCheckCreditLimit() == 1) {
                    saveAlertDialog();
                }
                dialog.dismiss();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Uses the bank list cached on the activity, or fetches it. getBankType only caches the
     * fetched list, so the picker opens on a later tap.
     */
    private void callBankApi() {
        if (((TransactionActivity) getActivity()).bankTypeResponseModelList != null && ((TransactionActivity) getActivity()).bankTypeResponseModelList.size() != 0) {
            bankalertDialogSearch();
        } else {
            cashCollectionPresenter.bankTypes();
        }
    }

    /**
     * Keeps the location for the distance computed in getLocationDetail, then saves.
     */
    @Override
    public void getCurrentLocation(Location location) {
        this.location = location;
        callSaveAPI();
    }

    /**
     * Caches the fetched paymodes on the activity and opens the picker when any arrived.
     */
    @Override
    public void getPaymentType(@NotNull ArrayList<PaymentModeResponeModel> arrayList) {
        ((TransactionActivity) getActivity()).paymentMethodList = arrayList;
        if (arrayList != null && arrayList.size() > 0) {
            paymodeDialogSearch();
        }
    }

    @Override
    public void getBankType(@NotNull ArrayList<BankTypeResponseModel> bankTypeList) {
        ((TransactionActivity) getActivity()).bankTypeResponseModelList = bankTypeList;
    }

    /**
     * Copies the activity's paymode, bank and cheque values into the views; called after every
     * change to them.
     */
    private void updateCashCollectionDetail() {
        paymodeText.setText(((TransactionActivity) getActivity()).paymodeName);
        bankCodeText.setText(((TransactionActivity) getActivity()).bankCode);
        bankNameText.setText(((TransactionActivity) getActivity()).bankName);
        checkNumberEditText.setText(((TransactionActivity) getActivity()).checkNumber);
        checkDateText.setText(((TransactionActivity) getActivity()).checkDate);
    }

    /**
     * Paymode picker over the cached list. A paymode whose NeedReferenceNo is true shows the
     * cheque fields and moves on to choosing a bank. Any other paymode clears the bank and cheque
     * data, so no earlier bank is left behind.
     */
    private void paymodeDialogSearch() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        ListView listView = new ListView(getActivity());
        LinearLayout linearLayout = new LinearLayout(getActivity());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        builder.setTitle("Paymode");
        linearLayout.addView(listView);
        builder.setView(linearLayout);
        PaymodeListAdapter paymodeListAdapter = new PaymodeListAdapter(getActivity(), ((TransactionActivity) getActivity()).paymentMethodList);
        listView.setAdapter(paymodeListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ((TransactionActivity) getActivity()).paymodeCode = ((TransactionActivity) getActivity()).paymentMethodList.get(position).getPaymodeCode();
                ((TransactionActivity) getActivity()).paymodeName = ((TransactionActivity) getActivity()).paymentMethodList.get(position).getPaymodeName();

                if (((TransactionActivity) getActivity()).paymentMethodList.get(position).getNeedReferenceNo() != null &&
                        ((TransactionActivity) getActivity()).paymentMethodList.get(position).getNeedReferenceNo()) {
                    checkDetailLayout.setVisibility(View.VISIBLE);
                    callBankApi();
                } else {
                    clearBankData();
                }
                updateCashCollectionDetail();
                paymodeAlertDialog.dismiss();
            }
        });
        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                paymodeAlertDialog.dismiss();
            }
        });
        paymodeAlertDialog = builder.show();
    }

    /**
     * Blanks the bank and cheque values on the activity and hides their fields; callers refresh
     * the views afterwards.
     */
    private void clearBankData() {
        ((TransactionActivity) getActivity()).bankCode = "";
        ((TransactionActivity) getActivity()).bankName = "";
        ((TransactionActivity) getActivity()).checkNumber = "";
        ((TransactionActivity) getActivity()).checkDate = "";
        checkDetailLayout.setVisibility(View.GONE);
    }

    /**
     * Bank picker over a copy of the cached list, filtered as the user types. A click indexes the
     * filtered copy, which is what the adapter shows, so the picked row matches the tapped one.
     */
    private void bankalertDialogSearch() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final EditText searchEditText = new EditText(getActivity());
        ListView listView = new ListView(getActivity());
        LinearLayout linearLayout = new LinearLayout(getActivity());
        final ArrayList<BankTypeResponseModel> bankList = new ArrayList<>();
        bankList.addAll(((TransactionActivity) getActivity()).bankTypeResponseModelList);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        builder.setTitle("Bank");
        searchEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search, 0, 0, 0);
        linearLayout.addView(searchEditText);
        linearLayout.addView(listView);
        builder.setView(linearLayout);
        final BankListAdapter arrayAdapterSupp = new BankListAdapter(getActivity(), bankList);
        listView.setAdapter(arrayAdapterSupp);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ((TransactionActivity) getActivity()).bankCode = bankList.get(position).getBankCode();
                ((TransactionActivity) getActivity()).bankName = bankList.get(position).getBankName();
                updateCashCollectionDetail();
                checkNumberEditText.setSelection(checkNumberEditText.getText().toString().length());
                bankAlertDialog.dismiss();
            }
        });
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rebuilds the filter from the full cached list each time. The match is a
                // case-insensitive substring test on code or name: "ab" matches code "XAB1".
                bankList.clear();
                for (BankTypeResponseModel item : ((TransactionActivity) getActivity()).bankTypeResponseModelList) {
                    // an empty search shows every bank
                    if (s.toString().isEmpty() ||
                            (item.getBankCode() != null && item.getBankCode().toLowerCase().contains(s.toString().toLowerCase())) ||
                            (item.getBankName() != null && item.getBankName().toLowerCase().contains(s.toString().toLowerCase()))) {
                        bankList.add(item);
                    }
                }
                arrayAdapterSupp.notifyDataSetChange(bankList);
            }
        });
        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                bankAlertDialog.dismiss();
            }
        });
        bankAlertDialog = builder.show();
    }


    /**
     * Cash collection saved: keeps the receipt number. When a receipt print is wanted, the invoice
     * detail is fetched first through getDetailList or getDetailListFailure; either way
     * printSavedData follows.
     */
    @Override
    public void cashCollectionSaveSuccess(@NotNull String str, @NotNull ArrayList<CashCollectionRequestModel> list) {
        receiptNumber = str;

        if (isReceiptChecked) {
            new SalesOrderListingPresenter(this).salesOrderDetailApiCall(soNO,
                    getString(R.string.NAVIGATE_FROM_FINANCE_RECEIPT));
        } else {
            printSavedData();
        }
    }


    /**
     * Stores the chosen date as day-month-year without zero padding; DatePicker months start at 0,
     * hence month + 1. Day 5 of month index 2 gives "5-3-" plus the year.
     */
    private void chequeDatePicker() {
        new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                checkDateText.setText(dayOfMonth + "-" + (month + 1) + "-" + year);
                ((TransactionActivity) getActivity()).checkDate = checkDateText.getText().toString();
            }
        }, mYear, mMonth, mDay).show();
    }

    @Override
    public void getProductImagePath(ArrayList<ProductImagePathModel> productImagePathModels) {
    }

    @Override
    public void getCashCollectionList(@NotNull ArrayList<CashCollectionDB> list) {

    }

    /**
     * Keeps the invoice rows for the receipt print, then finishes the save.
     */
    @Override
    public void getDetailList(ArrayList<SalesOrderSingleRowResponseModel> detailList) {
        hideProgress();
        invoiceDetailList = detailList;
        printSavedData();
    }

    /**
     * A failed fetch still finishes the save; the receipt then prints with whatever invoice rows
     * were held before.
     */
    @Override
    public void getDetailListFailure() {
        hideProgress();
        printSavedData();
    }

    @Override
    public void getRecieptDetailList(@NotNull ArrayList<ReceiptDetailResponseModel> receiptDetailList, @NotNull ArrayList<CashCollectionRequestModel> requestModelArrayList) {

    }

    @Override
    public void reciptDetailFailed() {

    }

    @Override
    public void successImageSave() {

    }

    /**
     * The user's choice from the online/offline prompt: false saves online, true saves offline,
     * with the same arguments as callSaveAPI.
     */
    @Override
    public void onLineOffLineClickListener(boolean toOffLine) {
        if (!toOffLine) {
            iSalesOrderSummaryPresenter.saveDataInOnLine(((TransactionActivity) Objects.requireNonNull(getActivity())).navigateString, totalTextView.getText().toString(), itemDiscTextView.getText().toString(),
                    billDiscountEditText.getText().toString(), subTotalTextView.getText().toString(), taxTextView.getText().toString(),
                    netTotalTextView.getText().toString(), list, ((TransactionActivity) Objects.requireNonNull(getActivity())).deliveryDate,
                    billDiscountPercentageEditText.getText().toString(), ((TransactionActivity) getActivity()).salesOrderNumber,
                    ((TransactionActivity) getActivity()).transactionDate, ((TransactionActivity) getActivity()).isConvertToSalesReturn);
        } else {
            iSalesOrderSummaryPresenter.saveDataInOffLine(((TransactionActivity) Objects.requireNonNull(getActivity())).navigateString, totalTextView.getText().toString(),
                    itemDiscTextView.getText().toString(), billDiscountEditText.getText().toString(),
                    subTotalTextView.getText().toString(), taxTextView.getText().toString(),
                    netTotalTextView.getText().toString(), list,
                    ((TransactionActivity) Objects.requireNonNull(getActivity())).deliveryDate, billDiscountPercentageEditText.getText().toString(),
                    ((TransactionActivity) getActivity()).salesOrderNumber,
                    ((TransactionActivity) getActivity()).transactionDate, ((TransactionActivity) getActivity()).isConvertToSalesReturn);
        }
    }

    /**
     * When the prompt is cancelled, falls back to the configured mode: offline if currently
     * offline under OFFLINE or BOTH, otherwise online.
     */
    @Override
    public void onLineOffLineCancelClickListener() {
        if ((DaltarexERP.getOfflineMode() == OffLineMode.OFFLINE && DaltarexERP.getIsOffline()) ||
                ((DaltarexERP.getOfflineMode() == OffLineMode.BOTH && DaltarexERP.getIsOffline()))) {
            iSalesOrderSummaryPresenter.saveDataInOffLine(((TransactionActivity) Objects.requireNonNull(getActivity())).navigateString, totalTextView.getText().toString(), itemDiscTextView.getText().toString(),
                    billDiscountEditText.getText().toString(), subTotalTextView.getText().toString(), taxTextView.getText().toString(),
                    netTotalTextView.getText().toString(), list, ((TransactionActivity) Objects.requireNonNull(getActivity())).deliveryDate,
                    billDiscountPercentageEditText.getText().toString(), ((TransactionActivity) getActivity()).salesOrderNumber,
                    ((TransactionActivity) getActivity()).transactionDate, ((TransactionActivity) getActivity()).isConvertToSalesReturn);
        } else {
            iSalesOrderSummaryPresenter.saveDataInOnLine(((TransactionActivity) Objects.requireNonNull(getActivity())).navigateString, totalTextView.getText().toString(),
                    itemDiscTextView.getText().toString(), billDiscountEditText.getText().toString(),
                    subTotalTextView.getText().toString(), taxTextView.getText().toString(),
                    netTotalTextView.getText().toString(), list, ((TransactionActivity) Objects.requireNonNull(getActivity())).deliveryDate,
                    billDiscountPercentageEditText.getText().toString(), ((TransactionActivity) getActivity()).salesOrderNumber,
                    ((TransactionActivity) getActivity()).transactionDate, ((TransactionActivity) getActivity()).isConvertToSalesReturn);
        }
    }

    @Override
    public void getSalesReturnList(@NotNull ArrayList<CreditNoteResponseModel> arrayList) {

    }
}
