/*
 * Shows the company profile read from DaltarexERP's static getters. Each text row is filled
 * through show, which hides the row when its text is empty, and the address parts are merged by
 * join. Labels such as "Tel: " are added only to non-empty values, so a missing value hides the
 * whole row instead of leaving a bare label. The logo is Base64 text, decoded to bytes and handed
 * to Glide, and an empty logo hides the image view. The Up arrow closes the screen.
 */
package com.daltarex.wincomlib.common;

import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.R;

/**
 * The company's details as the landing screen loaded them after login.
 */
public class AboutCompanyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_company);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("About");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        show(R.id.company_name, DaltarexERP.getCompanyName());
        // Country and postal code are joined first and become one comma-separated part: "Lane 1",
        // "", "Town" and join("Land", "12345") give "Lane 1, Town, Land, 12345".
        show(R.id.company_address, join(DaltarexERP.getAddress1(), DaltarexERP.getAddress2(), DaltarexERP.getAddress3(),
                join(DaltarexERP.getCountry(), DaltarexERP.getPostalCode())));
        show(R.id.company_phone, DaltarexERP.getPhoneNumber().isEmpty() ? "" : "Tel: " + DaltarexERP.getPhoneNumber());
        show(R.id.company_fax, DaltarexERP.getFaxNo().isEmpty() ? "" : "Fax: " + DaltarexERP.getFaxNo());
        show(R.id.company_tax_reg_no, DaltarexERP.getTaxRegNo().isEmpty() ? "" : "Tax Reg No: " + DaltarexERP.getTaxRegNo());
        show(R.id.company_business_reg_no, DaltarexERP.getBusinessRegNo().isEmpty() ? "" : "Business Reg No: " + DaltarexERP.getBusinessRegNo());
        ImageView logo = findViewById(R.id.company_logo);
        if (DaltarexERP.getCompanyLogo().isEmpty()) {
            logo.setVisibility(View.GONE);
        } else {
            Glide.with(this).load(Base64.decode(DaltarexERP.getCompanyLogo(), Base64.DEFAULT)).into(logo);
        }
    }

    private void show(int id, String text) {
        TextView textView = findViewById(id);
        textView.setText(text);
        textView.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Skips null and empty parts and puts ", " only between the parts it keeps. With nothing kept
     * it returns "", which show then hides.
     */
    private static String join(String... parts) {
        StringBuilder out = new StringBuilder();
        for (String part : parts) {
            if (part != null && !part.isEmpty()) {
                out.append(out.length() == 0 ? "" : ", ").append(part);
            }
        }
        return out.toString();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
