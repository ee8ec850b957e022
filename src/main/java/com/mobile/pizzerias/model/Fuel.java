/*
 * Mutable holder of a fuel's name, update time and price, all kept as strings; nothing here
 * parses, converts or checks them.
 */
package com.mobile.pizzerias.model;

public class Fuel {

    private String name;
    private String updatedAt;
    private String price;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
