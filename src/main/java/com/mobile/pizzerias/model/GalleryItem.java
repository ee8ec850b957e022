package com.mobile.pizzerias.model;

/**
 * An image of the gallery, or with section set, a header whose name is its title.
 */
public class GalleryItem {

    public final int image;
    public final String name;
    public final boolean section;

    public GalleryItem(int image, String name, boolean section) {
        this.image = image;
        this.name = name;
        this.section = section;
    }
}
