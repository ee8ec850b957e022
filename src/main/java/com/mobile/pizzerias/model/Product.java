/*
 * Immutable product with just a name, set once in the constructor.
 */
package com.mobile.pizzerias.model;

public class Product {

    public final String name;

    public Product(String name) {
        this.name = name;
    }
}
