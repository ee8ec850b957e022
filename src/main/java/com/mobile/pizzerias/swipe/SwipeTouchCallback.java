package com.mobile.pizzerias.swipe;

import android.graphics.Canvas;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

public class SwipeTouchCallback extends android.support.v7.widget.a.a.a_2 {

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
    public int a(RecyclerView recyclerView, RecyclerView.w viewHolder) {
        // Set movement flags based on the layout manager
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // instanceof also matches subclasses of GridLayoutManager. Every other layout manager
            // gets the second pair of flags.
            final int dragFlags = 15;
            final int swipeFlags = 0;
            return b(dragFlags, swipeFlags);
        } else {
            final int dragFlags = 3;
            final int swipeFlags = 48;
            return b(dragFlags, swipeFlags);
        }
    }

    @Override
    public void a(RecyclerView.w viewHolder, int i) {
    }

    @Override
    public boolean b(RecyclerView recyclerView, RecyclerView.w viewHolder, RecyclerView.w target) {
        if (viewHolder.h() != target.h()) {
            // We don't allow the switching of view types
            return false;
        }

        // The listener's boolean result is not used. The move is reported and then accepted
        // whatever it returns.
        moveListener.onItemMove(viewHolder.e(), target.e());

        // Returning true allows ViewHolders to be reordered
        return true;
    }

    @Override
    public boolean a() {
        return true;
    }

    @Override
    public boolean b() {
        return false;
    }

    @Override
    public void b(RecyclerView.w viewHolder, int actionState) {
        // 0 is the idle action state
        if (actionState != 0 && viewHolder instanceof SwipeTouchCallback.SwipeStateHolder) {
            // Every non-idle state triggers onSwipeStarted, not only 1. instanceof is false for
            // null, so a null holder skips the hook.
            SwipeStateHolder holder = (SwipeStateHolder) viewHolder;
            holder.onSwipeStarted();
        }

        super.b(viewHolder, actionState);
    }

    @Override
    public void d(RecyclerView recyclerView, RecyclerView.w viewHolder) {
        // Alpha is reset because the drawing method below fades the item in state 1.
        super.d(recyclerView, viewHolder);

        // Reset the alpha to the initial value.
        viewHolder.a_4.setAlpha(1);

        if (viewHolder instanceof SwipeTouchCallback.SwipeStateHolder) {
            SwipeStateHolder holder = (SwipeStateHolder) viewHolder;
            holder.onSwipeEnded();
        }
    }

    @Override
    public void a(Canvas c, RecyclerView recyclerView, RecyclerView.w viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // 1 is the swipe action state
        if (actionState == 1) {
            // Disappear
            float alpha = 1.0f - Math.abs(dX) / (float) viewHolder.a_4.getWidth();
            // Example: width 400 and dX -100 give alpha 0.75. A |dX| at or past the width gives 0
            // or less. super is not called in state 1, so this translation alone moves the item.
            viewHolder.a_4.setAlpha(alpha);
            viewHolder.a_4.setTranslationX(dX);
        } else {
            super.a(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    public interface SwipeStateHolder {
        void onSwipeStarted();
        void onSwipeEnded();
    }
}
