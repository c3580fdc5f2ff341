/*
 * Gives a LinearLayout radio-group behaviour across RadioButtons found anywhere inside its
 * subtree, not only among direct children. When a child is added, addView first scans it and
 * adopts an already-checked button as the selection; the hierarchy forwarder then scans it again
 * and attaches one shared CheckedChangeListener to every RadioButton. Removal detaches those
 * listeners. When a button becomes checked, the listener unchecks the previous one while
 * ignoreCheckChange is set, so that echo is skipped. Every selection change, including a reset to
 * -1, goes through setCheckedId, which reports it to the CheckedCallback.
 */
package com.solnero.androidpdfchanger.myview;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

public class XRadioGroup extends LinearLayout {

    /**
     * -1 means nothing is selected. Otherwise it holds the checked button's view id, which may be
     * a hashCode assigned to a button that had no id.
     */
    private int     checkedId      = -1;
    /**
     * Set true only around setChecked calls the group makes itself, so CheckedChangeListener
     * returns early instead of changing checkedId in response to them.
     */
    private boolean ignoreCheckChange = false;
    private CompoundButton.OnCheckedChangeListener  checkedChangeListener;
    private HierarchyChangeForwarder hierarchyListener;
    private  CheckedCallback  checkedCallback;

    public XRadioGroup(Context context) {
        super(context);
        initListeners();
    }

