// Stand-in for SmartRefreshLayout 1.x header module: WaveSwipeHeader (a progress spinner as header).
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class WaveSwipeHeader extends ProgressBar implements RefreshHeader {
    public WaveSwipeHeader(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        return this;
    }
}
