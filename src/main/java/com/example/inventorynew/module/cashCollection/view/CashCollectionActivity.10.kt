package com.example.inventorynew.module.cashCollection.view

import android.app.AlertDialog
import android.location.Location
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.ListView
import android.widget.TextView
import com.example.inventorynew.R
import com.example.inventorynew.module.cashCollection.adapter.CashCollectionClickPosition
import com.example.inventorynew.module.cashCollection.adapter.PaymodeListAdapter
import com.example.inventorynew.module.cashCollection.model.CashCollectionRequestModel
import com.example.inventorynew.module.cashCollection.model.PaymentModeResponeModel
import com.example.inventorynew.module.cashCollection.presenter.ICashCollectionPresenter
import com.example.inventorynew.module.commonTransaction.salesOrderListing.presenter.ISalesOrderListingPresenter
import com.example.inventorynew.module.commonTransaction.salesOrderListing.view.ICustomerAndLocationView
import com.daltarex.wincomlib.WebClient.Validationss
import com.daltarex.wincomlib.DaltarexERP
import com.daltarex.wincomlib.common.BaseActivity
import com.daltarex.wincomlib.common.ICurrentLocationLatLng
import com.daltarex.wincomlib.common.ToastMessage
import com.daltarex.wincomlib.common.Validation
import com.daltarex.wincomlib.commonAdapter.DialogAdapter
import com.daltarex.wincomlib.commonModelClass.CustomerSearchResponseModel
import com.daltarex.wincomlib.commonModelClass.DialogResponseModel
import com.daltarex.wincomlib.commonModelClass.ProductImagePathModel
import com.daltarex.wincomlib.commonModelClass.ReceiptDetailResponseModel
import com.daltarex.wincomlib.commonModelClass.SalesOrderSingleRowResponseModel
import com.daltarex.wincomlib.database.CashCollection.CashCollectionDB
import com.daltarex.wincomlib.module.capturedImage.model.ImageModel
import com.daltarex.wincomlib.module.capturedImage.presenter.CaptureImageListingPresenter
import com.daltarex.wincomlib.module.capturedImage.view.ICapturedImageListingView
import com.daltarex.wincomlib.module.capturedImage.view.ILocationProvider
import com.daltarex.wincomlib.module.capturedImage.view.LocationProviderClass
import com.daltarex.wincomlib.printcube.printcube.CubePrint
import com.daltarex.wincomlib.printcube.printcube.DiscoverCubeDevice
import com.daltarex.wincomlib.printer.Printer
import java.util.ArrayList

/**
 * Screen for recording cash collections. After a save it looks up the device location, uploads
 * captured images with that location, and then prints either receipt details or a receipt summary
 * on the configured printer.
 */
