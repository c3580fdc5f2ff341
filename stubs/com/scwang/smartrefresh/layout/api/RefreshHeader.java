// Stand-in for SmartRefreshLayout 1.x: RefreshHeader (a header view).
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();
}
