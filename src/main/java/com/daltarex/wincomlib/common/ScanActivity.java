/*
 * Reuses the barcode library's capture screen with this module's own layout. initializeContent
 * inflates zxing_capture and returns its scanner view, which CaptureActivity then runs.
 */
package com.daltarex.wincomlib.common;

import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.daltarex.wincomlib.R;

public class ScanActivity extends CaptureActivity {
    @Override
    protected DecoratedBarcodeView initializeContent()
    {
        setContentView(R.layout.zxing_capture);
        return (DecoratedBarcodeView)findViewById(R.id.zxing_barcode_scanner);
    }
}