class CashCollectionActivity : BaseActivity(), ICashCollectionView,
    AdapterView.OnItemClickListener, View.OnClickListener,
    AdapterView.OnItemSelectedListener, ICustomerAndLocationView,
    Printer.OnCompletionListener,
    ILocationProvider,
    ICapturedImageListingView, ICurrentLocationLatLng,
    CashCollectionClickPosition {
    lateinit var stnumber: TextView
    private var iCashCollectionPresenter: ICashCollectionPresenter? = null
    var selectedList: ArrayList<CashCollectionDB> = ArrayList<CashCollectionDB>()
    private var rootLayout: ViewGroup? = null
    private var receiptListCount: Int = 0
    private var paymentMethodList: ArrayList<PaymentModeResponeModel> = ArrayList()
    private var paymentModeSpinnerSelectedPosition: Int = 0
    private var isSelectedInApiResponse: Boolean = false
    private val keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener { }

    /**
     * Each call requests detail for one receipt and moves the index on. Once the index reaches the
     * list size, the collected receipts are printed. For example, with 3 receipts the first three
     * calls fetch details and the fourth call prints.
     */
    private fun checkReceiptCount() {
        // An empty receiptList skips both fetching and printing and falls through to the "cannot
        // generate" toast.
        if (receiptList.size > receiptListCount) {
            iSalesOrderPresenter?.salesOrderDetailApiCall(
                receiptList[receiptListCount].invoiceNo,
                getString(R.string.NAVIGATE_FROM_FINANCE_RECEIPT)
            )
            // The index moves on only after the request is issued, and nothing here resets it. A
            // second pass over the same list would go straight to printing.
            receiptListCount += 1
        } else if (receiptList.size > 0) {
            hideProgress()
            if (Validationss.checkPrinterConfiguration()) {
                if (DaltarexERP.getPrinterType() == getString(R.string.zebra_3inch_print)) {
                    val printer = Printer(this, DaltarexERP.getPrinterAddress())

                    printer.printReceipt(
                        receiptList,
                        "",
                        "",
                        "",
                        0.0,
                        Validation.convertStringToInteger(stnumber.text.toString()),
                        "",
                        invoiceItemDetailList
                    )
                } else if (DaltarexERP.getPrinterType() == getString(R.string.generic_3inch) ||
                    DaltarexERP.getPrinterType() == getString(R.string.generic_70mm)
                ) {
                    try {
                        val print = CubePrint(this, DaltarexERP.getPrinterAddress())
                        print.initGenericPrinter()
                        // Printing waits for this callback. A null device means nothing is printed
                        // and no completion callback runs.
                        print.setInitCompletionListener(object :
                            CubePrint.InitCompletionListener {
                            override fun onInitComplete(dev: DiscoverCubeDevice?) {
                                if (dev != null) {
                                    print.printReceiptSummary(
                                        dev,
                                        170,
                                        Validation.calenderCurrentDateReverseFormat(),
                                        receiptList,
                                        "",
                                        "",
                                        "",
                                        "",
                                        Validation.convertStringToInteger(stnumber.text.toString()),
                                        "",
                                        invoiceItemDetailList
                                    )
                                }
                            }

                        })
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                } else {
                    // Printer types other than the Zebra and generic ones go to onCompleted, which
                    // is empty in this class.
                    onCompleted()
                }
            } else {
                onCompleted()
            }

        } else {
            hideProgress()
            ToastMessage.toast("Data cannot generate")
        }
    }

    /**
     * The save has already succeeded at this point, so the screen closes instead of retrying the
     * print.
     */
    override fun reciptDetailFailed() {
        ToastMessage.toast("Data saved successfully but activity_receipt could not print")
        finishActivity()
    }

    private var isFromAddPayment: Boolean = false
    private var iSalesOrderPresenter: ISalesOrderListingPresenter? = null
    override fun cashCollectionSaveSuccess(
        tranNumber: String,
        cashCollectionRequestModel: ArrayList<CashCollectionRequestModel>
    ) {
        // Kept on the activity because getLocationDetail and onSuccessImageUpload read them later,
        // after the location callback returns.
        cashCollectionRequestModelArrayList = cashCollectionRequestModel
        this.tranNumber = tranNumber
        LocationProviderClass.getLocation(this, this)
    }

    private var location: Location? = null
    override fun getLocationDetail(
        lat: String?,
        lang: String?,
        address1: String?,
        address2: String?,
        gpsStatus: String?
    ) {
        // Without any location data, only upload when there are captured images
        if (lat!!.isEmpty() && lang!!.isEmpty() && address1!!.isEmpty()) {
            // A null image list and an empty one are treated the same. Both skip the upload and
            // continue as if it had succeeded.
            if (imageModelArrayList == null) {
                onSuccessImageUpload(true)
                hideProgress()
                return
            } else if (imageModelArrayList!!.size <= 0) {
                onSuccessImageUpload(true)
                hideProgress()
                return
            }
        }
        // This runs whenever some location data exists, even with no images, and whenever images
        // exist, even with no location. The distance uses the Location saved in
        // getCurrentLocation, which is still null if that callback never ran.
        CaptureImageListingPresenter(this).uploadImageAndLocation(
            this,
            DaltarexERP.getBaseUrl(),
            imageModelArrayList,
            address1,
            address2,
            lat,
            lang,
            getString(R.string.NAVIGATE_FROM_FINANCE_RECEIPT),
            DaltarexERP.getCompanyCode(),
            DaltarexERP.getModifyUser(),
            gpsStatus,
            DaltarexERP.getCompanyName(),
            tranNumber,
            Validationss.distance(
                location,
                customerLatitude,
                customerLongitude,
                lat,
                lang
            ),
            Validation.calenderCurrentDateReverseFormat(),
            contactID
        )
    }

    override fun getProductImagePath(list: ArrayList<ProductImagePathModel>?) {
        TODO("not implemented")
    }

    override fun successImageSave() {
        TODO("not implemented")
    }

    /**
     * Stored before callSaveAPI so the later distance calculation can use this fix.
     */
    override fun getCurrentLocation(location: Location?) {
        this.location = location
        callSaveAPI()
    }

    var paymodeName: String = ""
    /**
     * isSuccess is never read, so the flow continues the same way after a failed upload. The
     * receipt-detail path takes precedence over the summary path.
     */
    override fun onSuccessImageUpload(isSuccess: Boolean) {
        if (isReceiptDetail!!) {
            iCashCollectionPresenter?.getReceiptDetails(
                tranNumber,
                cashCollectionRequestModelArrayList
            )
        } else {
            if (isReceiptSummary!!) {
                // If no printer is configured, the activity closes without a toast. On the
                // printing branches nothing here closes it.
                if (Validationss.checkPrinterConfiguration()) {
                    if (DaltarexERP.getPrinterType() == getString(R.string.zebra_3inch_print)) {
                        val printer = Printer(this, DaltarexERP.getPrinterAddress())

                        printer.printReceiptSummary(
                            tranNumber,
                            Validation.calenderCurrentDateSlashFormat(),
                            selectedList,
                            Validation.convertStringToInteger(stnumber.text.toString()),
                            paymodeName
                        )
                    } else if (DaltarexERP.getPrinterType() == getString(R.string.generic_3inch) ||
                        DaltarexERP.getPrinterType() == getString(R.string.generic_70mm)
                    ) {
                        try {
                            val print = CubePrint(this, DaltarexERP.getPrinterAddress())
                            print.initGenericPrinter()
                            print.setInitCompletionListener(object :
                                CubePrint.InitCompletionListener {
                                override fun onInitComplete(dev: DiscoverCubeDevice?) {
                                    if (dev != null) {
                                        print.printReceiptSummary(
                                            dev,
                                            170,
                                            tranNumber,
                                            Validation.calenderCurrentDateSlashFormat(),
                                            selectedList,
                                            Validation.convertStringToInteger(stnumber.text.toString()),
                                            paymodeName
                                        )
                                    }
                                }

                            })
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                        }

                    }
                } else {
                    finishActivity()
                }
            } else {
                ToastMessage.toast("Data Saved Successfully")
                finishActivity()
            }
        }
    }

    private var imageModelArrayList: ArrayList<ImageModel>? = ArrayList()
    private var keyboardListenersAttached: Boolean = false
    /**
     * The guard makes repeated calls harmless, so the listener is registered at most once.
     */
    protected fun attachKeyboardListeners() {
        if (keyboardListenersAttached) {
            return
        }
        rootLayout = findViewById(R.id.root_layout)
        rootLayout!!.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener)
        keyboardListenersAttached = true
    }

    private fun paymentDialog() {
        val builder = AlertDialog.Builder(this)
        var inflater = layoutInflater
        var dialoglayout = inflater.inflate(R.layout.spinner_dalog, null)
        builder.setView(dialoglayout)
        val alertDialog = builder.create()
        val spinner: ListView = dialoglayout.findViewById(R.id.dialog_list)
        val adapter =
            PaymodeListAdapter(this, paymentMethodList)
        spinner.adapter = adapter

        spinner.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Recorded before branching so every path below leaves the tapped position
                // selected.
                paymentModeSpinnerSelectedPosition = position
                // A null needReferenceNo counts as false. With isFromAddPayment set, every mode
                // takes this branch.
                if ((paymentMethodList[position].needReferenceNo != null &&
                            paymentMethodList[position].needReferenceNo!!) || isFromAddPayment
                ) {
                    // isSelectedInApiResponse marks a mode preset from an API response. That first
                    // selection clears the bank fields instead of opening the bank dialog. The
                    // flag is then cleared, so the next tap opens the dialog.
                    if (!isSelectedInApiResponse) {
                        isFromPaymentEdit = false
                        openBankDialog(position)
                        selectCashTypeSpinner.text =
                            paymentMethodList[position].paymodeName
                        isSelectedInApiResponse = false
                        // hide() keeps the dialog object alive. Only the cancel button dismisses
                        // it.
                        alertDialog.hide()
                    } else {
                        // These reset values match the field defaults, so picking a mode that
                        // needs no reference leaves no stale cheque data.
                        bankRefCode = "0"
                        checkNumber = ""
                        checkDate = ""
                        checkAmount = "0"
                        selectCashTypeSpinner.text =
                            paymentMethodList[position].paymodeName
                        isSelectedInApiResponse = false
                        alertDialog.hide()
                    }
                } else {
                    bankRefCode = "0"
                    checkNumber = ""
                    checkDate = ""
                    checkAmount = "0"
                    selectCashTypeSpinner.text =
                        paymentMethodList[position].paymodeName
                    isSelectedInApiResponse = false
                    alertDialog.hide()
                }
            }
        })

        dialoglayout.findViewById<TextView>(R.id.cancel)
            .setOnClickListener { alertDialog.dismiss() }
        alertDialog.getWindow()!!
            .setBackgroundDrawableResource(R.color.white)

        alertDialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removal is skipped when nothing was attached, because rootLayout is only assigned in
        // attachKeyboardListeners.
        if (!keyboardListenersAttached) {
            return
        }
        rootLayout!!.getViewTreeObserver().removeGlobalOnLayoutListener(keyboardLayoutListener)
    }

    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {
    }

    /**
     * Rebuilds the dialog list from the full customer list each time. Matching is a
     * case-insensitive substring test on contact name or code, and empty text shows every
     * customer.
     */
    fun getArrayAdapter(newText: String, dialogAdapter: DialogAdapter) {
        // Cleared first so results from earlier queries do not pile up.
        dialogResponseModelArrayList.clear()
        for (i in 0 until customerSearchResponseModelArrayList.size) {
            if (newText.length != 0) {
                if (!customerSearchResponseModelArrayList[i].contactName.toUpperCase()
                        .contains(newText.toUpperCase()) &&
                    !customerSearchResponseModelArrayList[i].contactCode.toUpperCase()
                        .contains(newText.toUpperCase())
                ) {
                    continue
                }
            }
            val dialogModel = DialogResponseModel()
            dialogModel.productCode = customerSearchResponseModelArrayList[i].contactCode
            dialogModel.productName = customerSearchResponseModelArrayList[i].contactName
            dialogModel.contactID = customerSearchResponseModelArrayList[i].contactID
            dialogModel.address1 = customerSearchResponseModelArrayList[i].address1
            dialogResponseModelArrayList.add(dialogModel)
        }
        dialogAdapter.dataSetChanged(dialogResponseModelArrayList)
    }

    var contactID: String = ""
    private var bankRefCode: String? = "0"
    private var checkNumber: String? = ""
    private var checkDate: String? = ""
    private var checkAmount: String? = "0"
    private var isFromPaymentEdit: Boolean = false
    override fun onCompleted() {
    }

    var isReceiptDetail: Boolean? = false
    var isReceiptSummary: Boolean? = false
    var receiptList: ArrayList<ReceiptDetailResponseModel> = ArrayList()
    var invoiceItemDetailList: ArrayList<SalesOrderSingleRowResponseModel> = ArrayList()

    private val dialogResponseModelArrayList: ArrayList<DialogResponseModel> = ArrayList()
    private var customerSearchResponseModelArrayList: ArrayList<CustomerSearchResponseModel> =
        ArrayList()

    /**
     * The callback writes the chosen bank reference, cheque number and date back onto this
     * activity, and the save uses those values.
     */
    private fun openBankDialog(position: Int) {
        AddPaymentBankDetailDialog(
            this,
            this,
            contactID,
            DaltarexERP.getBaseUrl(),
            paymentMethodList,
            position,
        ) { bankRefCode, checkNo, checkDate, chequeAmount ->
            this.bankRefCode = bankRefCode
            this.checkNumber = checkNo
            this.checkDate = checkDate
            this.checkAmount = "0"
        }.openBankDetailDialog()
    }

    private var cashCollectionRequestModelArrayList: ArrayList<CashCollectionRequestModel> =
        ArrayList()
    var tranNumber: String = ""
    private var customerLatitude: String? = null
    private var customerLongitude: String? = null

    override fun cubeDeviceConnected() {
    }

    override fun onAssignTransferSuccess() {
    }

    /**
     * Customer coordinates kept for the distance passed to uploadImageAndLocation. They stay null
     * until this callback runs.
     */
    override fun locationCallBack(
        customerLatitude: String?,
        customerLongitude: String?
    ) {
        this.customerLatitude = customerLatitude
        this.customerLongitude = customerLongitude
    }
}
