package com.solnero.androidpdfchanger.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnero.androidpdfchanger.GlideApp;
import com.solnero.androidpdfchanger.R;
import com.solnero.androidpdfchanger.pdfConverter.language.AppSimpleDateFormat;
import com.solnero.filemanager.bean.PhotoItem;

import java.util.ArrayList;

/**
 * Grid of the photos taken out of an archive; in edit mode each photo can be selected.
 */
public class PhotoGridZipAdapter extends BaseQuickAdapter<PhotoItem, BaseViewHolder> {

    private boolean editMode = false;

    public PhotoGridZipAdapter(ArrayList<PhotoItem> data) {
        super(R.layout.item_grid_photo_zip, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PhotoItem item) {
        int pos = holder.getLayoutPosition() - getHeaderLayoutCount();
        GlideApp.with(getContext()).load(item.getPath())
                .placeholder(R.drawable.picture_image_placeholder)
                .apply(new RequestOptions().transform(new CenterCrop()))
                .into((ImageView) holder.getView(R.id.iv_photo));
        holder.setText(R.id.tv_pos, String.format(AppSimpleDateFormat.getLocal(), "%02d", pos + 1));
        boolean chosen = editMode && item.isSelect();
        holder.setVisible(R.id.iv_check, editMode);
        holder.getView(R.id.iv_check).setSelected(chosen);
        holder.setVisible(R.id.ly_corner_choose, chosen);
        holder.setVisible(R.id.ly_corner_normal, !chosen);
    }

    public boolean getEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    public ArrayList<PhotoItem> getSelectedDatas() {
        ArrayList<PhotoItem> selected = new ArrayList<>();
        for (PhotoItem item : getData()) {
            if (item.isSelect()) {
                selected.add(item);
            }
        }
        return selected;
    }

    public boolean hasSelect() {
        for (PhotoItem item : getData()) {
            if (item.isSelect()) {
                return true;
            }
        }
        return false;
    }

    /** True only when there is at least one photo and every photo is selected. */
    public boolean isSelectAll() {
        if (getData().isEmpty()) {
            return false;
        }
        for (PhotoItem item : getData()) {
            if (!item.isSelect()) {
                return false;
            }
        }
        return true;
    }

    public void selectAll() {
        setAllSelect(true);
    }

    public void toggleSelectAll() {
        setAllSelect(!isSelectAll());
    }

    private void setAllSelect(boolean select) {
        for (PhotoItem item : getData()) {
            item.setSelect(select);
        }
        notifyDataSetChanged();
    }
}
