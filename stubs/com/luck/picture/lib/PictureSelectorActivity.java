// Stand-in for PictureSelector 2.x (com.luck.picture.lib): PictureSelectorActivity, the gallery screen. Plain stand-in: it returns the selection supplied with PictureSelector.setNextSelection (at most the allowed count), or cancels when none was supplied.
package com.luck.picture.lib;

import android.app.Activity;
import android.os.Bundle;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public class PictureSelectorActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int max = getIntent().getIntExtra(PictureSelectionModel.EXTRA_MAX_SELECT, Integer.MAX_VALUE);
        int min = getIntent().getIntExtra(PictureSelectionModel.EXTRA_MIN_SELECT, 0);
        ArrayList<LocalMedia> picked = PictureSelector.takeNextSelection();
        while (picked.size() > max) picked.remove(picked.size() - 1);
        if (picked.isEmpty() || picked.size() < min) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, PictureSelector.putIntentResult(picked));
        }
        finish();
    }
}
