/*
 * Supplies the pages of a photo preview pager. Each page inflates one layout that holds a zoomable
 * photo view and a tiled subsampling view, and shows only one of them. A photo more than three
 * times taller than it is wide counts as long. Long photos are decoded from a content URI or a
 * file URI, and other photos are loaded through the image engine by path. Taps on either view go
 * to the optional callback.
 */
package com.solnero.androidpdfchanger.ui.adapter;

import android.graphics.PointF;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solnero.androidpdfchanger.R;
import com.solnero.androidpdfchanger.image.GlideEngine;
import com.solnero.filemanager.bean.PhotoItem;
import com.solnero.framework.pageadapter.BasePagerAdapter;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;

public class PhotoPreviewAdapter extends BasePagerAdapter<PhotoItem> {

    /**
     * Optional, and may be null. Both tap handlers check it for null before calling it.
     */
    private OnCallBackListener mOnCallBackListener;

    public PhotoPreviewAdapter(ArrayList<PhotoItem> data, OnCallBackListener mOnCallBackListener) {
        super(data);
        this.mOnCallBackListener = mOnCallBackListener;
    }

    /**
     * Builds the page for a position and inserts it at index 0 of the container. If getItem
     * returns null, the inflated page is still added, but it is not bound to any image and has no
     * tap handlers.
     */
    @Override
    protected Object instantiateItemInner(ViewGroup container, int position) {
        View contentView = LayoutInflater.from(container.getContext()).inflate(R.layout.picture_image_preview, container, false);
        PhotoView imageView = contentView.findViewById(R.id.preview_image);
        SubsamplingScaleImageView longImg = (SubsamplingScaleImageView) contentView.findViewById(R.id.longImg);
        ImageView playBtn = contentView.findViewById(R.id.iv_play);
        PhotoItem item = getItem(position);
        if (item != null) {
            String path = item.getPath();
            // The play overlay is never shown on these pages.
            playBtn.setVisibility(View.GONE);
            // Exactly one of the two views ends up visible: the photo view for ordinary images, or
            // the subsampling view for long ones.
            boolean isLongImg = isLongImg(item);
            imageView.setVisibility(isLongImg ? View.GONE : View.VISIBLE);
            imageView.setOnViewTapListener((view, x, y) -> {
                if (mOnCallBackListener != null) {
                    mOnCallBackListener.onPhotoClicked();
                }
            });
            longImg.setVisibility(isLongImg ? View.VISIBLE : View.GONE);
            longImg.setOnClickListener(v -> {
                if (mOnCallBackListener != null) {
                    mOnCallBackListener.onPhotoClicked();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            if (isLongImg) {
                boolean eqLongImg = PictureMimeType.isContent(path);
                // 长图
                displayLongPic(eqLongImg ? Uri.parse(path) : Uri.fromFile(new File(path)), longImg);
            } else {
                // 普通图片
                GlideEngine.createGlideEngine().loadImage(contentView.getContext(), path, imageView);
            }
        }
        container.addView(contentView, 0);
        return contentView;
    }

    /**
     * 如果高度大于宽度3倍，就判定为长图
     */
    private boolean isLongImg(PhotoItem item) {
        // The test is strictly greater than three times the width. At 1000 wide, a height of 3000
        // is ordinary and a height of 3001 is long. A width and height of 0 give 0 > 0, which is
        // false, so the image is treated as ordinary.
        if (item != null) {
            int w = item.getWidth();
            int h = item.getHeight();
            if (h > 3 * w) {
                return true;
            }
        }
        return false;
    }

    /**
     * 加载长图
     */
    private void displayLongPic(Uri uri, SubsamplingScaleImageView longImg) {
        // Turns on pinch zoom and quick-scale zoom, and makes double-tap zoom use the centre focus
        // style with a 100 ms animation.
        longImg.setQuickScaleEnabled(true);
        longImg.setZoomEnabled(true);
        longImg.setDoubleTapZoomDuration(100);
        longImg.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
        longImg.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
        // The initial state asks for scale 0 centred on point (0,0) with no rotation, so the image
        // opens at its top-left corner.
        longImg.setImage(ImageSource.uri(uri), new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
    }

    /**
     * Implemented by the host to hear a tap on either preview view.
     */
    public interface OnCallBackListener {
        void onPhotoClicked();
    }
}
