/*
 * Lists local files in a RecyclerView, with a type icon, name, modification date, size and a
 * read-only checkbox that mirrors each item's selected flag. A row tap goes through
 * handleItemClick to the registered listener, which receives the intended new selection state. The
 * adapter itself changes no flag until setSelect is called, which rewrites the selected flags and
 * redraws the whole list. The OCR type set through setOcrType decides the mode: PdfMerge lets
 * several files be selected, while any other value makes setSelect keep only the tapped file
 * selected.
 */
package com.solnero.androidpdfchanger.pdfConverter.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnero.androidpdfchanger.R;
import com.solnero.androidpdfchanger.model.bean.RCOcrType;
import com.solnero.androidpdfchanger.utils.FileUtils;
import com.solnero.androidpdfchanger.utils.LocalFileLoader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import com.solnero.androidpdfchanger.AppHelper;

public class PdfQuickFileItemAdapter extends RecyclerView.Adapter<PdfQuickFileItemAdapter.ViewHolder> {
    /**
     * Backing list for the rows. It starts empty, but refresh can replace it with the caller's own
     * list, after which every other method reads and changes that list.
     */
    private List<LocalFileLoader.LocalFileItem> mImages = new ArrayList<>();

    /**
     * 清空所有图片数据
     */
    public void clearDatas() {
        // Does not call notifyDataSetChanged, so the caller must notify or load new data before
        // the list redraws.
        mImages.clear();
    }

    /**
     * 获得指定位置的图片对象
     */
    private LocalFileLoader.LocalFileItem getImage(int position) {
        return mImages.get(position);
    }

    public List<LocalFileLoader.LocalFileItem> getData() {
        return mImages;
    }

    /**
     * 获得图片的数量
     */
    private int getImageCount() {
        // Counts null as empty, which is the case after refresh(null); getItemCount relies on
        // this.
        return mImages == null ? 0 : mImages.size();

    }

