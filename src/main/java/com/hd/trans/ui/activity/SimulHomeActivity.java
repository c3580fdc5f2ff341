package com.hd.trans.ui.activity;

import android.content.Context;
import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;

import com.hd.trans.limit4Use.Limit4UseListenner;

/**
 * The translation module's simultaneous interpretation home screen. The host opens it with its
 * use-limit listener, which is kept in a static field (as MyHomeActivity keeps its own).
 */
public class SimulHomeActivity extends AppCompatActivity {
    public static Limit4UseListenner limitListener;

    public static void open(Context context, Limit4UseListenner limit4UseListenner) {
        limitListener = limit4UseListenner;
        context.startActivity(new Intent(context, SimulHomeActivity.class));
    }
}
