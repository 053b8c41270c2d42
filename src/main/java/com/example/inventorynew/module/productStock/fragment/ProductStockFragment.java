/*
 * Builds a form fragment for entering a new product: text fields, three check boxes, and three
 * picker fields (category, sub category, UOM) opened by tapping the icon at a field's right edge.
 * The first tap on a picker with an empty cached list asks the presenter to load it, and the
 * matching success callback fills the cache and opens the search dialog; later taps reuse the
 * cache. The dialog copies the chosen list into dialogResponseModelArrayList, filters it as the
 * user types, and on a pick writes the name into the field and the code into a code field. Save
 * sends the text fields, the picked codes and the check box states to the presenter. When
 * successNewProductSave is called, the values go back to the host activity as a RESULT_OK intent.
 */
package com.example.inventorynew.module.productStock.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.inventorynew.R;
import com.example.inventorynew.module.productStock.model.BarcodeListModel;
import com.example.inventorynew.module.productStock.model.CategoryListModel;
import com.example.inventorynew.module.productStock.model.OtherLocationStockListModel;
import com.example.inventorynew.module.productStock.model.SubCategoryModel;
import com.example.inventorynew.module.productStock.model.UOMModel;
import com.example.inventorynew.module.productStock.presenter.IProductStockListingPresenter;
import com.example.inventorynew.module.productStock.presenter.ProductStockListingPresenter;
import com.example.inventorynew.module.productStock.view.IProductStockListingView;
import com.example.inventorynew.module.stockTake.stockTakeProduct.adapter.ProductSearchAdapter;
import com.example.inventorynew.module.stockTake.stockTakeProduct.model.ProductDialogResponseModel;
import com.daltarex.wincomlib.common.BaseFragment;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.commonModelClass.ProductStockListingModel;

import java.util.ArrayList;

public class ProductStockFragment extends BaseFragment implements IProductStockListingView {

    // Index of the right-hand drawable in getCompoundDrawables()
    private static final int DRAWABLE_RIGHT = 2;

    private EditText weightEditText,catogeryEdittext;
    private EditText subCatogeryEditText,UOMEditText,PcsPerCartonEditText;
    private EditText cartonPriceEdittexdt,unitPriceEditText;
    private CheckBox haveSerialNo,haveBatch;
    private CheckBox haveExpiry;
    /**
     * The code fields hold the codes of picked items, while the text fields show names; they stay
     * null until the user picks from a dialog and are sent to the presenter as they are.
     */
    private String catogeryCode,subCatogeryCode;
    /**
     * Used as the dialog title, so it must be set before each alertDialogSearch call.
     */
    private String UomCode,titleString;
    private Button saveButton;
    private boolean haveBatchBoolean,haveExpiryBoolean,haveSerialBoolean;
    private IProductStockListingPresenter intProductStockListingPresenter;
    private EditText descriptionEdit,productCode;

    /**
     * Shared by the dialog adapter, the filter and the item click handler, so a clicked position
     * always indexes the currently filtered entries.
     */
    private ArrayList<ProductDialogResponseModel> dialogResponseModelArrayList = new ArrayList<>();
    /**
     * Points at the most recently built dialog; the dialog listeners read this field rather than a
     * local, so they act on whichever dialog was created last.
     */
    private AlertDialog myalertDialog = null;

