/*
 * Shows DataLoader's songs in a vertical list, in a new random order each time the view is
 * created, and reports item and overflow-menu clicks from SongAdapter as short toasts.
 */
package com.mobile.pizzerias.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.pizzerias.R;
import com.mobile.pizzerias.adapters.SongAdapter;
import com.mobile.pizzerias.data.DataLoader;
import com.mobile.pizzerias.model.Song;

import java.util.Collections;
import java.util.List;

public class MusicSongFragment extends Fragment {

    public static MusicSongFragment newInstance() {
        return new MusicSongFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_music_song, container, false);

        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // The RecyclerView's own size does not depend on its adapter content, which lets it skip
        // relayout of itself when items change.
        recyclerView.setHasFixedSize(true);

        List<Song> songs = DataLoader.getSongs(getActivity());
        // Collections.shuffle reorders the returned list in place, so DataLoader must return a
        // list that supports set.
        Collections.shuffle(songs);

        SongAdapter mAdapter = new SongAdapter(getActivity(), songs);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new SongAdapter.OnSongClickListener() {
            @Override
            public void onItemClick(View v, Song obj, int position) {
                // Message reads "Item <name> clicked", using the clicked song's name field.
                Toast.makeText(getActivity(), "Item " + obj.name + " clicked", Toast.LENGTH_SHORT).show();
            }
        });

        mAdapter.setOnMenuItemClickListener(new SongAdapter.OnSongMenuItemListener() {
            @Override
            public void onMenuItemClick(View v, Song obj, MenuItem item) {
                // The song name is followed by the chosen menu item's title in parentheses, e.g.
                // "<name> (<title>) clicked".
                Toast.makeText(getActivity(), obj.name + " (" + item.getTitle() + ") clicked", Toast.LENGTH_SHORT).show();
            }
        });

        return rootView;
    }

}
