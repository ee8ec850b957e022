/*
 * Drives ItemTouchHelper for a RecyclerView whose items can be swiped, painting a flat colour
 * strip over the area the item uncovers. A swipe is reported to SwipeListener as an adapter
 * position. View holders implementing ColorSwipeStateHolder are told when a drag or swipe starts
 * and when the view is cleared.
 */
package com.mobile.pizzerias.swipe;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ColorSwipeCallback extends ItemTouchHelper.Callback {

    public interface SwipeListener {
        void onItemSwiped(int pos);
    }

    public interface ColorSwipeStateHolder {
        void onSwipeStarted();
        void onSwipeEnded();
    }

    private final SwipeListener swipeListener;
    /**
     * Read only through getBackgroundColor in onChildDraw, so overriding that getter changes the
     * strip colour.
     */
    private int backgroundColor = Color.LTGRAY;

    public ColorSwipeCallback(SwipeListener listener) {
        this.swipeListener = listener;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Grid layouts get four-way drag and no swipe; any other layout manager gets vertical drag and
     * start/end swipe, so swiping only happens outside grids.
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Set movement flags based on the layout manager
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            final int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        } else {
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            final int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
            return makeMovementFlags(dragFlags, swipeFlags);
        }
    }

    /**
     * Forwards getAdapterPosition() of the swiped holder. swipeListener is stored without a check,
     * so it must not be null.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, final int direction) {
        // Let outside code handle the swipe
        swipeListener.onItemSwiped(viewHolder.getAdapterPosition());
    }

    /**
     * A move is accepted only between holders of the same view type, and it is not forwarded to
     * any listener here.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            // We don't allow the switching of view types
            return false;
        }

        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // With long-press drag off, a drag starts only when other code calls
        // ItemTouchHelper.startDrag.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Drag and swipe states both trigger onSwipeStarted; instanceof is false for a null
        // holder, which ItemTouchHelper passes when returning to idle.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof ColorSwipeStateHolder) {
            ColorSwipeStateHolder holder = (ColorSwipeStateHolder) viewHolder;
            holder.onSwipeStarted();
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        // Reset the alpha to the initial value.
        viewHolder.itemView.setAlpha(1);

        // onSwipeEnded is the counterpart of onSwipeStarted and runs after super has cleared the
        // view.
        if (viewHolder instanceof ColorSwipeStateHolder) {
            ColorSwipeStateHolder holder = (ColorSwipeStateHolder) viewHolder;
            holder.onSwipeEnded();
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Show the color of the swipe.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            View itemView = viewHolder.itemView;
            ColorDrawable background = new ColorDrawable();

            background.setColor(getBackgroundColor());

            // A rightward swipe (dX > 0) fills from the left edge to left+dX, e.g. left 0 and dX
            // 150 give 0..150. Otherwise the fill runs from right+dX to right, e.g. right 1080 and
            // dX -200 give 880..1080, and dX 0 gives an empty rectangle.
            if (dX > 0) {
                background.setBounds(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + (int) dX, itemView.getBottom());
            } else {
                background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
            }

            background.draw(c);
        }

        // super runs after the strip is painted, so the default translation of the item still
        // applies during every action state.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
