// Stand-in for SmartRefreshLayout 1.x: RefreshFooter (a footer view).
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();
}
