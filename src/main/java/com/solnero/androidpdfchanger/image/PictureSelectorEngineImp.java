package com.solnero.androidpdfchanger.image;

import android.util.Log;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

/**
 * The engines the picture library asks the application for: images load through Glide, and a
 * result that reaches the library with no caller left to take it is only logged.
 */
public class PictureSelectorEngineImp implements PictureSelectorEngine {

  private static final String TAG = "PictureSelectorEngine";

  @Override
  public ImageEngine createEngine() {
    return GlideEngine.createGlideEngine();
  }

  @Override
  public OnResultCallbackListener<LocalMedia> getResultCallbackListener() {
    return new OnResultCallbackListener<LocalMedia>() {
      @Override
      public void onResult(List<LocalMedia> result) {
        Log.i(TAG, "onResult: " + (result == null ? 0 : result.size()));
      }

      @Override
      public void onCancel() {
        Log.i(TAG, "onCancel");
      }
    };
  }
}
