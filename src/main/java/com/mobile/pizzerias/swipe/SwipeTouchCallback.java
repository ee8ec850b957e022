package com.mobile.pizzerias.swipe;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeTouchCallback extends ItemTouchHelper.Callback {

    private final MoveListener moveListener;

    /**
     * moveListener is stored without a null check, so a null listener fails at the first accepted
     * move.
     */
    public SwipeTouchCallback(MoveListener moveListener) {
        this.moveListener = moveListener;
    }

    public interface MoveListener {
        boolean onItemMove(int from, int to);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Set movement flags based on the layout manager
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // instanceof also matches subclasses of GridLayoutManager. Every other layout manager
            // gets the second pair of flags.
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            final int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        } else {
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            final int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
            return makeMovementFlags(dragFlags, swipeFlags);
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            // We don't allow the switching of view types
            return false;
        }

        // The listener's boolean result is not used. The move is reported and then accepted
        // whatever it returns.
        moveListener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());

        // Returning true allows ViewHolders to be reordered
        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof SwipeTouchCallback.SwipeStateHolder) {
            // Every non-idle state triggers onSwipeStarted, not only the swipe state. instanceof is
            // false for null, so a null holder skips the hook.
            SwipeStateHolder holder = (SwipeStateHolder) viewHolder;
            holder.onSwipeStarted();
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Alpha is reset because the drawing method below fades the item while it is swiped.
        super.clearView(recyclerView, viewHolder);

        // Reset the alpha to the initial value.
        viewHolder.itemView.setAlpha(1);

        if (viewHolder instanceof SwipeTouchCallback.SwipeStateHolder) {
            SwipeStateHolder holder = (SwipeStateHolder) viewHolder;
            holder.onSwipeEnded();
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Disappear
            float alpha = 1.0f - Math.abs(dX) / viewHolder.itemView.getWidth();
            // Example: width 400 and dX -100 give alpha 0.75. A |dX| at or past the width gives 0
            // or less. super is not called while swiping, so this translation alone moves the item.
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    public interface SwipeStateHolder {
        void onSwipeStarted();
        void onSwipeEnded();
    }
}
