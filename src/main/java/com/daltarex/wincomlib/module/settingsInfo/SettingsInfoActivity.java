/*
 * Shows the signed-in company, user and location read from DaltarexERP, and lets the user choose a
 * catalog source (sales or invoice) and one of three product templates. Both choices are written
 * back to DaltarexERP only when the save menu item is tapped. Tapping the location asks the
 * presenter for the location list when the cached list is empty. Its getLocationList callback then
 * opens a searchable dialog, where picking an entry asks for confirmation and passes the code back
 * to the presenter. The template dialog pages through three templates, and clickPosition toggles
 * selection flags in the shared templateModelArrayList, which the dialog's save button turns into
 * templateSelectedPosition.
 */
package com.daltarex.wincomlib.module.settingsInfo;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.daltarex.wincomlib.R;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BaseActivity;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonAdapter.DialogAdapter;
import com.daltarex.wincomlib.commonModelClass.DialogResponseModel;
import com.daltarex.wincomlib.commonModelClass.IRecyclerViewClick;
import com.daltarex.wincomlib.commonModelClass.LocationResponseModel;
import com.daltarex.wincomlib.commonPresenter.locationPresenter.ILocationChangePresenter;
import com.daltarex.wincomlib.commonPresenter.locationPresenter.ILocationChangeView;
import com.daltarex.wincomlib.commonPresenter.locationPresenter.LocationChangePresenter;
import com.daltarex.wincomlib.module.settingsInfo.adapter.TemplateViewPageAdapter;
import com.daltarex.wincomlib.module.settingsInfo.model.TemplateModel;

import java.util.ArrayList;

public class SettingsInfoActivity extends BaseActivity implements View.OnClickListener, ILocationChangeView, IRecyclerViewClick {

    private TextView companyNameTextView, locationNameTextView, loginUserTextView, selectTemplateText;
    private ActionBar actionBar;
    private RadioButton invoiceRadioBtn, salesRadioBtn;
    private ILocationChangePresenter iLocationChangePresenter;
    /**
     * Cache of locations filled by the presenter callback; while it is empty, tapping the location
     * label triggers a fetch instead of opening the dialog.
     */
    private ArrayList<LocationResponseModel> locationResponseModelArrayList = new ArrayList<>();
    /**
     * Filtered rows shown in the location dialog; the DialogAdapter is built over this same list,
     * so getArrayAdapter rebuilds it in place rather than replacing it.
     */
    private ArrayList<DialogResponseModel> dialogResponseModelArrayList = new ArrayList<>();
    public EditText editText;
    /**
     * The location dialog is built once and then reused by show/hide; null means it has not been
     * built yet.
     */
    public AlertDialog myalertDialog = null, templateDialog;
    private TabLayout tabLayout;
    /**
     * Holds exactly three entries after addTemplateData, and the index of each equals the template
     * position 0, 1 or 2.
     */
    private ArrayList<TemplateModel> templateModelArrayList = new ArrayList<>();
    private TemplateViewPageAdapter viewPagerAdater;
    private TextView dialogHeading;
    /**
     * Working selection: -1 means none, 0 to 2 pick a template; it reaches DaltarexERP only
     * through the save menu item.
     */
    private int templateSelectedPosition;
    private ViewPager viewPager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Orientation is requested before super.onCreate so the layout is inflated in the intended
        // orientation.
        if (Validation.isTabletScreen(SettingsInfoActivity.this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        iLocationChangePresenter = new LocationChangePresenter(this);

        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("Settings Info");
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Must be read before addTemplateData, because each template's selected flag is derived
        // from this value.
        templateSelectedPosition = DaltarexERP.getTemplateSelectedPosition();

        addTemplateData();

        companyNameTextView = findViewById(R.id.company_name_original);
        locationNameTextView = findViewById(R.id.location_name_original);
        loginUserTextView = findViewById(R.id.login_user_original);

        invoiceRadioBtn = findViewById(R.id.invoice_radio_btn);
        salesRadioBtn = findViewById(R.id.sales_radio_btn);

        if (DaltarexERP.getCatalogCreateFromSales())
            salesRadioBtn.setChecked(true);
        else
            invoiceRadioBtn.setChecked(true);

        companyNameTextView.setText(DaltarexERP.getCompanyName());
        loginUserTextView.setText(DaltarexERP.getUserName());
        locationNameTextView.setText(DaltarexERP.getLastLoginLocation());

        selectTemplateText = findViewById(R.id.select_template);

        // Needs selectTemplateText to be found first, otherwise the label update would hit a null
        // view.
        setTemplateText();

        locationNameTextView.setOnClickListener(this);
        selectTemplateText.setOnClickListener(this);
    }

    /**
     * Rebuilds the three templates from scratch, marking only the one whose index equals
     * templateSelectedPosition; for example, position 1 gives flags false, true, false, and -1
     * leaves all three unselected.
     */
    private void addTemplateData() {
        if (templateModelArrayList != null)
            templateModelArrayList.clear();

        templateModelArrayList.add(new TemplateModel(R.drawable.add_product_template_1, templateSelectedPosition == 0));
        templateModelArrayList.add(new TemplateModel(R.drawable.add_product_template_2, templateSelectedPosition == 1));
        templateModelArrayList.add(new TemplateModel(R.drawable.add_product_template_3, templateSelectedPosition == 2));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.cart_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes without saving, so radio and template changes made on this screen are
        // discarded; save persists both before closing.
        if (item.getItemId() == android.R.id.home)
            finish();
        else if (item.getItemId() == R.id.save_btn) {
            DaltarexERP.setCatalogCreateFromSales(salesRadioBtn.isChecked());
            DaltarexERP.setTemplateSelectedPosition(templateSelectedPosition);
            ToastMessage.toast("Settings saved successfully");
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.location_name_original) {
            // A fetch is asynchronous here: the dialog is opened later by the getLocationList
            // callback, not by this click.
            if (locationResponseModelArrayList == null || locationResponseModelArrayList.size() == 0)
                iLocationChangePresenter.getLocationList();
            else {
                if (myalertDialog == null)
                    alertDialogSearch();
                else
                    myalertDialog.show();
            }
        } else if (id == R.id.select_template) {
            templateDialog();
        }
    }

    //************************************Location Data Call****************************//

    @Override
    public void getLocationList(ArrayList<LocationResponseModel> arrayList) {
        // Replaces the cache and always builds a new dialog, even if one was already built.
        locationResponseModelArrayList = arrayList;
        alertDialogSearch();
    }

    @Override
    public void updateLocation() {
        // Shows whatever DaltarexERP now holds as the last login location.
        locationNameTextView.setText(DaltarexERP.getLastLoginLocation());
    }

    //************************************Dialog (For Location select)****************************//

    public void alertDialogSearch() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(SettingsInfoActivity.this);
        editText = new EditText(SettingsInfoActivity.this);
        ListView listView = new ListView(SettingsInfoActivity.this);

        DialogAdapter arrayAdapter = new DialogAdapter(SettingsInfoActivity.this, dialogResponseModelArrayList);

        LinearLayout layout = new LinearLayout(SettingsInfoActivity.this);
        layout.setBackgroundColor(getResources().getColor(R.color.white));
        layout.setOrientation(LinearLayout.VERTICAL);

        Handler handler = new Handler(Looper.getMainLooper());
        // One-element arrays give the anonymous listeners mutable slots for the pending runnable
        // and latest text, which plain locals could not provide.
        final Runnable[] workRunnable = new Runnable[1];
        final String[] strings = {""};

        alertDialog.setTitle("Location");
        editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search, 0, 0, 0);


