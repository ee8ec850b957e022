/*
 * Builds a real three-row RecyclerView with an ItemTouchHelper attached and calls each swipe
 * callback's hooks the way the helper would, checking the effects on the rows and on a canvas. Row
 * records the start and end hooks in order, so a test can see that both fired once and in
 * sequence.
 */
package com.mobile.pizzerias.swipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each callback attached by an ItemTouchHelper, driven through the framework calls that the helper makes. */
@RunWith(RobolectricTestRunner.class)
public class SwipeCallbacksTest {

    static class Row extends RecyclerView.ViewHolder implements SwipeTouchCallback.SwipeStateHolder, ColorSwipeCallback.ColorSwipeStateHolder {
        /**
         * Call order of the swipe hooks, as text.
         */
        String hooks = "";

        Row(View itemView) {
            super(itemView);
        }

        @Override
        public void onSwipeStarted() {
            hooks += "started ";
        }

        @Override
        public void onSwipeEnded() {
            hooks += "ended";
        }
    }

    /** Rows 0 and 1 are of type 0, row 2 of type 1, in a list 400 px wide. */
    private static RecyclerView list(ItemTouchHelper.Callback callback) {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(new RecyclerView.Adapter<Row>() {
            @Override
            public Row onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = new View(parent.getContext());
                // Fixed 50 px rows in a 400 px list, so row 2 spans y 100 to 150 and y 125 falls
                // inside it.
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new Row(view);
            }

            @Override
            public void onBindViewHolder(Row holder, int position) {
            }

            @Override
            public int getItemViewType(int position) {
                // Positions 0 and 1 give type 0, and position 2 gives type 1.
                return position / 2;
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        new ItemTouchHelper(callback).attachToRecyclerView(list);
        int size = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        // Measuring and laying out creates the holders that findViewHolderForAdapterPosition
        // returns; before that the list has no children.
        list.measure(size, size);
        list.layout(0, 0, 400, 400);
        return list;
    }

    private static Row row(RecyclerView list, int position) {
        return (Row) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void dragMovesRowsOfOneTypeAndSwipeFadesThem() {
        List<String> moves = new ArrayList<>();
        SwipeTouchCallback callback = new SwipeTouchCallback((from, to) -> moves.add(from + ">" + to));
        RecyclerView list = list(callback);
        assertTrue(callback.isLongPressDragEnabled());
        assertFalse(callback.isItemViewSwipeEnabled());

        // A drag between rows of the same type is accepted and reported, while one across types is
        // refused and not reported.
        assertTrue(callback.onMove(list, row(list, 0), row(list, 1)));
        assertFalse(callback.onMove(list, row(list, 1), row(list, 2)));
        assertEquals(List.of("0>1"), moves);

        Row row = row(list, 1);
        callback.onSelectedChanged(row, ItemTouchHelper.ACTION_STATE_SWIPE);
        // Swiping 100 px of a 400 px wide row leaves alpha 1 - 100/400 = 0.75.
        callback.onChildDraw(new Canvas(), list, row, -100, 0, ItemTouchHelper.ACTION_STATE_SWIPE, true);
        assertEquals(0.75f, row.itemView.getAlpha(), 0.001f);
        // clearView restores full opacity and fires the end hook, after onSelectedChanged fired
        // the start hook.
        callback.clearView(list, row);
        assertEquals(1f, row.itemView.getAlpha(), 0);
        assertEquals("started ended", row.hooks);
    }

    @Test
    public void swipeReportsItsRowAndPaintsTheRevealedSideGrey() {
        List<Integer> swiped = new ArrayList<>();
        ColorSwipeCallback callback = new ColorSwipeCallback(swiped::add);
        RecyclerView list = list(callback);
        assertFalse(callback.isLongPressDragEnabled());
        assertTrue(callback.isItemViewSwipeEnabled());

        Row row = row(list, 2);
        callback.onSelectedChanged(row, ItemTouchHelper.ACTION_STATE_SWIPE);
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        callback.onChildDraw(new Canvas(bitmap), list, row, -100, 0, ItemTouchHelper.ACTION_STATE_SWIPE, true);
        // A left swipe of 100 px greys x 300 to 400 at the row's right side, while x 250 stays
        // transparent.
        assertEquals(Color.LTGRAY, bitmap.getPixel(350, 125));
        assertEquals(0, bitmap.getPixel(250, 125));
        // Swiped right, the grey runs from the row's left edge to that edge plus dX.
        row.itemView.offsetLeftAndRight(20);
        callback.onChildDraw(new Canvas(bitmap), list, row, 100, 0, ItemTouchHelper.ACTION_STATE_SWIPE, true);
        // The row's left edge is now 20, so grey covers x 20 to 120 and x 110 lies within it; the
        // earlier grey remains in the reused bitmap.
        assertEquals(Color.LTGRAY, bitmap.getPixel(110, 125));

        // The listener is expected to receive the swiped row's adapter position, 2.
        callback.onSwiped(row, ItemTouchHelper.START);
        callback.clearView(list, row);
        assertEquals(List.of(2), swiped);
        assertEquals("started ended", row.hooks);
    }
}
