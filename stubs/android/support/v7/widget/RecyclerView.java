// Stand-in: the support library's RecyclerView under its shrunk member names, handing on to androidx's.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** addItemDecoration. */
    public void a(ItemDecoration decoration) {
        addItemDecoration(decoration);
    }

    /** ViewHolder: a_4 is itemView, e() the adapter position, h() the view type. */
    public abstract static class w extends ViewHolder {
        public final View a_4;

        public w(View itemView) {
            super(itemView);
            a_4 = itemView;
        }

        public final int e() {
            return getAdapterPosition();
        }

        public final int h() {
            return getItemViewType();
        }
    }
}
