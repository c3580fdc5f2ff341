// Stand-in for SensorsData analytics SDK: SensorsDataAutoTrackHelper (click/menu/radio tracking; no-ops, nothing is sent).
package com.sensorsdata.analytics.android.sdk;

import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;

public final class SensorsDataAutoTrackHelper {
    private SensorsDataAutoTrackHelper() {}

    public static void trackViewOnClick(View view) {}

    public static void trackMenuItem(Object target, MenuItem item) {}

    public static void trackRadioGroup(RadioGroup group, int checkedId) {}
}
