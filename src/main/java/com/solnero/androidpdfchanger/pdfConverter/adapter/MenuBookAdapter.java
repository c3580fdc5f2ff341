/*
 * Binds bookmark menu rows from SolneRoItem objects, showing each item's title and a divider under
 * every row except the last.
 */
package com.solnero.androidpdfchanger.pdfConverter.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnero.androidpdfchanger.R;
import com.solnero.framework.base.SolneRoItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MenuBookAdapter extends BaseQuickAdapter<SolneRoItem, BaseViewHolder> {
    public MenuBookAdapter(@Nullable List<SolneRoItem> data) {
        super(R.layout.menu_bookmark_item, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, SolneRoItem item) {
        if (item != null) {
            int effectiveItemCount = getData().size(); // 获取有效项的数量
            // Subtracts the header rows so the index matches getData(); with one header and five
            // items, the row at layout position 5 becomes index 4 and its divider is hidden.
            int position = helper.getLayoutPosition() - getHeaderLayoutCount(); // 计算有效项的位置
            helper.setText(R.id.name, item.title);
            helper.setVisible(R.id.divide, position != effectiveItemCount - 1); // 设置可见性
        }
    }
}
