/*
 * Opens the PictureSelector image gallery from an Activity or a Fragment, in single or multiple
 * choice mode, with one shared configuration, and delivers the picks as a result under the given
 * request code. The four public entry points only build a selector and delegate to choosePhotos;
 * getRealPath then turns a returned LocalMedia into a file path.
 */
package com.solnero.androidpdfchanger.image;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import androidx.fragment.app.Fragment;

import com.solnero.androidpdfchanger.R;
import com.solnero.filemanager.util.FileUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

public class PhotoChooseUtil {

    private PhotoChooseUtil() {
    }

    /**
     * 选择多个图像
     *
     * @param maxCount    最大选择图像数量
     * @param requestCode 请求码
     */
    public static void chooseMultiplePhotos(Activity activity, int maxCount, int requestCode) {
        // The Activity and Fragment variants differ only in the host passed to
        // PictureSelector.create, which decides where the result is delivered.
        PictureSelector selector = PictureSelector.create(activity);
        choosePhotos(selector, true, maxCount, requestCode);
    }

    /**
     * 选择一张图像
     */
    public static void chooseSinglePhoto(Activity activity, int requestCode) {
        PictureSelector selector = PictureSelector.create(activity);
        // Single choice forces a maximum of one.
        choosePhotos(selector, false, 1, requestCode);
    }

    /**
     * Fragment 选择多个图像
     */
    public static void chooseMultiplePhotos(Fragment fragment, int maxCount, int requestCode) {
        PictureSelector selector = PictureSelector.create(fragment);
        choosePhotos(selector, true, maxCount, requestCode);
    }

    /**
     * Fragment 选择一张图像
     */
    public static void chooseSinglePhoto(Fragment fragment, int requestCode) {
        PictureSelector selector = PictureSelector.create(fragment);
        choosePhotos(selector, false, 1, requestCode);
    }

    /**
     * isChooseMultiMode drives both the selection mode and the mask option, while maxCount is
     * passed straight through as the selection limit.
     */
    private static void choosePhotos(PictureSelector selector, boolean isChooseMultiMode
            , int maxCount, int requestCode) {
        // The same enter and exit animation pair is applied to every window of the picker.
        PictureWindowAnimationStyle animationStyle = new PictureWindowAnimationStyle();
        animationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out);
        // Only images are listed, with camera and GIF off. Because compression is off,
        // minimumCompressSize and synOrAsy have no effect here.
        selector.openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)    // 启用仿微信 UIstyle 模式
                .isUseCustomCamera(false)
                .setPictureWindowAnimationStyle(animationStyle)
                .setRecyclerAnimationMode(1)
                .isMaxSelectEnabledMask(isChooseMultiMode)  // 是否启用蒙层效果
                .maxSelectNum(maxCount)   // 最大可选数量
                .minSelectNum(1)    // 最小选择数量
                .imageSpanCount(4)  // 列表每行显示个数
                .isReturnEmpty(false)   // 未选择数据时点击按钮是否可以返回
                .closeAndroidQChangeWH(true)    //如果图片有旋转角度则对换宽高
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) // 指定屏幕旋转方向
                .selectionMode(isChooseMultiMode ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)    // 单选或多选模式
                .isSingleDirectReturn(false)
                .isPreviewImage(true)    // 是否可预览图片
                .isCamera(false)
                .isZoomAnim(true)   // 图片列表点击 缩放效果
                .isCompress(false)   // 是否开启压缩
                .synOrAsy(false)   //同步true或异步false压缩
                .isGif(false)
                .isJpgPng(true)
                .isPreviewEggs(true)
                .minimumCompressSize(100)   // 小于 100kb 的图片不压缩
                .forResult(requestCode);
    }

    /** 获取 LocalMedia 的真实图片路径，优先使用 LocalMedia 的 RealPath，当 RealPath 为空或文件不存在时，使用 LocalMedia 的 Path */
    public static String getRealPath(LocalMedia localMedia) {
        // getPath is returned without any existence check.
        if (localMedia.getRealPath() != null && FileUtils.isFileExists(localMedia.getRealPath())) {
            return localMedia.getRealPath();
        } else {
            return localMedia.getPath();
        }
    }
}
