// Stand-in for PictureSelector 2.x (com.luck.picture.lib): PictureSelectionModel, the gallery options; forResult opens the stand-in gallery.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

public class PictureSelectionModel {
    public static final String EXTRA_MAX_SELECT = "picture_max_select";
    public static final String EXTRA_MIN_SELECT = "picture_min_select";
    public static final String EXTRA_MODE = "picture_selection_mode";
    public static final String EXTRA_CHOOSE_MODE = "picture_choose_mode";

    private final PictureSelector selector;
    private final int chooseMode;
    private int maxSelectNum = 9;
    private int minSelectNum = 0;
    private int selectionMode = PictureConfig.MULTIPLE;
    private ImageEngine imageEngine;
    private PictureWindowAnimationStyle animationStyle;

    PictureSelectionModel(PictureSelector selector, int chooseMode) {
        this.selector = selector;
        this.chooseMode = chooseMode;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) { imageEngine = engine; return this; }

    public PictureSelectionModel isWeChatStyle(boolean v) { return this; }

    public PictureSelectionModel isUseCustomCamera(boolean v) { return this; }

    public PictureSelectionModel setPictureWindowAnimationStyle(PictureWindowAnimationStyle style) { animationStyle = style; return this; }

    public PictureSelectionModel setRecyclerAnimationMode(int mode) { return this; }

    public PictureSelectionModel isMaxSelectEnabledMask(boolean v) { return this; }

    public PictureSelectionModel maxSelectNum(int n) { maxSelectNum = n; return this; }

    public PictureSelectionModel minSelectNum(int n) { minSelectNum = n; return this; }

    public PictureSelectionModel imageSpanCount(int n) { return this; }

    public PictureSelectionModel isReturnEmpty(boolean v) { return this; }

    public PictureSelectionModel closeAndroidQChangeWH(boolean v) { return this; }

    public PictureSelectionModel setRequestedOrientation(int orientation) { return this; }

    public PictureSelectionModel selectionMode(int mode) { selectionMode = mode; return this; }

    public PictureSelectionModel isSingleDirectReturn(boolean v) { return this; }

    public PictureSelectionModel isPreviewImage(boolean v) { return this; }

    public PictureSelectionModel isCamera(boolean v) { return this; }

    public PictureSelectionModel isZoomAnim(boolean v) { return this; }

    public PictureSelectionModel isCompress(boolean v) { return this; }

    public PictureSelectionModel synOrAsy(boolean v) { return this; }

    public PictureSelectionModel isGif(boolean v) { return this; }

    public PictureSelectionModel isJpgPng(boolean v) { return this; }

    public PictureSelectionModel isPreviewEggs(boolean v) { return this; }

    public PictureSelectionModel minimumCompressSize(int kb) { return this; }

    /** Opens the stand-in gallery; its result reaches the caller's onActivityResult under requestCode. */
    public void forResult(int requestCode) {
        Activity activity = selector.getActivity();
        if (activity == null) return;
        Intent intent = new Intent(activity, PictureSelectorActivity.class)
                .putExtra(EXTRA_MAX_SELECT, selectionMode == PictureConfig.SINGLE ? 1 : maxSelectNum)
                .putExtra(EXTRA_MIN_SELECT, minSelectNum)
                .putExtra(EXTRA_MODE, selectionMode)
                .putExtra(EXTRA_CHOOSE_MODE, chooseMode);
        if (selector.getFragment() != null) {
            selector.getFragment().startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
        if (animationStyle != null && animationStyle.activityEnterAnimation != 0) {
            activity.overridePendingTransition(animationStyle.activityEnterAnimation, 0);
        }
    }
}