    public XRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListeners();
    }



    /**
     * Every constructor calls this, because setListener and the overridden
     * setOnHierarchyChangeListener both dereference these objects.
     */
    private void initListeners() {
        checkedChangeListener = new CheckedChangeListener();
        hierarchyListener = new HierarchyChangeForwarder();
        // The call goes to super because this class's own override only stores a delegate and
        // would not install the forwarder.
        super.setOnHierarchyChangeListener(hierarchyListener);
    }
    /**
     * 设置控件 改选状态
     * @param id radio btn id
     * @param checked  改选状态 true: 选中,false: 未选中
     */
    private void setButtonChecked(int id, boolean checked){
        // Searches the whole subtree. A missing id or a view that is not a RadioButton is silently
        // ignored.
        View view = findViewById(id);
        if (view!=null && view instanceof RadioButton){
            ((RadioButton) view).setChecked(checked);
        }
    }

    /**
     *  遍历 控件移除 监听
     * @param view
     */
    private void clearListeners(View view){
        if (view instanceof RadioButton){
            ((RadioButton) view).setOnCheckedChangeListener(null);
        }else {
            if (view instanceof ViewGroup){
                ViewGroup viewGroup = (ViewGroup) view;
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    clearListeners(viewGroup.getChildAt(i));
                }
            }
        }

    }


    /**
     * Fires the callback on every call, even when the id is unchanged, as happens in
     * onFinishInflate.
     */
    private void setCheckedId(int id){
        checkedId=id;
        if (checkedCallback!=null){
            checkedCallback.onCheckedChanged2(this,checkedId);
        }
    }



    private void setListener(View view){
        if (view instanceof RadioButton){
            // -1 is View.NO_ID. A button without an id gets its hashCode so it can be stored in
            // checkedId and found again with findViewById.
            if (view.getId() == -1){
                view.setId(view.hashCode());
            }
            ((RadioButton)view).setOnCheckedChangeListener(checkedChangeListener);
        }else {
            if ( view instanceof ViewGroup){
                ViewGroup mView =(ViewGroup)view;
                for (int i = 0; i < mView.getChildCount(); i++) {
                    setListener(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }

    /**
     *  同步 view 的选中状态
     * @param view
     */
    private void setViewState(View view) {
        if (view instanceof RadioButton){
            // 获取 控件 状态
            RadioButton mView = (RadioButton)view;
            // If several buttons in the added subtree are already checked, checkedId ends at the
            // last one in traversal order.
            if (mView.isChecked()){
                ignoreCheckChange = true;
                if (checkedId!=-1){
                    // 取消之前选中的 radio button
                    setButtonChecked(checkedId,false);
                }
                ignoreCheckChange =false;
                //设置 id
                if (mView.getId() == -1){
                    mView.setId(mView.hashCode());
                }
                setCheckedId(mView.getId());

            }
        }else {
            if (view instanceof ViewGroup){
                ViewGroup mView = (ViewGroup)view;
                for (int i = 0; i < mView.getChildCount(); i++) {
                    setViewState(mView.getChildAt(i));
                }
            }
        }

    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Runs before super.addView, so findViewById can only reach buttons already attached,
        // which is where the previous selection lives. During XML inflation, this is how a button
        // declared as checked becomes checkedId.
        setViewState(child);
        super.addView(child, index, params);
    }


    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return XRadioGroup.class.getName();
    }


    public int getCheckedRadioButtonId() {
        return checkedId;
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (checkedId !=-1){
            // 关闭 监听
            ignoreCheckChange = true;
            setButtonChecked(checkedId,true);
            ignoreCheckChange =false;
            //设置 id的字段
            setCheckedId(checkedId);
        }
    }

    /**
     * 设置 选中监听
     * @param callback
     */
    public void setOnCheckedChangeListener(CheckedCallback callback) {
        // This overload takes a CheckedCallback and is called with the new id on every selection
        // change, and with -1 when the selected button is unchecked.
        this.checkedCallback = callback;
    }


    @Override
    public void setOnHierarchyChangeListener(ViewGroup.OnHierarchyChangeListener listener) {
        // The forwarder keeps being the installed listener, so child wiring survives, and it
        // passes each event on to this delegate after its own work.
        hierarchyListener.delegate =listener;
    }


    /**
     *  选中监听
     */
    public  interface CheckedCallback{
        void onCheckedChanged2(XRadioGroup group, int checkedId);
    }


    /**
     *  布局 属性设置
     */
    public static class LayoutParams extends LinearLayout.LayoutParams {
        /**
         * Creates a new set of layout parameters with the specified values.
         *
         * @param width  Either {@link ViewGroup.LayoutParams#WRAP_CONTENT}, {@link ViewGroup.LayoutParams#FILL_PARENT} (also named
         *               {@link ViewGroup.LayoutParams#MATCH_PARENT}) or a fixed size in pixels
         * @param height Either {@link ViewGroup.LayoutParams#WRAP_CONTENT}, {@link ViewGroup.LayoutParams#FILL_PARENT} (also named
         *               {@link ViewGroup.LayoutParams#MATCH_PARENT}) or a fixed size in pixels
         */
        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c,attrs);
        }

        @Override
        protected void setBaseAttributes(TypedArray a, int widthAttr, int heightAttr) {
            // Falls back to WRAP_CONTENT when layout_width or layout_height is missing, so
            // children declared in XML may omit them without an exception.
            if (a.hasValue(widthAttr)){
                width = a.getLayoutDimension(widthAttr,"layout_width");
            }else {
                width = WRAP_CONTENT;
            }

            if (a.hasValue(heightAttr)){
                height = a.getLayoutDimension(heightAttr,"layout_height");
            }else {
                height = WRAP_CONTENT;
            }
        }
    }

    @TargetApi(21)
    public XRadioGroup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initListeners();
    }

    public XRadioGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initListeners();
    }

    /**
     *  子按钮选中状态变化的监听
     */
    private class  CheckedChangeListener implements CompoundButton.OnCheckedChangeListener{

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (ignoreCheckChange){
                return;
            }
            // Unchecking the selected button clears the selection to -1; unchecking any other
            // button is ignored.
            if (!isChecked){
                if (buttonView.getId() == checkedId){
                    setCheckedId(-1);
                }
                return;
            }
            // Example: with checkedId 10, the user checks 20. Button 10 is unchecked while the
            // flag is set, so its false callback returns early, and then checkedId becomes 20.
            ignoreCheckChange = true;
            // 是否选中 radio btn
            if (checkedId !=-1){
                setButtonChecked(checkedId,false);
            }
            ignoreCheckChange=false;
            int id= buttonView.getId();
            setCheckedId(id);
        }
    }

    private class HierarchyChangeForwarder implements ViewGroup.OnHierarchyChangeListener{

        private ViewGroup.OnHierarchyChangeListener delegate;

        @Override
        public void onChildViewAdded(View parent, View child) {
            // Fires only for direct children of this group, so buttons added later inside a nested
            // group never get the shared listener.
            setListener(child);
            if (delegate!=null){
                delegate.onChildViewAdded(parent,child);
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            clearListeners(child);
            if (delegate!=null){
                delegate.onChildViewRemoved(parent,child);
            }
        }
    }
}
