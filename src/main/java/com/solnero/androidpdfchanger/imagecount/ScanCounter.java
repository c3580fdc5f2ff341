/*
 * Runs a PyTorch detection model on a bitmap on a background thread and posts the detected boxes
 * back on the main looper. initialize must run before runModel, because it creates the executor
 * and the main-thread handler, and loadModel must run before runModel so a module exists.
 * loadModel and the forward pass both lock the singleton, so a model swap cannot happen during
 * inference. Each run draws the bitmap scaled into a white 640x640 input, keeps outputs above the
 * threshold, orders them with BoxOrder.comparator, removes overlapping boxes, and reports the
 * rest.
 */
package com.solnero.androidpdfchanger.imagecount;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.pytorch.IValue;
import org.pytorch.Module;
import org.pytorch.Tensor;
import org.pytorch.torchvision.TensorImageUtils;



public enum ScanCounter {
    INSTANCE;

    private Module mModule;
    /**
     * Zero mean and unit std leave channel values exactly as TensorImageUtils converts them, with
     * no further normalization.
     */
    private final float[] NO_MEAN_RGB = new float[]{0.0f, 0.0f, 0.0f};
    private final float[] NO_STD_RGB = new float[]{1.0f, 1.0f, 1.0f};
    /**
     * Makes repeated initialize calls keep the same executor and handler.
     */
    private boolean isInitialized;
    private Handler mHandler;
    private ExecutorService mExecutorService;
    private final int INPUT_TENSOR_WIDTH = 640;
    private final int INPUT_TENSOR_HEIGHT = 640;
    /**
     * Upper bound on how many boxes one run may keep.
     */
    private final int BOX_LIMIT = 9999;

    public interface ScanListener {
        void onStart();

        void onDetected(ArrayList<DetectedBox> detectedBoxes);
    }

    public void initialize() {
        if (!isInitialized) {
            // A single worker thread runs queued detections one at a time, in submission order.
            mExecutorService = Executors.newFixedThreadPool(1);
            mHandler = new Handler(Looper.getMainLooper());
            isInitialized = true;
        }
    }

    public synchronized void loadModel(String modelAbsolutePath) {
        // Releases the previous module's native resources before replacing it.
        if (null != mModule) {
            mModule.destroy();
        }
        mModule = Module.load(modelAbsolutePath);
    }

