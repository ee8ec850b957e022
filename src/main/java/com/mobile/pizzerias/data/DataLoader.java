/*
 * Turns resource arrays into lists: a drawable id array for the gallery, a string array of header
 * titles, and string arrays of names that named wraps as one object per name, keeping their order
 * and any duplicates.
 */
package com.mobile.pizzerias.data;

import android.content.Context;
import android.content.res.TypedArray;

import com.mobile.pizzerias.R;
import com.mobile.pizzerias.model.Product;
import com.mobile.pizzerias.model.Song;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

/**
 * Reads the screens' data from resources. Every list is new and mutable.
 */
public class DataLoader {

    public static List<Integer> getImageIds(Context context) {
        TypedArray images = context.getResources().obtainTypedArray(R.array.gallery_images);
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < images.length(); i++) {
            // An entry that is not a resource reference yields 0.
            ids.add(images.getResourceId(i, 0));
        }
        // Returns the typed array to the shared pool, so it must come after the last read.
        images.recycle();
        return ids;
    }

    public static List<String> getHeaderTitles(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.gallery_headers));
    }

    public static List<Song> getSongs(Context context) {
        return named(context, R.array.song_names, Song::new);
    }

    public static List<Product> getProducts(Context context) {
        return named(context, R.array.product_names, Product::new);
    }

    private static <T> List<T> named(Context context, int namesResId, Function<String, T> create) {
        List<T> items = new ArrayList<>();
        for (String name : context.getResources().getStringArray(namesResId)) {
            // Song::new and Product::new both take the name, so this one loop serves both lists.
            items.add(create.apply(name));
        }
        return items;
    }
}
