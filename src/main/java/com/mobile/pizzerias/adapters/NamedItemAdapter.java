/*
 * Base adapter for a flat list in which each row shows a name, taken from nameOf, and a more
 * button. Subclasses supply only the constructor and nameOf; the rows, click wiring and popup menu
 * live here. A row tap goes to the item listener, and a choice in the row's popup goes to the menu
 * listener with the same row object and the chosen menu item.
 */
package com.mobile.pizzerias.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.pizzerias.R;

import java.util.List;

/**
 * Rows of a name and a "more" button; a row tap and a popup menu item are reported with the row's object.
 */
public abstract class NamedItemAdapter<T> extends RecyclerView.Adapter<NamedItemAdapter.Holder> {

    public interface OnItemClickListener<T> {
        void onItemClick(View v, T obj, int position);
    }

    public interface OnMenuItemListener<T> {
        void onMenuItemClick(View v, T obj, MenuItem item);
    }

    private final Context context;
    private final List<T> items;
    private OnItemClickListener<T> onItemClickListener;
    private OnMenuItemListener<T> onMenuItemListener;

    protected NamedItemAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Text shown in the row for an item; called on every bind.
     */
    protected abstract String nameOf(T item);

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    public void setOnMenuItemClickListener(OnMenuItemListener<T> listener) {
        this.onMenuItemListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        final Holder holder = new Holder(LayoutInflater.from(context).inflate(R.layout.item_named, parent, false));
        // Listeners are attached once when a holder is made, and the adapter position is read when
        // the tap happens, so recycled rows report their current item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, items.get(holder.getAdapterPosition()), holder.getAdapterPosition());
            }
        });
        holder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The item is fixed when the popup opens, so the menu callback gets that object
                // even if the list changes while the popup is shown.
                final T item = items.get(holder.getAdapterPosition());
                PopupMenu popup = new PopupMenu(context, v);
                popup.inflate(R.menu.more);
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        // Passes the more button as the view, not the row; returning true marks
                        // the menu click as handled.
                        onMenuItemListener.onMenuItemClick(v, item, menuItem);
                        return true;
                    }
                });
                popup.show();
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.name.setText(nameOf(items.get(position)));
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final View more;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            more = itemView.findViewById(R.id.more);
        }
    }
}
