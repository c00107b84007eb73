/*
 * Scans a barcode using a ZXing scanner view that fills the whole screen, and hands the decoded
 * text back to the caller. The camera runs only while the screen is in the foreground: onResume
 * registers this activity as the result handler and starts the camera, and onPause stops it.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class CamScannerActivity extends BaseActivity implements ZXingScannerView.ResultHandler {
    public ZXingScannerView mScannerView;

    private void initViews() {
        setScanner(new ZXingScannerView(this));
        setContentView(getScanner());
    }
    public ZXingScannerView getScanner() {
        return mScannerView;
    }

    public void setScanner(ZXingScannerView scanner) {
        this.mScannerView = scanner;
    }

    /**
     * The decoded text goes into a Bundle under the key barcode, and that Bundle is stored under
     * the BAR_CODE extra rather than as a direct extra.
     */
    @Override public void handleResult(Result rawResult) {
        Log.e("++++", rawResult.getText());
        Log.e("+++", rawResult.getBarcodeFormat().toString());

        Intent intent = new Intent();
        Bundle bundle = new Bundle();

        bundle.putString("barcode",rawResult.getText());
        intent.putExtra("BAR_CODE",bundle);
        setResult(1001, intent);

        finish();

    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();

        // Back uses the same result code 1001 with an empty barcode, so callers can only tell a
        // cancel from a scan by the empty text.
        bundle.putString("barcode","");
        intent.putExtra("BAR_CODE",bundle);
        setResult(1001, intent);

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    protected void onPause() {
        super.onPause();
        getScanner().stopCamera();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getScanner().setResultHandler(this);
        getScanner().startCamera();
    }
}
