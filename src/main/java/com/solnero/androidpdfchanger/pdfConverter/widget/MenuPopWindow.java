/*
 * Builds one of four popup menus: a book-library list, a two-option convert-type picker, a PDF
 * menu list and a signature menu. Each static factory creates the window and calls the matching
 * initViewFor method, which inflates its own layout and assigns only the fields that layout uses.
 * The caller must therefore follow with the matching initMenuListFor method on the same window.
 * Those methods bind data or check state and attach click handlers that call the supplied listener
 * and then dismiss the popup.
 */
package com.solnero.androidpdfchanger.pdfConverter.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnero.androidpdfchanger.R;
import com.solnero.androidpdfchanger.pdfConverter.adapter.MenuBookAdapter;
import com.solnero.androidpdfchanger.pdfConverter.adapter.MenuPdfAdapter;
import com.solnero.androidpdfchanger.pdfConverter.bean.PdfMenu;
import com.solnero.framework.base.SolneRoItem;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import com.solnero.androidpdfchanger.pdfConverter.widget.RecyclerItemAnimator;

/**
 * 弹窗
 */

public class MenuPopWindow extends PopupWindow {
    /**
     * Used only for string lookups in the signature menu; the other variants use the context
     * passed to their init method.
     */
    private Context mContext;
    private RecyclerView recyclerView;
    /**
     * Raw adapter type shared by the two list variants, so clicked items are cast back to the
     * element type the list was filled with.
     */
    private BaseQuickAdapter menuAdapter;
    /**
     * Set only by initViewForConvertType and null in the other variants.
     */
    private View lyMenuFormat, lyMenuEdit;
    private ImageView checkedFormat, checkedEdit;
    /**
     * Set only by initViewForPdfSignature.
     */
    private TextView menuAdd, tvMenuList;
    private View bgDisable;

    /**
     * Leaves the window without content; only the static factories below inflate a layout into it.
     */
    public MenuPopWindow(Context context) {
        super(context);
        mContext = context;
    }

    // 书库
    private void initViewForBookLib(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.pw_menu_home, null);
        this.setContentView(view);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置popWindow弹出窗体可点击
        this.setFocusable(true);
        // An empty background drawable, together with outside touch, lets a tap outside the window
        // dismiss it.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOutsideTouchable(true);