    public void runModel(Bitmap bitmap, float threshold, ScanListener listener) {
        mExecutorService.submit(new Runnable() {
            // Per-run factor between source-bitmap and model-input coordinates, set before the
            // output loop.
            public float scale;

            @Override
            public void run() {
                //本地模型调用，做通知
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null listener is allowed; both callbacks are then skipped, though
                        // detection still runs.
                        if (null != listener) {
                            listener.onStart();
                        }
                    }
                });

                //创建模型本地资源bitmap
                Bitmap resizedBitmap = Bitmap.createBitmap(INPUT_TENSOR_WIDTH, INPUT_TENSOR_HEIGHT, bitmap.getConfig());


                // Fits the whole bitmap inside 640x640 while keeping its aspect ratio: a 1280x960
                // source gives min(0.5, 0.667) = 0.5 and is drawn as 640x480 from the top-left
                // corner.
                scale = Math.min((float) INPUT_TENSOR_WIDTH / bitmap.getWidth(), (float) INPUT_TENSOR_HEIGHT / bitmap.getHeight());
                Matrix recordResult = new Matrix();
                recordResult.setScale(scale, scale);
                Canvas canvas = new Canvas(resizedBitmap);
                // White fills the area the scaled bitmap does not cover, such as the bottom 160
                // rows in the 1280x960 case.
                canvas.drawColor(Color.WHITE);
                canvas.drawBitmap(bitmap, recordResult, new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
                //转模型数据
                final Tensor inputTensor = TensorImageUtils.bitmapToFloat32Tensor(resizedBitmap, NO_MEAN_RGB, NO_STD_RGB);
                float[] outputs;
                // Locks the same monitor as loadModel, so the module cannot be destroyed while
                // forward is running.
                synchronized (ScanCounter.this) {
                    outputs = mModule.forward(IValue.from(inputTensor)).toTuple()[0].toTensor().getDataAsFloatArray();
                }
                // The one threshold serves both as the confidence cutoff and as the overlap cutoff
                // for suppression below.
                float maxRect = threshold;
                ArrayList<DetectedBox> detectedBoxes = new ArrayList<>();
                //outputs 每6个一组：0-3 为中心点坐标与宽高，4 为置信度，5 存入 ocrStep
                int elementSize = 6;
                for (int i = 0; i < outputs.length; i += elementSize) {
                    //置信度高于阈值
                    if (outputs[i + 4] > maxRect) {
                        float xPos = outputs[i];
                        float yPos = outputs[i + 1];
                        float width  = outputs[i + 2];
                        float height = outputs[i + 3];
                        float halfW = width / 2f;
                        float halfH = height / 2f;
                        // Converts center and size to corners and divides by scale to map back to
                        // source pixels, which needs no offset because the drawing starts at the
                        // origin: center (320,240), size 100x50, scale 0.5 gives
                        // (540,430,740,530).
                        RectF bounds = new RectF((xPos - halfW) / scale, (yPos - halfH) / scale, (xPos + halfW) / scale, (yPos + halfH) / scale);
                        DetectedBox tempBean = new DetectedBox();
                        tempBean.ocrStep = outputs[i + 5];
                        tempBean.bounds = bounds;
                        detectedBoxes.add(tempBean);
                    }
                }
                // The suppression pass keeps whichever of two overlapping boxes comes first in
                // this order.
                Collections.sort(detectedBoxes, BoxOrder.comparator);
                ArrayList<DetectedBox> boxes = new ArrayList<>();

                int len = detectedBoxes.size();
                // True marks a box that no earlier kept box has suppressed yet.
                boolean[] recordResult2 = new boolean[len];
                Arrays.fill(recordResult2, true);
                boolean flag = false;

                // Greedy suppression: each surviving box is kept, then every later surviving box
                // that overlaps it by more than the threshold is marked false.
                for (int i = 0; i < detectedBoxes.size(); i++) {
                    if (flag) {
                        break;
                    }
                    if (recordResult2[i]) {
                        DetectedBox boxBean = detectedBoxes.get(i);
                        boxes.add(boxBean);
                        // Stops collecting once BOX_LIMIT boxes have been kept.
                        if (boxes.size() >= BOX_LIMIT) {
                            break;
                        }
                        for (int j = i + 1; j < detectedBoxes.size(); j++) {
                            if (recordResult2[j]) {
                                //计算IOU
                                DetectedBox boxBean2 = detectedBoxes.get(j);
                                RectF bound0 = boxBean.bounds;
                                RectF bound1 = boxBean2.bounds;
                                float areA = (bound0.right - bound0.left) * (bound0.bottom - bound0.top);
                                float intersectionOverUnion;
                                // A box with zero or negative area gets an overlap of 0, so it
                                // neither suppresses others nor is suppressed.
                                if (areA <= 0) {
                                    intersectionOverUnion = 0f;
                                } else {
                                    float areB = (bound1.right - bound1.left) * (bound1.bottom - bound1.top);
                                    if (areB <= 0) {
                                        intersectionOverUnion = 0f;
                                    } else {
                                        float intersectionLeft = Math.max(bound0.left, bound1.left);
                                        float intersectionTop = Math.max(bound0.top, bound1.top);
                                        float intersectionRight = Math.min(bound0.right, bound1.right);
                                        float intersectionBottom = Math.min(bound0.bottom, bound1.bottom);
                                        // Negative widths or heights are clamped to 0 for disjoint
                                        // boxes; for (0,0,10,10) and (5,0,15,10) the intersection
                                        // is 50 and the union is 150, giving an overlap of 0.333.
                                        float intersectionArea = Math.max(intersectionBottom - intersectionTop, 0) * Math.max((intersectionRight - intersectionLeft), 0);
                                        intersectionOverUnion = intersectionArea / (areA + areB - intersectionArea);
                                    }
                                }
                                //NMS
                                if (intersectionOverUnion > maxRect) {
                                    recordResult2[j] = false;
                                    // len counts the boxes not yet suppressed; when it reaches 0
                                    // both loops end early.
                                    len =len-1;
                                    if (len <= 0) {
                                        flag = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }

                }

                //回收本地模型资源
                resizedBitmap.recycle();

                //结果通知回主线程
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The posted list is empty when no output passes the threshold.
                        if (null != listener) {
                            listener.onDetected(boxes);
                        }
                    }
                });
            }
        });

    }

    /**
     * One detection: ocrStep holds output element 5, bounds the box in source-bitmap
     * coordinates.
     */
    public static class DetectedBox {
        public Float ocrStep;
        public RectF bounds;
    }
}
