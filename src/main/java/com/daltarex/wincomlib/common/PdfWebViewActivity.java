/*
 * Shows a PDF inside a WebView by appending the address from the "pdfUrl" intent extra to a Google
 * Docs viewer link. onCreate sets up the action bar with an up arrow and shows a blocking progress
 * dialog. It then installs a WebViewClient whose error and page-finished callbacks dismiss that
 * dialog, and loads the combined link. Selecting the up arrow finishes the activity.
 */
package com.daltarex.wincomlib.common;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class PdfWebViewActivity extends AppCompatActivity {
    private WebView mWebview;
    /**
     * The PDF address is appended to this prefix unchanged, without URL encoding.
     */
    private String pdfReader="https://docs.google.com/gview?embedded=true&url=";
    private ProgressDialog progressDialog;
    private String pdfUrl;
    private ActionBar actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWebview = new WebView(this);

        actionBar=getSupportActionBar();
        actionBar.setTitle("PdfViewer");
        actionBar.setDisplayHomeAsUpEnabled(true);

        Intent intent=getIntent();
        pdfUrl= intent.getStringExtra("pdfUrl");

        mWebview.getSettings().setJavaScriptEnabled(true);
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setIndeterminate(true);
        // Because the user cannot cancel the dialog, it closes only when one of the client
        // callbacks below dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();

        final Activity activity = PdfWebViewActivity.this;

        mWebview.setWebViewClient(new WebViewClient() {
            @SuppressWarnings("deprecation")
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Handle the error
                Toast.makeText(activity, description, Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
            @TargetApi(android.os.Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                // Redirect to deprecated method, so you can use it in all SDK versions
                onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
                progressDialog.dismiss();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressDialog.dismiss();
            }
        });

        String finalUrl =pdfReader+pdfUrl;
        mWebview.loadUrl(finalUrl);
        setContentView(mWebview);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        // android.R.id.home is the up arrow enabled in onCreate.
        if(id==android.R.id.home)
        {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