    /**
     * An empty cache list means not yet loaded: tapping its field calls the presenter instead of
     * opening the dialog.
     */
    public ArrayList<CategoryListModel> categoryList = new ArrayList<>();
    public ArrayList<CategoryListModel> subCategoryList = new ArrayList<>();
    public ArrayList<CategoryListModel> UOMList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.
                new_product_stock_fragment_layout, container, false);

        weightEditText = (EditText) view.findViewById(R.id.weight_edit);
        catogeryEdittext = (EditText)view.findViewById(R.id.category_edit);
        subCatogeryEditText = (EditText)view.findViewById(R.id.sub_cat_edit);
        UOMEditText = (EditText)view.findViewById(R.id.UOM_edit);
        PcsPerCartonEditText = (EditText)view.findViewById(R.id.pcs_edit);
        cartonPriceEdittexdt = (EditText)view.findViewById(R.id.carton_edit);
        unitPriceEditText = (EditText)view.findViewById(R.id.unitprice_edit);
        descriptionEdit = (EditText)view.findViewById(R.id.description);
        haveBatch = (CheckBox)view.findViewById(R.id.have_batch);
        haveExpiry = (CheckBox)view.findViewById(R.id.sec_check_box);
        haveSerialNo = (CheckBox)view.findViewById(R.id.third_check_box);
        saveButton = (Button) view.findViewById(R.id.save_btn_bottom);
        productCode = (EditText) view.findViewById(R.id.customer_code);


        weightEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);

        // The presenter gets this fragment as its view, and results come back through the success
        // methods below.
        intProductStockListingPresenter = new ProductStockListingPresenter(this);

        catogeryEdittext.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Only the finger-up event is handled; returning false for other events and for
                // taps away from the icon lets normal editing and focus go on.
                if(event.getAction() == MotionEvent.ACTION_UP) {

                    // The layout must give this field a right drawable, or this array slot is
                    // null. Example: with getRight() at 600 and an icon 48 wide, a raw x of 552 or
                    // more counts as an icon tap.
                    if (event.getRawX() >= (catogeryEdittext.getRight() - catogeryEdittext.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {

                        // On an empty cache the dialog is opened later by successCategoryList, not
                        // here.
                        if(categoryList.size()==0) {
                            intProductStockListingPresenter.catogryListAPI();
                        } else {
                            titleString = "Category";
                            alertDialogSearch(categoryList);
                        }
                        return true;
                    }
                } return false;
            }
        });


        subCatogeryEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if(event.getAction() == MotionEvent.ACTION_UP) {

                    if (event.getRawX() >= (subCatogeryEditText.getRight() - subCatogeryEditText.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {

                        // Same rule as the category field: load first, and successSubCategoryList
                        // opens the dialog.
                        if(subCategoryList.size()==0) {
                            intProductStockListingPresenter.subCatogeryListAPI();
                        } else {
                            titleString = "Sub Category";
                            alertDialogSearch(subCategoryList);
                        }
                        return true;
                    }
                } return false;
            }
        });


        UOMEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if(event.getAction() == MotionEvent.ACTION_UP) {

                    if (event.getRawX() >= (UOMEditText.getRight() - UOMEditText.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {

                        // Same rule again, with successUOMList opening the dialog after loading.
                        if(UOMList.size()==0) {
                            intProductStockListingPresenter.UOMListAPI();
                        } else {
                            titleString = "UOM Code";
                            alertDialogSearch(UOMList);
                        }
                        return true;
                    }
                } return false;
            }
        });


        // These flags take the layout's initial check state; the save handler overwrites them
        // before sending.
        if(haveBatch.isChecked()){
            haveBatchBoolean = true;
        }
        if(haveExpiry.isChecked()){
            haveExpiryBoolean = true;
        }
        if(haveSerialNo.isChecked()){
            haveSerialBoolean = true;
        }


        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read the check boxes at save time so the user's choices are sent
                haveBatchBoolean = haveBatch.isChecked();
                haveExpiryBoolean = haveExpiry.isChecked();
                haveSerialBoolean = haveSerialNo.isChecked();
                // Argument order must match the presenter method: code, description, weight, the
                // three picked codes, batch flag, pieces per carton, carton price, unit price,
                // expiry flag, serial flag.
                intProductStockListingPresenter.newProductSaveAPI(productCode.getText().toString(),
                        descriptionEdit.getText().toString(),weightEditText.getText().toString(),
                        catogeryCode,subCatogeryCode,UomCode,haveBatchBoolean,
                        PcsPerCartonEditText.getText().toString(),cartonPriceEdittexdt.getText().toString(),
                        unitPriceEditText.getText().toString(),haveExpiryBoolean,haveSerialBoolean);
            }
        });

        return view;
    }


    /**
     * Builds and shows a dialog with a search box above a list. The list shows entries from the
     * given list, and the selection is routed to a field by comparing the list with the three
     * caches.
     */
    public void alertDialogSearch(ArrayList<CategoryListModel> list) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        final EditText editText = new EditText(getActivity());
        final ListView listView = new ListView(getActivity());
        // The adapter is built on the shared response list, so refilling that list and calling
        // dataSetChanged is enough to refresh it.
        final ProductSearchAdapter dialogAdapter = new ProductSearchAdapter(getActivity(), dialogResponseModelArrayList);

        final LinearLayout layout_productDialog = new LinearLayout(getActivity());
        layout_productDialog.setOrientation(LinearLayout.VERTICAL);
        // Posting to the main looper keeps the delayed filtering on the UI thread, where the
        // adapter may be touched.
        final Handler mHandler = new Handler(Looper.getMainLooper());
        // One-element arrays let the anonymous listeners replace these values, since captured
        // locals must be effectively final.
        final Runnable[] runnable = new Runnable[1];
        final String[] dialog_search_word = {""};

        builder.setTitle(titleString);
        editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search, 0, 0, 0);
        layout_productDialog.addView(editText);
        layout_productDialog.addView(listView);
        builder.setView(layout_productDialog);

        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // myalertDialog is assigned before the dialog is shown, so it is set by the
                    // time this field can gain focus.
                    myalertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                }
            }
        });

        // Filling with an empty search word copies every entry, so the list starts unfiltered.
        getArrayAdapter("", list);

        listView.setAdapter(dialogAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                    // ArrayList.equals compares contents element by element, and the first
                    // matching cache decides which field and code are written.
                    if(list.equals(subCategoryList)){
                        subCatogeryEditText.setText(dialogResponseModelArrayList.get(position).getProductName());
                        subCatogeryCode = dialogResponseModelArrayList.get(position).getProductCode();
                    } else if (list.equals(categoryList)) {
                        catogeryEdittext.setText(dialogResponseModelArrayList.get(position).getProductName());
                        catogeryCode = dialogResponseModelArrayList.get(position).getProductCode();
                    } else if (list.equals(UOMList)) {
                        UOMEditText.setText(dialogResponseModelArrayList.get(position).getProductName());
                        UomCode = dialogResponseModelArrayList.get(position).getProductCode();
                    }
                    // Hides the dialog; a new dialog is built on the next icon tap.
                    myalertDialog.hide();
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                dialog_search_word[0] = s.toString();
                if (runnable[0] != null) {
                    // Passing null clears every pending post on this handler, which belongs only
                    // to this dialog.
                    mHandler.removeCallbacksAndMessages(null);
                }

                // Example: typing "b" then "be" within 300 ms cancels the first run, so filtering
                // happens once, for "be".
                runnable[0] = new Runnable() {
                    @Override
                    public void run() {
                        getArrayAdapter(dialog_search_word[0], list);
                        dialogAdapter.dataSetChanged(dialogResponseModelArrayList);
                    }
                };
                // Debounce: filter only after typing pauses
                mHandler.postDelayed(runnable[0], 300);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Cancel also clears the search text.
        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                editText.setText("");
            }
        });

        // Assigned before show so the focus and click listeners find the dialog.
        myalertDialog = builder.create();
        myalertDialog.show();


    }

    /**
     * Refills the shared response list from the given list, keeping entries whose code or name
     * contains the search word, ignoring case. An empty word keeps every entry.
     */
    private void getArrayAdapter(String dialog_search_word, ArrayList<CategoryListModel> list) {

        dialogResponseModelArrayList.clear();

        for (int i = 0; i < list.size(); i++) {
            // Example: the word "bev" becomes "BEV" and matches the name "Beverages" (upper-cased
            // to "BEVERAGES"), so that entry is added.
            if (dialog_search_word.isEmpty() || list.get(i).getCategoryCode().toUpperCase().
                    contains(dialog_search_word.toUpperCase()) || list.get(i).getCategoryName().toUpperCase().
                    contains(dialog_search_word.toUpperCase())) {
                ProductDialogResponseModel model = new ProductDialogResponseModel();
                model.setProductCode(list.get(i).getCategoryCode());
                model.setProductName(list.get(i).getCategoryName());
                dialogResponseModelArrayList.add(model);
            }
        }
    }



    /**
     * Required by the view interface; this form does not use these results.
     */
    @Override
    public void successProductStockList(ArrayList<ProductStockListingModel> productStockListingModelArrayList) {

    }

    @Override
    public void successOtherLocationStockLListing(ArrayList<OtherLocationStockListModel> otherlocationlist) {

    }

    @Override
    public void successBarcodeListing(ArrayList<BarcodeListModel> barcodeListingModels) {

    }

    @Override
    public void successCategoryList(ArrayList<CategoryListModel> categoryListModels) {
        // Appends to the cache, then opens the dialog straight away for the tap that started the
        // load.
        this.categoryList.addAll(categoryListModels);
        titleString = "Category";
        alertDialogSearch(categoryList);

    }

    @Override
    public void successSubCategoryList(ArrayList<SubCategoryModel> subCategoryModelArrayList) {

        // Sub category models are turned into CategoryListModel so the same dialog and filter code
        // can show them.
        subCategoryList.clear();
        for(int i=0; i<subCategoryModelArrayList.size(); i++) {
            CategoryListModel model = new CategoryListModel();
            model.setCategoryCode(subCategoryModelArrayList.get(i).getSubCategoryCode());
            model.setCategoryName(subCategoryModelArrayList.get(i).getSubCategoryName());
            subCategoryList.add(model);
        }
        titleString ="SubCategory";
        alertDialogSearch(subCategoryList);

    }

    @Override
    public void successUOMList(ArrayList<UOMModel> UOMList) {

        // The parameter has the same name as the field, so "this." is needed to reach the cache.
        this.UOMList.clear();
        for(int i=0; i<UOMList.size(); i++) {
            CategoryListModel model = new CategoryListModel();
            model.setCategoryCode(UOMList.get(i).getUOMCode());
            model.setCategoryName(UOMList.get(i).getUOMName());
            this.UOMList.add(model);
        }
        titleString = "UOM Code";
        alertDialogSearch(this.UOMList);

    }

    @Override
    public void successNewProductSave() {
        // The category, sub category and UOM extras carry the displayed names from the fields, not
        // the picked codes. The flags carry the values read at save time.
        Intent intent = new Intent();
        intent.putExtra("PRODUCTCODE",productCode.getText().toString());
        intent.putExtra("DESCRIPTION",descriptionEdit.getText().toString());
        intent.putExtra("WEIGHT",weightEditText.getText().toString());
        intent.putExtra("CATEGORY",catogeryEdittext.getText().toString());
        intent.putExtra("SUBCATEGORY",subCatogeryEditText.getText().toString());
        intent.putExtra("HAVEBATH",haveBatchBoolean);
        intent.putExtra("HAVEEXPIRY",haveExpiryBoolean);
        intent.putExtra("HAVESERIALNUM",haveSerialBoolean);
        intent.putExtra("UOMCODE",UOMEditText.getText().toString());
        intent.putExtra("PCSPERCARTON",PcsPerCartonEditText.getText().toString());
        intent.putExtra("CARTONPRICE",cartonPriceEdittexdt.getText().toString());
        intent.putExtra("UNITPRICE",unitPriceEditText.getText().toString());

        // Only sets the result; the activity is not finished here, so the caller receives it when
        // the activity closes.
        getActivity().setResult(Activity.RESULT_OK,intent);
        ToastMessage.toast("Success");
    }

    /**
     * Left empty; this form saves no barcode or image.
     */
    @Override
    public void successBarcodeSave() {

    }

    @Override
    public void successImageSave() {

    }
}
