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
            final int dragFlags = 15;
            final int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        } else {
            final int dragFlags = 3;
            final int swipeFlags = 48;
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
        // 0 is the idle action state
        if (actionState != 0 && viewHolder instanceof SwipeTouchCallback.SwipeStateHolder) {
            // Every non-idle state triggers onSwipeStarted, not only 1. instanceof is false for
            // null, so a null holder skips the hook.
            SwipeStateHolder holder = (SwipeStateHolder) viewHolder;
            holder.onSwipeStarted();
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Alpha is reset because the drawing method below fades the item in state 1.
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
        // 1 is the swipe action state
        if (actionState == 1) {
            // Disappear
            float alpha = 1.0f - Math.abs(dX) / (float) viewHolder.itemView.getWidth();
            // Example: width 400 and dX -100 give alpha 0.75. A |dX| at or past the width gives 0
            // or less. super is not called in state 1, so this translation alone moves the item.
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
