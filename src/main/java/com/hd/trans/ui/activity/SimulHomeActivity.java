package com.hd.trans.ui.activity;

import android.content.Context;
import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;

import com.hd.trans.limit4Use.Limit4UseListenner;
import com.solnero.androidpdfchanger.ui.aty.feature.VoiceTranslateAty;

/**
 * The translation module's simultaneous interpretation entry. The host opens it with its use-limit listener, which
 * is kept in a static field (as MyHomeActivity keeps its own); the screen it opens is the program's
 * voice translation, VoiceTranslateAty (record, upload, recognise, translate), the nearest the tree has.
 */
public class SimulHomeActivity extends AppCompatActivity {
    public static Limit4UseListenner limitListener;

    public static void open(Context context, Limit4UseListenner limit4UseListenner) {
        limitListener = limit4UseListenner;
        context.startActivity(new Intent(context, VoiceTranslateAty.class));
    }
}