        recyclerView = view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new RecyclerItemAnimator());
        // The adapter starts with no data; initMenuListForBookLib fills it.
        menuAdapter = new MenuBookAdapter(null);
        recyclerView.setAdapter(menuAdapter);
    }

    // 原文/编辑文本
    private void initViewForConvertType(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.pw_menu_convert_type, null);
        this.setContentView(view);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置popWindow弹出窗体可点击
        this.setFocusable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOutsideTouchable(true);

        lyMenuFormat = view.findViewById(R.id.ly_menu_format);
        lyMenuEdit = view.findViewById(R.id.ly_menu_edit);
        checkedFormat = view.findViewById(R.id.img_checked_format);
        checkedEdit = view.findViewById(R.id.img_checked_edit);
        // Format shows as checked until initMenuListForConvertType applies the real state.
        checkedFormat.setVisibility(View.VISIBLE);
        checkedEdit.setVisibility(View.GONE);
    }

    // PDF
    private void initViewForPdfMenu(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.pw_menu_pdf, null);
        this.setContentView(view);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置popWindow弹出窗体可点击
        this.setFocusable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOutsideTouchable(true);

        recyclerView = view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new RecyclerItemAnimator());
        // Same setup as the book list, but with the PDF adapter, which initMenuListForPdf fills.
        menuAdapter = new MenuPdfAdapter(null);
        recyclerView.setAdapter(menuAdapter);
    }

    // PDF 签名
    private void initViewForPdfSignature(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.pw_menu_pdf_signature, null);
        this.setContentView(view);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置popWindow弹出窗体可点击
        this.setFocusable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOutsideTouchable(true);

        menuAdd = view.findViewById(R.id.tv_menu_add);
        tvMenuList = view.findViewById(R.id.tv_menu_list);
        // Overlay shown while the list entry is disabled.
        bgDisable = view.findViewById(R.id.bg_disable);
    }

    /**
     * 初始化书库PopWindow
     */
    public static MenuPopWindow newPopWindowForBookLib(Context context) {
        MenuPopWindow popWindow = new MenuPopWindow(context);
        popWindow.initViewForBookLib(context);
        return popWindow;
    }

    /**
     * 初始化edt PopWindow
     */
    public static MenuPopWindow newPopWindowForConvertType(Context context) {
        MenuPopWindow popWindow = new MenuPopWindow(context);
        popWindow.initViewForConvertType(context);
        return popWindow;
    }

    /**
     * 初始化PDF PopWindow
     */
    public static MenuPopWindow newPopWindowForPdf(Context context) {
        MenuPopWindow popWindow = new MenuPopWindow(context);
        popWindow.initViewForPdfMenu(context);
        return popWindow;
    }

    /**
     * 初始化PDF 签名 PopWindow
     */
    public static MenuPopWindow newPopWindowForPdfSignature(Context context) {
        MenuPopWindow popWindow = new MenuPopWindow(context);
        popWindow.initViewForPdfSignature(context);
        return popWindow;
    }

    /**
     * 初始化书库PopWindow菜单
     *
     * @param menuList 菜单列表
     */
    public void initMenuListForBookLib(List<SolneRoItem> menuList, OnMenuClickListener listener) {
        // A null or empty list returns before binding, leaving the list blank and without a click
        // handler.
        if (null == menuList || menuList.isEmpty()) {
            return;
        }
        menuAdapter.setNewInstance(menuList);
        menuAdapter.setOnItemClickListener((adapter, view, position) -> {
            // setNewInstance received the SolneRoItem list, so items cast back to SolneRoItem.
            listener.onClickMenu((SolneRoItem) menuAdapter.getItem(position), position);
            // The listener runs before dismiss, while the window is still showing.
            dismiss();
        });
    }

    /**
     * 初始化EDT PopWindow菜单
     *
     * @param isEditText 当前是否是EditText
     */
    public void initMenuListForConvertType(boolean isEditText, OnMenuConvertTypeClickListener clickListener) {
        // Only one check mark is visible at a time; isEditText true marks the edit option.
        if (isEditText) {
            checkedFormat.setVisibility(View.GONE);
            checkedEdit.setVisibility(View.VISIBLE);
        } else {
            checkedFormat.setVisibility(View.VISIBLE);
            checkedEdit.setVisibility(View.GONE);
        }
        // Each option moves the check mark, calls its listener, dismisses the window and then
        // passes the clicked view to the auto-track helper.
        lyMenuFormat.setOnClickListener(v -> {
            checkedFormat.setVisibility(View.VISIBLE);
            checkedEdit.setVisibility(View.GONE);
            clickListener.onClickMenuFormat();
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        lyMenuEdit.setOnClickListener(v -> {
            checkedFormat.setVisibility(View.GONE);
            checkedEdit.setVisibility(View.VISIBLE);
            clickListener.onClickMenuEdit();
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 初始化PDF PopWindow菜单
     *
     * @param menuList 菜单列表
     */
    public void initMenuListForPdf(List<PdfMenu> menuList, OnPdfMenuClickListener listener) {
        // Same guard as the book list: nothing is bound for a null or empty list.
        if (null == menuList || menuList.isEmpty()) {
            return;
        }
        menuAdapter.setNewInstance(menuList);
        menuAdapter.setOnItemClickListener((adapter, view, position) -> {
            listener.onClickMenu((PdfMenu) menuAdapter.getItem(position), position);
            dismiss();
        });
    }

    /**
     * 初始化PDF 签名 PopWindow菜单
     *
     * @param signCount 已存在的签名数量
     */
    public void initMenuListForPdfSignature(int signCount, OnMenuSignClickListener listener) {
        // With saved signatures, the list entry shows the count through a format string (3 fills
        // the placeholder with 3), is enabled and hides the overlay. With zero or fewer, it shows
        // the plain label, is disabled and shows the overlay.
        if (signCount > 0) {
            tvMenuList.setText(mContext.getString(R.string.vip_watermark_preview_menu_sign_n, signCount));
            tvMenuList.setEnabled(true);
            bgDisable.setVisibility(View.GONE);
        } else {
            tvMenuList.setText(R.string.vip_watermark_preview_menu_sign);
            tvMenuList.setEnabled(false);
            bgDisable.setVisibility(View.VISIBLE);
        }
        // The add entry is always clickable.
        menuAdd.setOnClickListener(view -> {
            listener.onClickMenuAdd();
            dismiss();
        });
        // The listener is attached even when the entry is disabled, but a disabled view does not
        // deliver clicks.
        tvMenuList.setOnClickListener(view -> {
            listener.onClickMenuList();
            dismiss();
        });
    }

    /**
     * 根据view位置显示popWindow
     */
    @Override
    public void showAsDropDown(View anchor) {
        // Only delegates to PopupWindow.
        super.showAsDropDown(anchor);
    }

    /**
     * 书库菜单点击回调
     */
    public interface OnMenuClickListener {
        /**
         * Receives the clicked library item and its adapter position.
         */
        void onClickMenu(SolneRoItem item, int position);
    }

    /**
     * 功能转换类型菜单点击回调
     */
    public interface OnMenuConvertTypeClickListener {
        /**
         * Called after the format option becomes checked and before the popup closes.
         */
        void onClickMenuFormat();

        /**
         * Counterpart of the format callback for the edit option.
         */
        void onClickMenuEdit();
    }

    /**
     * PDF菜单点击回调
     */
    public interface OnPdfMenuClickListener {
        /**
         * Receives the clicked PdfMenu and its adapter position.
         */
        void onClickMenu(PdfMenu item, int position);
    }

    /**
     * PDF 签名菜单点击回调
     */
    public interface OnMenuSignClickListener {
        /**
         * Called from the add entry.
         */
        void onClickMenuAdd();

        /**
         * Called from the list entry, which responds only when signatures exist.
         */
        void onClickMenuList();
    }
}