    /**
     * 添加图片数据并通知更新
     */
    @SuppressLint("NotifyDataSetChanged")
    public void addAll(List<LocalFileLoader.LocalFileItem> images) {
        mImages.addAll(images);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refresh(List<LocalFileLoader.LocalFileItem> images) {
        // Keeps a reference to the given list instead of copying it, so later changes the caller
        // makes show up after the next notify.
        mImages = images;
        notifyDataSetChanged();
    }

    /**
     * 添加图片数据并通知更新
     */
    @SuppressLint("NotifyDataSetChanged")
    public void addAndRefresh(List<LocalFileLoader.LocalFileItem> images) {
        // Unlike refresh, this empties and refills the adapter's current list and only reads the
        // list passed in.
        mImages.clear();
        mImages.addAll(images);
        notifyDataSetChanged();
    }

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Index last passed to setSelect; it stays -1 until then.
     */
    private int mSelectPosition = -1;

    public PdfQuickFileItemAdapter(Context context) {
        this.mContext = context;
        mImages.clear();
        mInflater = LayoutInflater.from(mContext);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while the parent
        // still supplies the layout parameters.
        View view = mInflater.inflate(R.layout.item_pdf_quick_switch_file, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        LocalFileLoader.LocalFileItem pathBean = getImage(position);

        FileUtils fileUtils = FileUtils.INSTANCE;

        // The checks run in this order and the first match wins. A file matching none of them
        // shows no icon.
        if (fileUtils.isWord(pathBean.getPath())) {
            holder.iv_icon.setImageResource(R.drawable.icon_word);
        } else if (fileUtils.isPdf(pathBean.getPath())) {
            holder.iv_icon.setImageResource(R.drawable.icon_pdf);
        } else if (fileUtils.isPpt(pathBean.getPath())) {
            holder.iv_icon.setImageResource(R.drawable.icon_ppt);
        } else if (fileUtils.isExcel(pathBean.getPath())) {
            holder.iv_icon.setImageResource(R.drawable.icon_excel);
        } else if (fileUtils.isCad(pathBean.getPath())) {
            holder.iv_icon.setImageResource(R.drawable.icon_cad);
        } else if (fileUtils.isJpg(pathBean.getPath())) {
            holder.iv_icon.setImageResource(R.drawable.icon_jpg);
        } else if (fileUtils.isHtml(pathBean.getPath())) {
            holder.iv_icon.setImageResource(R.drawable.icon_html);
        } else if (fileUtils.isTif(pathBean.getPath())) {
            holder.iv_icon.setImageResource(R.drawable.icon_tif);
        } else if (fileUtils.isOfd(pathBean.getPath())) {
            holder.iv_icon.setImageResource(R.drawable.icon_ofd);
        } else if (fileUtils.isRar(pathBean.getPath())) {
            holder.iv_icon.setImageResource(R.drawable.icon_rar);
        } else {
            holder.iv_icon.setImageDrawable(null);
        }

        holder.tv_pdfName.setText(pathBean.getName());//文件名字
        holder.tv_pdfDate.setText(pathBean.getModifiedText());
        holder.tv_pdfSize.setText(pathBean.getSizeText());
        holder.cb_select.setChecked(pathBean.isSelected());

        // The lambda captures the position this row was bound at and passes it on to the listener.
        holder.itemView.setOnClickListener(v -> {
            handleItemClick(pathBean, position, v);
        });

        // The checkbox only displays the item's selected state. Taps go to the row, so selection changes only
        // through the listener.
        holder.cb_select.setClickable(false);


    }

    public void handleItemClick(LocalFileLoader.LocalFileItem item, int position, View v) {
        // When AppHelper.canClick() returns false, the click is only tracked and the listener is
        // not called.
        if (AppHelper.canClick()) {
            if (mItemClickListener != null) {
                // In PdfMerge mode the listener gets the opposite of the current flag, so a
                // selected file is reported as being deselected. Other modes always report true,
                // because a tap there selects the file.
                if (mOcrType == RCOcrType.PdfMerge) {
                    mItemClickListener.OnItemClick(item, position, !item.isSelected());
                } else {
                    mItemClickListener.OnItemClick(item, position, true);
                }
            }
            // Both branches report the click to the Sensors Data tracker, whether or not the
            // listener ran.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } else {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    @Override
    public int getItemCount() {
        return getImageCount();
    }

    // 定义接口
    public interface OnItemClickListener {
        void OnItemClick(LocalFileLoader.LocalFileItem pdfFile, int position, boolean isSelect);
    }

    // 设置监听器
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    // 内部持有一个监听器实例
    private OnItemClickListener mItemClickListener;
    private RCOcrType mOcrType;

    public void setOcrType(RCOcrType theOcrType) {
        this.mOcrType = theOcrType;
    }


    /**
     * Expects position to index mImages. A position outside the list selects nothing, and outside
     * PdfMerge mode it still clears every flag, as the initial -1 would.
     */
    public void setSelect(int position, LocalFileLoader.LocalFileItem pdfFile) {

        mSelectPosition = position;
        // 根据需要更新数据模型中的保存状态
        // 如果是多选状态，则切换状态；如果是单选状态，则总是选中当前项并取消其他项的选中状态

        if (mOcrType == RCOcrType.PdfMerge) {
            // 多选状态
            for (int i = 0; i < mImages.size(); i++) {
                if (i == mSelectPosition) {
                    // Toggles based on pdfFile rather than on the item at the index, so the two
                    // are expected to be the same object; for a selected file at index 2, this
                    // clears index 2.
                    mImages.get(i).setSelected(!pdfFile.isSelected()); // 切换选中状态
                }
            }
        } else {
            // 单选状态
            for (int i = 0; i < mImages.size(); i++) {
                if (i == mSelectPosition) {
                    // Single-select: tapping index 1 of three files leaves only index 1 selected,
                    // whatever was selected before.
                    mImages.get(i).setSelected(true); // 选中当前项
                } else {
                    mImages.get(i).setSelected(false); // 取消其他项的选中状态
                }
            }
        }

        // 通知RecyclerView适配器数据已经改变，更新列表项的显示
        this.refresh(mImages);
    }


    /**
     * Holds the row's views, looked up once per inflated layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_pdfName;//pdf名字
        public TextView tv_pdfDate;//pdf时间
        public TextView tv_pdfSize;//pdf大小
        public ImageView iv_icon;

        public CheckBox cb_select;

        public ViewHolder(View view) {
            super(view);
            this.tv_pdfName = view.findViewById(R.id.tv_pdfName);
            this.tv_pdfDate = view.findViewById(R.id.dataTxt);
            this.tv_pdfSize = view.findViewById(R.id.sizeTxt);
            this.iv_icon = view.findViewById(R.id.iv_icon);
            this.cb_select = view.findViewById(R.id.checkBox);
        }
    }
}
