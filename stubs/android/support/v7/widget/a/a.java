// Stand-in: the support library's ItemTouchHelper under its shrunk name; only its nested Callback, a_2, is used.
package android.support.v7.widget.a;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;

import androidx.recyclerview.widget.ItemTouchHelper;

public class a {

    /** ItemTouchHelper.Callback whose framework calls reach the shrunk names. */
    public abstract static class a_2 extends ItemTouchHelper.Callback {

        public abstract int a(RecyclerView recyclerView, RecyclerView.w viewHolder);

        public static int b(int dragFlags, int swipeFlags) {
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        public abstract boolean b(RecyclerView recyclerView, RecyclerView.w viewHolder, RecyclerView.w target);

        public abstract void a(RecyclerView.w viewHolder, int direction);

        public boolean a() {
            return super.isLongPressDragEnabled();
        }

        public boolean b() {
            return super.isItemViewSwipeEnabled();
        }

        public void b(RecyclerView.w viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
        }

        public void d(RecyclerView recyclerView, RecyclerView.w viewHolder) {
            super.clearView(recyclerView, viewHolder);
        }

        public void a(Canvas c, RecyclerView recyclerView, RecyclerView.w viewHolder, float dX, float dY,
                      int actionState, boolean isCurrentlyActive) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

        @Override
        public final int getMovementFlags(androidx.recyclerview.widget.RecyclerView rv, RecyclerView.ViewHolder viewHolder) {
            return a((RecyclerView) rv, (RecyclerView.w) viewHolder);
        }

        @Override
        public final boolean onMove(androidx.recyclerview.widget.RecyclerView rv, RecyclerView.ViewHolder viewHolder,
                                    RecyclerView.ViewHolder target) {
            return b((RecyclerView) rv, (RecyclerView.w) viewHolder, (RecyclerView.w) target);
        }

        @Override
        public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            a((RecyclerView.w) viewHolder, direction);
        }

        @Override
        public final boolean isLongPressDragEnabled() {
            return a();
        }

        @Override
        public final boolean isItemViewSwipeEnabled() {
            return b();
        }

        @Override
        public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            b((RecyclerView.w) viewHolder, actionState);
        }

        @Override
        public final void clearView(androidx.recyclerview.widget.RecyclerView rv, RecyclerView.ViewHolder viewHolder) {
            d((RecyclerView) rv, (RecyclerView.w) viewHolder);
        }

        @Override
        public final void onChildDraw(Canvas c, androidx.recyclerview.widget.RecyclerView rv,
                                      RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            a(c, (RecyclerView) rv, (RecyclerView.w) viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }
}
