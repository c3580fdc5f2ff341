/*
 * Builds one of four popup menus from its own layout: a list of book-library items, a list of PDF
 * actions, a two-entry signature menu or a two-entry convert-type chooser. Each static factory
 * constructs the window, then a private init method inflates the layout, sets wrap-content size
 * with focus and outside-touch dismissal, and looks up only the views that layout needs. The
 * caller must then call the initMenuList method that matches the factory; it fills in the data,
 * wires click handlers to the listener and dismisses the popup after each choice. Fields set by
 * one init path stay null under the others.
 */
package com.solnero.androidpdfchanger.ui.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnero.androidpdfchanger.R;
import com.solnero.androidpdfchanger.model.localbean.PdfMenu;
import com.solnero.androidpdfchanger.pdfConverter.adapter.MenuBookAdapter;
import com.solnero.androidpdfchanger.pdfConverter.adapter.MenuPdfAdapter;
import com.solnero.framework.base.SolneRoItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class MenuPopWindow extends PopupWindow {

    private Context mContext;

    /**
     * Holds either a MenuBookAdapter or a MenuPdfAdapter, depending on the factory; it is
     * raw-typed so both list paths can share it.
     */
    private BaseQuickAdapter menuAdapter;
    private RecyclerView recyclerView;

    /**
     * Set only by initViewForConvertType.
     */
    private View lyMenuFormat;
    private View lyMenuEdit;
    private ImageView checkedFormat;
    private ImageView checkedEdit;

    /**
     * Set only by initViewForPdfSignature.
     */
    private TextView menuAdd;
    private TextView tvMenuList;
    private View bgDisable;

    /**
     * Follow with initMenuListForBookLib, which depends on the MenuBookAdapter set up here.
     */
    public static MenuPopWindow newPopWindowForBookLib(Context mContext) {
        MenuPopWindow popWindow = new MenuPopWindow(mContext);
        popWindow.initViewForBookLib(mContext);
        return popWindow;
    }

    public static MenuPopWindow newPopWindowForPdfSignature(Context mContext) {
        MenuPopWindow popWindow = new MenuPopWindow(mContext);
        popWindow.initViewForPdfSignature(mContext);
        return popWindow;
    }

    public static MenuPopWindow newPopWindowForConvertType(Context mContext) {
        MenuPopWindow popWindow = new MenuPopWindow(mContext);
        popWindow.initViewForConvertType(mContext);
        return popWindow;
    }

    /**
     * Pair with initMenuListForPdf, whose cast to PdfMenu expects the MenuPdfAdapter set up here.
     */
    public static MenuPopWindow newPopWindowForPdf(Context mContext) {
        MenuPopWindow popWindow = new MenuPopWindow(mContext);
        popWindow.initViewForPdfMenu(mContext);
        return popWindow;
    }

    /**
     * Creates a window with no content view; callers outside the factories must supply content
     * before showing it.
     */
    public MenuPopWindow(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    private void initViewForBookLib(Context mContext) {
        // Inflated with a null parent, so the root's own layout params are not applied; the window
        // size comes from the wrap-content calls below.
        View view = ((LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.layout_pop_menu, null);
        setContentView(view);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // A background, together with focus and outside touch, lets a tap outside the popup or the
        // back key close it.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);

        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Starts with no data; the list is supplied later by initMenuListForBookLib.
        MenuBookAdapter adapter = new MenuBookAdapter(null);
        menuAdapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    private void initViewForPdfMenu(Context mContext) {
        View view = ((LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.layout_pop_menu_pdf, null);
        setContentView(view);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);

        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        MenuPdfAdapter adapter = new MenuPdfAdapter(null);
        menuAdapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    private void initViewForPdfSignature(Context mContext) {
        View view = ((LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.layout_pop_menu_sign, null);
        setContentView(view);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);

        // This layout has no list; its two text entries are wired in initMenuListForPdfSignature.
        menuAdd = view.findViewById(R.id.menuAdd);
        tvMenuList = view.findViewById(R.id.tvMenuList);
        bgDisable = view.findViewById(R.id.bgDisable);
    }

    private void initViewForConvertType(Context mContext) {
        View view = ((LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.layout_pop_menu_convert, null);
        setContentView(view);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);

        lyMenuFormat = view.findViewById(R.id.lyMenuFormat);
        lyMenuEdit = view.findViewById(R.id.lyMenuEdit);
        checkedFormat = view.findViewById(R.id.checkedFormat);
        checkedEdit = view.findViewById(R.id.checkedEdit);

        // Format starts ticked until initMenuListForConvertType sets the actual state.
        checkedFormat.setVisibility(View.VISIBLE);
        checkedEdit.setVisibility(View.GONE);
    }

    /**
     * Only valid after newPopWindowForBookLib, since items are cast to SolneRoItem. A null or empty
     * list returns early, keeping the earlier data and leaving no click listener.
     */
    public void initMenuListForBookLib(List<SolneRoItem> data, OnMenuClickListener listener) {
        if (data == null || data.isEmpty()) {
            return;
        }
        // Replaces the adapter's list with the given one; the click handler looks up the item by
        // position in that list and passes both to the listener before closing.
        menuAdapter.setNewInstance(data);
        menuAdapter.setOnItemClickListener((adapter, view, position) -> {
            listener.onClickMenu((SolneRoItem) menuAdapter.getItem(position), position);
            dismiss();
        });
    }

    /**
     * Same flow as the book-library version but for PdfMenu items; it requires the MenuPdfAdapter
     * from newPopWindowForPdf and a non-null listener, and a null or empty list leaves the
     * previous data untouched.
     */
    public void initMenuListForPdf(List<PdfMenu> data, OnPdfMenuClickListener listener) {
        if (data == null || data.isEmpty()) {
            return;
        }
        menuAdapter.setNewInstance(data);
        menuAdapter.setOnItemClickListener((adapter, view, position) -> {
            listener.onClickMenu((PdfMenu) menuAdapter.getItem(position), position);
            dismiss();
        });
    }

    public void initMenuListForPdfSignature(int totalCount, OnMenuSignClickListener listener) {
        // A positive count shows the formatted count text and enables the list entry; zero or a
        // negative count shows the plain text, disables the entry so its click handler does not
        // fire, and shows the bgDisable overlay.
        if (totalCount > 0) {
            tvMenuList.setText(mContext.getString(R.string.use_signature2, totalCount));
            tvMenuList.setEnabled(true);
            bgDisable.setVisibility(View.GONE);
        } else {
            tvMenuList.setText(R.string.use_signature);
            tvMenuList.setEnabled(false);
            bgDisable.setVisibility(View.VISIBLE);
        }

        // Each entry calls the listener first, then dismisses the popup, then reports the click to
        // the auto-track helper.
        menuAdd.setOnClickListener(v -> {
            listener.onClickMenuAdd();
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        tvMenuList.setOnClickListener(v -> {
            listener.onClickMenuList();
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void initMenuListForConvertType(boolean isEdit, OnMenuConvertTypeClickListener listener) {
        // Sets the tick from the caller's current mode; for example, isEdit true hides the format
        // tick and shows the edit tick.
        if (isEdit) {
            checkedFormat.setVisibility(View.GONE);
            checkedEdit.setVisibility(View.VISIBLE);
        } else {
            checkedFormat.setVisibility(View.VISIBLE);
            checkedEdit.setVisibility(View.GONE);
        }

        lyMenuFormat.setOnClickListener(v -> {
            // The ticks are updated before the callback, so they match the choice if the same
            // window is shown again.
            checkedFormat.setVisibility(View.VISIBLE);
            checkedEdit.setVisibility(View.GONE);
            listener.onClickMenuFormat();
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        lyMenuEdit.setOnClickListener(v -> {
            checkedFormat.setVisibility(View.GONE);
            checkedEdit.setVisibility(View.VISIBLE);
            listener.onClickMenuEdit();
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
    }

    /**
     * Receives the tapped book-library item and its adapter position.
     */
    public interface OnMenuClickListener {
        void onClickMenu(SolneRoItem item, int position);
    }

    public interface OnPdfMenuClickListener {
        void onClickMenu(PdfMenu item, int position);
    }

    /**
     * Called by the add entry and by the list entry respectively.
     */
    public interface OnMenuSignClickListener {
        void onClickMenuAdd();

        void onClickMenuList();
    }

    /**
     * Called when the format entry or the edit entry is chosen.
     */
    public interface OnMenuConvertTypeClickListener {
        void onClickMenuFormat();

        void onClickMenuEdit();
    }
}
