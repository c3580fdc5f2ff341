// Stand-in for SensorsData analytics SDK: ScreenAutoTracker (screen URL and properties an activity offers; nothing reads them here).
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONException;
import org.json.JSONObject;

public interface ScreenAutoTracker {
    String getScreenUrl();

    JSONObject getTrackProperties() throws JSONException;
}
