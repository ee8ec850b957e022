package com.mobile.pizzerias.adapters;

import android.content.Context;

import com.mobile.pizzerias.model.Product;

import java.util.List;

/**
 * Shows products by their name field in the shared named-row list. The two listener interfaces
 * only fix the generic ones to Product, so either kind can be passed to the setters.
 */
public class ProductAdapter extends NamedItemAdapter<Product> {

    public interface OnProductClickListener extends OnItemClickListener<Product> {
    }

    public interface OnProductMenuItemListener extends OnMenuItemListener<Product> {
    }

    public ProductAdapter(Context context, List<Product> items) {
        super(context, items);
    }

    @Override
    protected String nameOf(Product item) {
        return item.name;
    }
}
