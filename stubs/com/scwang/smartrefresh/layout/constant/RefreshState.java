// Stand-in for SmartRefreshLayout 1.x: RefreshState, the layout's state.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, Refreshing, Loading, RefreshFinish, LoadFinish
}
