// Stand-in for PyTorch Android torchvision (org.pytorch.torchvision): TensorImageUtils, a bitmap's pixels as a normalised float32 tensor of shape 1x3xHxW.
package org.pytorch.torchvision;

import android.graphics.Bitmap;

import org.pytorch.Tensor;

public final class TensorImageUtils {
    private TensorImageUtils() {}

    /**
     * Channel c of pixel (x, y) becomes (value / 255 - mean[c]) / std[c], stored channel by channel
     * (all R, then all G, then all B), row by row.
     */
    public static Tensor bitmapToFloat32Tensor(Bitmap bitmap, float[] normMeanRGB, float[] normStdRGB) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int pixels = width * height;
        int[] argb = new int[pixels];
        bitmap.getPixels(argb, 0, width, 0, 0, width, height);
        float[] data = new float[3 * pixels];
        for (int i = 0; i < pixels; i++) {
            int c = argb[i];
            data[i] = (((c >> 16) & 0xff) / 255.0f - normMeanRGB[0]) / normStdRGB[0];
            data[pixels + i] = (((c >> 8) & 0xff) / 255.0f - normMeanRGB[1]) / normStdRGB[1];
            data[2 * pixels + i] = ((c & 0xff) / 255.0f - normMeanRGB[2]) / normStdRGB[2];
        }
        return Tensor.fromBlob(data, new long[]{1, 3, height, width});
    }
}
