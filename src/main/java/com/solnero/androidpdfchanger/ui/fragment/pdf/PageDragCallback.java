package com.solnero.androidpdfchanger.ui.fragment.pdf;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.solnero.androidpdfchanger.listener.DragInterface;

/**
 * Lets the items of a grid (files to merge, pages, images) be dragged to a new place; the module
 * given says which items may move and moves them. Dragging starts on a long press unless turned
 * off (then the screen starts it itself).
 */
public class PageDragCallback extends ItemTouchHelper.Callback {
    private DragInterface adapter;
    private boolean longPressDragEnabled = true;

    public PageDragCallback(DragInterface adapter) {
        this.adapter = adapter;
    }

    public void setAdapter(DragInterface adapter) {
        this.adapter = adapter;
    }

    public DragInterface getAdapter() {
        return adapter;
    }

    public void setLongPressDragEnabled(boolean enabled) {
        this.longPressDragEnabled = enabled;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return longPressDragEnabled;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (!adapter.isItemDraggable(viewHolder.getBindingAdapterPosition())) return 0;
        int dragFlags = recyclerView.getLayoutManager() instanceof GridLayoutManager
                ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
                : ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        int to = target.getBindingAdapterPosition();
        if (!adapter.isItemDraggable(to)) return false;
        adapter.moveItem(viewHolder.getBindingAdapterPosition(), to);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        adapter.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        adapter.clearView(recyclerView, viewHolder);
    }
}
