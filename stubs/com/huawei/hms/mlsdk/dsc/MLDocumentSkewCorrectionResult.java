// Stand-in for Huawei ML Kit document skew correction (com.huawei.hms.mlsdk.dsc): the result (code 0 = corrected).
package com.huawei.hms.mlsdk.dsc;

import android.graphics.Bitmap;

public class MLDocumentSkewCorrectionResult {
    public static final int SUCCESS = 0;
    public static final int FAILED = 1;

    private final Bitmap corrected;
    private final int resultCode;

    public MLDocumentSkewCorrectionResult(Bitmap corrected, int resultCode) {
        this.corrected = corrected;
        this.resultCode = resultCode;
    }

    public Bitmap getCorrected() {
        return corrected;
    }

    public int getResultCode() {
        return resultCode;
    }
}
