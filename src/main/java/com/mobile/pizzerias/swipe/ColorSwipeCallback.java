package com.mobile.pizzerias.swipe;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ColorSwipeCallback extends android.support.v7.widget.a.a.a_2 {

    public interface SwipeListener {
        void onItemSwiped(int pos);
    }

    public interface ColorSwipeStateHolder {
        void onSwipeStarted();
        void onSwipeEnded();
    }

    private final SwipeListener swipeListener;
    /**
     * There is no setter, so the swipe background is always LTGRAY.
     */
    private int backgroundColor = Color.LTGRAY;

    public ColorSwipeCallback(SwipeListener listener) {
        this.swipeListener = listener;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public int a(RecyclerView recyclerView, RecyclerView.w viewHolder) {
        // Set movement flags based on the layout manager
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final int dragFlags = 15;
            final int swipeFlags = 0;
            return b(dragFlags, swipeFlags);
        } else {
            final int dragFlags = 3;
            final int swipeFlags = 48;
            return b(dragFlags, swipeFlags);
        }
    }

    /**
     * Forwards e() of the swiped holder. swipeListener is stored without a check, so it must not
     * be null.
     */
    @Override
    public void a(RecyclerView.w viewHolder, final int i) {
        // Let outside code handle the swipe
        swipeListener.onItemSwiped(viewHolder.e());
    }

    @Override
    public boolean b(RecyclerView recyclerView, RecyclerView.w viewHolder, RecyclerView.w target) {
        if (viewHolder.h() != target.h()) {
            // We don't allow the switching of view types
            return false;
        }

        // Matching types are accepted, but nothing is reported; only swipes reach the listener.
        return true;
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public boolean b() {
        return true;
    }

    @Override
    public void b(RecyclerView.w viewHolder, int actionState) {
        // 0 is the idle action state
        if (actionState != 0 && viewHolder instanceof ColorSwipeStateHolder) {
            ColorSwipeStateHolder holder = (ColorSwipeStateHolder) viewHolder;
            holder.onSwipeStarted();
        }

        super.b(viewHolder, actionState);
    }

    @Override
    public void d(RecyclerView recyclerView, RecyclerView.w viewHolder) {
        super.d(recyclerView, viewHolder);

        // Reset the alpha to the initial value.
        viewHolder.a_4.setAlpha(1);

        if (viewHolder instanceof ColorSwipeStateHolder) {
            ColorSwipeStateHolder holder = (ColorSwipeStateHolder) viewHolder;
            holder.onSwipeEnded();
        }
    }

    @Override
    public void a(Canvas c, RecyclerView recyclerView, RecyclerView.w viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Show the color of the swipe (1 is the swipe action state).
        if (actionState == 1) {
            View itemView = viewHolder.a_4;
            ColorDrawable background = new ColorDrawable();

            background.setColor(getBackgroundColor());

            // The rectangle covers the revealed side. With right at 1080 and dX -200 it spans x
            // 880 to 1080. A dX of 0 takes the else branch and gives an empty rectangle.
            if (dX > 0) {
                background.setBounds(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + (int) dX, itemView.getBottom());
            } else {
                background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
            }

            background.draw(c);
        }

        // super runs after the background is drawn, so the item is painted over it. Unlike
        // SwipeTouchCallback, super is called in every state.
        super.a(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
