// Stand-in for SensorsData analytics SDK (autotrack module): SensorsDataAutoTrackHelper (no-ops, nothing is sent).
package com.sensorsdata.analytics.android.autotrack.aop;

import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;

public final class SensorsDataAutoTrackHelper {
    private SensorsDataAutoTrackHelper() {}

    public static void trackViewOnClick(View view) {}

    public static void trackMenuItem(Object target, MenuItem item) {}

    public static void trackRadioGroup(RadioGroup group, int checkedId) {}
}
