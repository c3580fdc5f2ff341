/*
 * Binds PDF menu rows, each with a name and an icon resource taken from its PdfMenu, and draws a
 * divider under all rows but the last.
 */
package com.solnero.androidpdfchanger.pdfConverter.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnero.androidpdfchanger.R;
import com.solnero.androidpdfchanger.pdfConverter.bean.PdfMenu;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MenuPdfAdapter extends BaseQuickAdapter<PdfMenu, BaseViewHolder> {
    public MenuPdfAdapter(@Nullable List<PdfMenu> data) {
        super(R.layout.menu_pdf_item, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, PdfMenu item) {
        if (item != null) {
            int effectiveItemCount = getData().size(); // 获取有效项的数量
            int position = helper.getLayoutPosition() - getHeaderLayoutCount(); // 计算有效项的位置
            helper.setText(R.id.name, item.getName());
            helper.setImageResource(R.id.icon, item.getIconId());
            // The divider is hidden only when the header-adjusted index equals the size minus one;
            // with three items and no header, index 2 gets no divider.
            helper.setVisible(R.id.divide, position != effectiveItemCount - 1); // 设置可见性
        }
    }
}
