/*
 * Binds a list of app entries to rows of one shared layout. Each row gets its name text and its
 * icon drawable from the entry.
 */
package com.solnero.androidpdfchanger.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnero.androidpdfchanger.R;
import com.solnero.androidpdfchanger.model.localbean.AppInfo;

import java.util.List;

public class ShareAppAdapter extends BaseQuickAdapter<AppInfo, BaseViewHolder> {

    public ShareAppAdapter(List<AppInfo> data) {
        super(R.layout.item_share_module, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppInfo item) {
        // A null entry leaves the row's views as they were last bound.
        if (item == null) {
            return;
        }

        int position = helper.getLayoutPosition() - getHeaderLayoutCount();

        helper.setText(R.id.tv_name, item.getAppName());
        helper.setImageDrawable(R.id.icon, item.getAppIcon());
    }
}
