/*
 * A screen that collects a new customer's details and hands them to the presenter when the save
 * menu item is pressed. onCreate reads the master validation list and general settings to decide
 * which fields are mandatory, which GL code to send and whether a manual customer code field is
 * shown. It then binds the view fields. On a successful save the presenter calls success, which
 * returns the server's result and the entered name to the calling activity and closes this screen.
 */
package com.example.user.wincomcategory.Module.Category.CatalogAddCustomer.View;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.example.user.wincomcategory.Module.Category.CatalogAddCustomer.Model.CustomerMandatoryFields;
import com.example.user.wincomcategory.Module.Category.CatalogAddCustomer.Presenter.CatalogAddCustomerPresenter;
import com.example.user.wincomcategory.Module.Category.CatalogAddCustomer.Presenter.ICatalogAddCustomerPresenter;
import com.example.user.wincomcategory.R;
import com.google.android.material.textfield.TextInputLayout;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BaseActivity;
import com.daltarex.wincomlib.commonModelClass.ProductMasterValidationResponseModel;
import com.daltarex.wincomlib.database.GeneralSettings.GeneralSettingsDB;
import com.daltarex.wincomlib.database.MyAppDatabase;

import java.util.ArrayList;

public class CatalogAddCustomer extends BaseActivity implements ICatalogAddCustomerView {

    private EditText customerNameEditText, address1EditText, address2EditText, handPhoneNumberEditText, address3EditText, creditlimtEditText, remarksEditText, countryEditText, postalCodeEditText,customerCodeEditText;

    private ICatalogAddCustomerPresenter iCatalogAddCustomerPresenter;

    private ActionBar actionBar;
    private String url = "";
    private String menuCode = "";
    private ArrayList<ProductMasterValidationResponseModel> productMasterValidationResponseModelArrayList;
    /**
     * Sent as the GL code. It stays 0 unless the HAVE_ACCOUNTING setting equals 1, in which case
     * onCreate replaces it with DaltarexERP's customer GL code.
     */
    private String financeSettingsGlCode = "0";
    /**
     * Created in the constructor so it exists before setMandatoryField sets its flags; the same
     * instance goes to the presenter on every save.
     */
    private CustomerMandatoryFields customerMandatoryFields;
    private TextInputLayout mobileNumberLayout, postalCodeLayout;

    public CatalogAddCustomer() {
        customerMandatoryFields = new CustomerMandatoryFields();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_customer);

        iCatalogAddCustomerPresenter = new CatalogAddCustomerPresenter(this);

        productMasterValidationResponseModelArrayList = DaltarexERP.getMasterValidationList();

        GeneralSettingsDB financeSettingsGlCodeObject=  MyAppDatabase.getDataBaseInstance().iGeneralSettingsDB().getParticularValueinGeneralSettings("HAVE_ACCOUNTING");

        if(financeSettingsGlCodeObject != null && financeSettingsGlCodeObject.getSettingValue() != null && financeSettingsGlCodeObject.getSettingValue().equals("1")){
            financeSettingsGlCode = DaltarexERP.getCustomerGlCode();
        }

        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("Add Customer");
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        isTablet();

        // getStringExtra returns null for a missing extra, and that null replaces the empty-string
        // defaults of url and menuCode.
        if (getIntent() != null) {
            url = getIntent().getStringExtra("isFromERP");
            menuCode = getIntent().getStringExtra("MenuCode");
        }

        customerNameEditText = findViewById(R.id.customer_name);
        address1EditText = findViewById(R.id.address1);
        address2EditText = findViewById(R.id.address2);
        address3EditText = findViewById(R.id.address3);
        handPhoneNumberEditText = findViewById(R.id.hand_phone_number);
        creditlimtEditText = findViewById(R.id.credit_limit);
        remarksEditText = findViewById(R.id.remarks);
        countryEditText = findViewById(R.id.country);
        postalCodeEditText = findViewById(R.id.postal_code);
        customerCodeEditText = findViewById(R.id.customer_code);
        mobileNumberLayout = findViewById(R.id.mobile_number_layout);
        postalCodeLayout = findViewById(R.id.postal_code_layout);
        // Must follow the findViewById calls above, since it sets hints on mobileNumberLayout and
        // postalCodeLayout.
        setMandatoryField();

        GeneralSettingsDB generalSettingsDB=  MyAppDatabase.getDataBaseInstance().iGeneralSettingsDB().getParticularValueinGeneralSettings("CODE_CONTACT_AUTO");

        // The manual customer code field is made visible only when CODE_CONTACT_AUTO is exactly 0.
        // With the row missing or any other value, its visibility stays as the layout defines it.
        if(generalSettingsDB != null && generalSettingsDB.getSettingValue() != null && generalSettingsDB.getSettingValue().equals("0")){
           findViewById(R.id.customer_code_input_layout).setVisibility(View.VISIBLE);
        }

    }

    /**
     * For the column names HPNO and POST, adds an asterisk to the matching hint and sets the
     * mobile number or postal code flag. Flags are only ever set to true here, so a null or empty
     * list leaves both fields optional.
     */
    private void setMandatoryField() {

        if(productMasterValidationResponseModelArrayList!=null && productMasterValidationResponseModelArrayList.size()>0){
            for (ProductMasterValidationResponseModel productMasterValidationResponseModel : productMasterValidationResponseModelArrayList) {

                if (productMasterValidationResponseModel.getColumnName() != null) {
                    if(productMasterValidationResponseModel.getColumnName().equals("HPNO")){
                        mobileNumberLayout.setHint("Mobile Number *");
                        customerMandatoryFields.setMobileNumberMandatory(true);
                    }
                    else if(productMasterValidationResponseModel.getColumnName().equals("POST")){
                        postalCodeLayout.setHint("Postal code *");
                        customerMandatoryFields.setPostalCodeMandatory(true);
                    }
                }
            }
        }
    }

    /**
     * Takes the screen size bits with SCREENLAYOUT_SIZE_MASK and compares them with 4 and with
     * SCREENLAYOUT_SIZE_LARGE; only devices matching neither get an orientation lock.
     */
    public void isTablet() {

        boolean xlarge = ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4);
        boolean large = ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);

        // Phones are locked to portrait
        if (!xlarge && !large) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        // Up only finishes without calling setResult, so the caller receives the default canceled
        // result.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();

        } else if (menuItem.getItemId() == R.id.save_btn) {
            // Every field is read at save time, together with the tax code from DaltarexERP and
            // the GL code chosen in onCreate; all checks happen in the presenter.
            iCatalogAddCustomerPresenter.addCustomerAPI(CatalogAddCustomer.this, customerNameEditText.getText().toString(), handPhoneNumberEditText.getText().toString(), address1EditText.getText().toString(), address2EditText.getText().toString(), address3EditText.getText().toString(), url, menuCode, DaltarexERP.getTaxCode(), creditlimtEditText.getText().toString(), remarksEditText.getText().toString(), countryEditText.getText().toString(), postalCodeEditText.getText().toString(), financeSettingsGlCode, customerCodeEditText.getText().toString(), customerMandatoryFields);
        }

        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void success(String returnResult) {

        // Reuses the launching intent as the result data, so the caller gets its own extras back
        // plus returnResult and the entered name.
        Intent data = getIntent();
        data.putExtra("returnResult",returnResult);
        data.putExtra("name",customerNameEditText.getText().toString());
        setResult(RESULT_OK,data);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // The cart_save menu supplies the save_btn item handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.cart_save, menu);
        return super.onCreateOptionsMenu(menu);
    }


}
