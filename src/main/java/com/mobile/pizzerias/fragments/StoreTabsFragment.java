/*
 * Inflates the store tab layout and fills seven ImageViews with seven fixed drawables through
 * ViewUtils.displayImage, one call per view. The pairing of view id to drawable is hard-coded and
 * does not follow numeric order.
 */
package com.mobile.pizzerias.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.mobile.pizzerias.R;
import com.mobile.pizzerias.utils.ViewUtils;

public class StoreTabsFragment extends Fragment {

    public static StoreTabsFragment newInstance() {
        return new StoreTabsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tabs_store, container, false);

        // Each id must exist in fragment_tabs_store; findViewById returns null for a missing id,
        // and that null is what displayImage would receive.
        ImageView image_1 = view.findViewById(R.id.image_1);
        ViewUtils.displayImage(getActivity(), image_1, R.drawable.image_8);

        ImageView image_2 = view.findViewById(R.id.image_2);
        ViewUtils.displayImage(getActivity(), image_2, R.drawable.image_9);

        ImageView image_3 = view.findViewById(R.id.image_3);
        ViewUtils.displayImage(getActivity(), image_3, R.drawable.image_15);

        ImageView image_4 = view.findViewById(R.id.image_4);
        ViewUtils.displayImage(getActivity(), image_4, R.drawable.image_14);

        ImageView image_5 = view.findViewById(R.id.image_5);
        ViewUtils.displayImage(getActivity(), image_5, R.drawable.image_12);

        ImageView image_6 = view.findViewById(R.id.image_6);
        ViewUtils.displayImage(getActivity(), image_6, R.drawable.image_2);

        ImageView image_7 = view.findViewById(R.id.image_7);
        ViewUtils.displayImage(getActivity(), image_7, R.drawable.image_5);

        return view;
    }

}