        layout.addView(editText);
        layout.addView(listView);
        alertDialog.setView(layout);

        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // myalertDialog is assigned before show, so it is already set when the field can
                // first gain focus.
                if (hasFocus)
                    myalertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        });

        // Fills the list with every location before the adapter is attached, so the dialog opens
        // unfiltered.
        getArrayAdapter("");

        listView.setAdapter(arrayAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the filtered list, so the code passed on is the one for the
                // row actually shown.
                conformPopUp(dialogResponseModelArrayList.get(position).getProductCode());
            }
        });

        // Debounces filtering of the location list while typing
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                strings[0] = s.toString();

                // Dropping every pending message on the handler means only the last keystroke
                // within 300 ms runs a filter; typing "ab" quickly filters once for "ab", not for
                // "a".
                if (workRunnable[0] != null)
                    handler.removeCallbacksAndMessages(null);

                workRunnable[0] = new Runnable() {
                    @Override
                    public void run() {
                        getArrayAdapter(strings[0]);
                        // The list was rebuilt in place, so the adapter must be told to redraw.
                        arrayAdapter.dataSetChanged(dialogResponseModelArrayList);
                    }
                };

                handler.postDelayed(workRunnable[0], 300);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        alertDialog.setNegativeButton("cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Clearing the text fires the watcher, which restores the full list, so
                        // the reused dialog reopens unfiltered.
                        editText.setText("");
                    }
                });

        myalertDialog = alertDialog.create();
        myalertDialog.getWindow().setBackgroundDrawableResource(R.color.white);
        // Prevents a tap outside from closing the dialog and skipping the text reset the cancel
        // button performs.
        myalertDialog.setCanceledOnTouchOutside(false);
        myalertDialog.show();
    }

    private void getArrayAdapter(String text) {

        dialogResponseModelArrayList.clear();

        for (int i = 0; i < locationResponseModelArrayList.size(); i++) {

            // Case-insensitive substring match on name or code, with empty text keeping every
            // entry; for example, "wh" keeps a location named "Warehouse" or one coded "WH01".
            if (text.isEmpty() || locationResponseModelArrayList.get(i).getLocationName().toUpperCase().contains(text.toUpperCase()) || locationResponseModelArrayList.get(i).getLocationCode().toUpperCase().contains(text.toUpperCase())) {

                DialogResponseModel dialogResponseModel = new DialogResponseModel();
                dialogResponseModel.setProductCode(locationResponseModelArrayList.get(i).getLocationCode());
                dialogResponseModel.setProductName(locationResponseModelArrayList.get(i).getLocationName());

                dialogResponseModelArrayList.add(dialogResponseModel);
            }
        }
    }

    //************************************Confirm Popup*****************************//

    public void conformPopUp(String locationCode) {

        AlertDialog.Builder dialog = new AlertDialog.Builder(SettingsInfoActivity.this, R.style.newDialog);
        dialog.setTitle("Change Location");
        dialog.setMessage("Are you sure want to change location?").setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The presenter performs the change and reports back through
                        // updateLocation, which refreshes the label.
                        iLocationChangePresenter.updateLocation(locationCode);
                        // hide rather than dismiss keeps the dialog instance for reuse by the next
                        // tap on the location label.
                        myalertDialog.hide();
                        editText.setText("");

                        dialog.dismiss();
                    }
                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    //************************************Template Dialog********************//

    private void templateDialog() {

        // A new template dialog and pager are built on every open, so no view state carries over
        // between openings.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(SettingsInfoActivity.this, R.style.TemplateDialog);

        @SuppressLint("InflateParams") View layoutView = LayoutInflater.from(SettingsInfoActivity.this).inflate(R.layout.dialog_template, null);


        viewPager = layoutView.findViewById(R.id.slide_image);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the heading in step with the page being shown while swiping.
                setHeadingText(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        tabLayout = layoutView.findViewById(R.id.tab_layout);
        dialogHeading = layoutView.findViewById(R.id.heading);

        layoutView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                templateDialog.dismiss();
            }
        });

        layoutView.findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Takes the first entry flagged as selected; if none is flagged,
                // templateSelectedPosition keeps its previous value.
                for (int i = 0; i < templateModelArrayList.size(); i++) {
                    if (templateModelArrayList.get(i).isSelect()) {
                        templateSelectedPosition = i;
                        break;
                    }
                }
                setTemplateText();
                templateDialog.dismiss();
            }
        });

        dialogBuilder.setView(layoutView);

        // Resets the flags from templateSelectedPosition, so toggles from an earlier dialog closed
        // with cancel are discarded.
        addTemplateData();

        viewPagerAdater = new TemplateViewPageAdapter(SettingsInfoActivity.this, templateModelArrayList);
        viewPager.setAdapter(viewPagerAdater);

        tabLayout.setupWithViewPager(viewPager, true);

        // With no template chosen (-1), the pager starts on the first template.
        if (templateSelectedPosition != -1)
            viewPager.setCurrentItem(templateSelectedPosition, false);
        else
            viewPager.setCurrentItem(0, false);

        // Passing -1 is handled, since setHeadingText treats it as the first template.
        setHeadingText(templateSelectedPosition);

        templateDialog = dialogBuilder.create();

        templateDialog.show();

    }

    private void setHeadingText(int position) {
        // dialogHeading stays null until the template dialog has been built at least once.
        if (dialogHeading != null) {
            switch (position) {
                // -1 shares the first template's heading because the pager shows page 0 in that
                // case; any position outside -1 to 2 leaves the text unchanged.
                case -1:
                case 0:
                    dialogHeading.setText("Single Product Template");
                    break;
                case 1:
                    dialogHeading.setText("Listing Template");
                    break;
                case 2:
                    dialogHeading.setText("Image Listing Template");
                    break;
            }
        }
    }

    private void setTemplateText() {

        // A value outside -1 to 2 leaves the label with whatever text it had.
        if (templateSelectedPosition == -1)
            selectTemplateText.setText("Select Template");
        else if (templateSelectedPosition == 0)
            selectTemplateText.setText("Single Product Template");
        else if (templateSelectedPosition == 1)
            selectTemplateText.setText("Listing Template");
        else if (templateSelectedPosition == 2)
            selectTemplateText.setText("Image Listing Template");
    }

    @Override
    public void clickPosition(int position) {
        // Toggles the tapped entry and clears all others, so at most one stays selected; for
        // example, tapping an already selected entry 1 deselects everything, and tapping entry 2
        // selects only 2.
        for (int i = 0; i < templateModelArrayList.size(); i++)
            templateModelArrayList.get(i).setSelect(position == i && !templateModelArrayList.get(i).isSelect());

        // The adapter is refreshed with the same list so the pages redraw their selection state.
        viewPagerAdater.notifyViewPager(templateModelArrayList);
    }
}
