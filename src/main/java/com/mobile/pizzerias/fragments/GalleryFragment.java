/*
 * Builds a three-column vertical staggered gallery. The image id list from DataLoader is repeated
 * five times, and each id becomes a named GalleryItem. Header items titled from DataLoader's
 * header list are then spliced in before GalleryAdapter is attached.
 */
package com.mobile.pizzerias.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.mobile.pizzerias.R;
import com.mobile.pizzerias.adapters.GalleryAdapter;
import com.mobile.pizzerias.data.DataLoader;
import com.mobile.pizzerias.model.GalleryItem;

import java.util.ArrayList;
import java.util.List;

public class GalleryFragment extends Fragment {

    public static GalleryFragment newInstance() {
        return new GalleryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_tabs_gallery, container, false);

        RecyclerView rvPost = rootView.findViewById(R.id.recyclerView);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        rvPost.setLayoutManager(staggeredGridLayoutManager);
        rvPost.setHasFixedSize(true);

        // The first returned list is grown in place by the four addAll calls, so it must be
        // mutable; the result holds the id sequence five times in order.
        List<Integer> images = DataLoader.getImageIds(getActivity());
        images.addAll(DataLoader.getImageIds(getActivity()));
        images.addAll(DataLoader.getImageIds(getActivity()));
        images.addAll(DataLoader.getImageIds(getActivity()));
        images.addAll(DataLoader.getImageIds(getActivity()));

        List<GalleryItem> items = new ArrayList<>();

        for (Integer image : images) {
            // Each image item gets a file-style name built from its id, e.g. id 7 becomes
            // "IMG_7.jpg", and false as the last argument; headers below use id -1 and true.
            items.add(new GalleryItem(image, "IMG_" + image + ".jpg", false));
        }

        // Insert a header item every ten positions
        List<String> headers = DataLoader.getHeaderTitles(getActivity());
        int step = 10, p = 0, h = 0;
        // The bound is re-read after each insertion, so it grows as headers go in. With 20 images:
        // i=0 inserts at 0 (size 21), i=1 inserts at 10 (size 22, 22/10=2), then stops. Every
        // header except the last is followed by nine images, and headers must hold a title for
        // each pass or get(h) throws.
        for (int i = 0; i < items.size()/step; i++) {
            GalleryItem header = new GalleryItem(-1, headers.get(h), true);
            items.add(p, header);
            p += step;
            h++;
        }


        GalleryAdapter mAdapter = new GalleryAdapter(getActivity(), items);
        rvPost.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new GalleryAdapter.OnGalleryClickListener() {
            @Override
            public void onItemClick(View v, GalleryItem obj, int position) {

            }
        });

        return rootView;
    }

}
