/*
 * Shows gallery items in a staggered grid, where each item is either a header text or an image.
 * The item's section flag decides the view type, the layout inflated, the span and how the holder
 * is bound, so getItemViewType and onBindViewHolder must read the same flag. Taps on images go to
 * the single listener set with setOnItemClickListener.
 */
package com.mobile.pizzerias.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.mobile.pizzerias.R;
import com.mobile.pizzerias.model.GalleryItem;
import com.mobile.pizzerias.utils.ViewUtils;

import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_SECTION = 0;
    private static final int VIEW_IMAGE = 1;

    public interface OnGalleryClickListener {
        void onItemClick(View v, GalleryItem obj, int position);
    }

    private final Context context;
    private final List<GalleryItem> items;
    private OnGalleryClickListener onItemClickListener;

    public GalleryAdapter(Context context, List<GalleryItem> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnGalleryClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Headers map to VIEW_SECTION and images to VIEW_IMAGE; RecyclerView reuses holders by
        // view type, so the casts in onBindViewHolder match the inflated layouts.
        return items.get(position).section ? VIEW_SECTION : VIEW_IMAGE;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == VIEW_SECTION) {
            View view = inflater.inflate(R.layout.item_gallery_section, parent, false);
            ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).setFullSpan(true);
            return new Holder(view);
        }
        final Holder holder = new Holder(inflater.inflate(R.layout.item_gallery_image, parent, false));
        // Attached once per holder; the position is read at tap time, so a recycled holder reports
        // the item it now shows. Header holders get no listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, items.get(holder.getAdapterPosition()), holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GalleryItem item = items.get(position);
        if (item.section) {
            ((TextView) holder.itemView).setText(item.name);
        } else {
            ViewUtils.displayImage(context, (ImageView) holder.itemView, item.image);
        }
    }

    private static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
