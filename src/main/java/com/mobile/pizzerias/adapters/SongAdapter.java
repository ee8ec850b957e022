package com.mobile.pizzerias.adapters;

import android.content.Context;

import com.mobile.pizzerias.model.Song;

import java.util.List;

/**
 * The same named-row list for songs, showing each song's name field; its listener interfaces fix
 * the generic ones to Song and add no methods.
 */
public class SongAdapter extends NamedItemAdapter<Song> {

    public interface OnSongClickListener extends OnItemClickListener<Song> {
    }

    public interface OnSongMenuItemListener extends OnMenuItemListener<Song> {
    }

    public SongAdapter(Context context, List<Song> items) {
        super(context, items);
    }

    @Override
    protected String nameOf(Song item) {
        return item.name;
    }
}
