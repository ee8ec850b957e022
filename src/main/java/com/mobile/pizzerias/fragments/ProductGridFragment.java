/*
 * Lays DataLoader's products out in a shuffled two-column grid with 8 dp spacing. Item and menu
 * clicks from ProductAdapter are shown as Snackbar messages anchored on this fragment's root view.
 */
package com.mobile.pizzerias.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.snackbar.Snackbar;

import com.mobile.pizzerias.R;
import com.mobile.pizzerias.adapters.ProductAdapter;
import com.mobile.pizzerias.data.DataLoader;
import com.mobile.pizzerias.decoration.GridSpacingDecoration;
import com.mobile.pizzerias.model.Product;
import com.mobile.pizzerias.utils.ViewUtils;

import java.util.Collections;
import java.util.List;

public class ProductGridFragment extends Fragment {

    public static ProductGridFragment newInstance() {
        return new ProductGridFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is final because both anonymous listeners below capture it as the Snackbar
        // anchor.
        final View rootView = inflater.inflate(R.layout.fragment_product_grid, container, false);


        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);

        recyclerView.setLayoutManager(gridLayoutManager);
        // The first argument matches the two columns of the GridLayoutManager; the 8 dp gap is
        // converted to pixels by ViewUtils.dpToPx before it is passed.
        recyclerView.addItemDecoration(new GridSpacingDecoration(2, ViewUtils.dpToPx(getActivity(), 8), true));
        recyclerView.setHasFixedSize(true);

        List<Product> products = DataLoader.getProducts(getActivity());
        // The shuffle reorders DataLoader's list in place, so that list must support set; the
        // order changes on each view creation.
        Collections.shuffle(products);

        ProductAdapter mAdapter = new ProductAdapter(getActivity(), products);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new ProductAdapter.OnProductClickListener() {
            @Override
            public void onItemClick(View v, Product obj, int position) {
                Snackbar.make(rootView, "Item " + obj.name + " clicked", Snackbar.LENGTH_SHORT).show();
            }
        });

        mAdapter.setOnMenuItemClickListener(new ProductAdapter.OnProductMenuItemListener() {
            @Override
            public void onMenuItemClick(View v, Product obj, MenuItem item) {
                // Message combines the product name with the tapped menu item's title, e.g.
                // "<name> (<title>) clicked".
                Snackbar.make(rootView, obj.name + " (" + item.getTitle() + ") clicked", Snackbar.LENGTH_SHORT).show();
            }
        });

        return rootView;
    }

}
