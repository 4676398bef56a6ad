/*
 * Receives a ZXing Result together with a barcode Bitmap and a scale factor.
 */
package com.privatra.autotools.core.zxing;

import android.graphics.Bitmap;

import com.google.zxing.Result;

public interface OnCaptureListener {
    void onHandleDecode(Result result, Bitmap barcode, float scaleFactor);

}
