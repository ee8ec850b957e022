/*
 * Mutable bean for a fuel station: its location, text details, rating, a brand logo resource, its
 * fuels and other stations linked to it. Every getter returns the field as stored and every setter
 * stores its argument as is, so lists passed in are shared with the caller, and fields never set
 * stay null, zero or false.
 */
package com.mobile.pizzerias.model;

import java.util.List;

public class Station {

    /**
     * Fuels sold at this station; null until setFuels is called.
     */
    private List<Fuel> fuels;
    /**
     * Coordinates as plain doubles; no range is checked.
     */
    private double longitude;
    private double latitude;
    private String slug;
    private String title;
    /**
     * Kept as text, unlike the boolean pop.
     */
    private String voteEnabled;
    /**
     * Rating held as a float.
     */
    private float note;
    private String image;
    private String address;
    /**
     * Distance is text, so any unit or rounding is part of the string itself.
     */
    private String distance;
    /**
     * Drawable resource id of the brand logo; 0 while unset.
     */
    private int brandImageResId;
    /**
     * Other Station objects of the same type, so one station can link to further stations.
     */
    private List<Station> relatedItems;
    private String description;
    private String openingHours;
    private String website;
    private String phoneNumber;
    private boolean pop;

    public List<Fuel> getFuels() {
        return fuels;
    }

    public void setFuels(List<Fuel> fuels) {
        this.fuels = fuels;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVoteEnabled() {
        return voteEnabled;
    }

    public void setVoteEnabled(String voteEnabled) {
        this.voteEnabled = voteEnabled;
    }

    public float getNote() {
        return note;
    }

    public void setNote(float note) {
        this.note = note;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getBrandImageResId() {
        return brandImageResId;
    }

    public void setBrandImageResId(int brandImageResId) {
        this.brandImageResId = brandImageResId;
    }

    public List<Station> getRelatedItems() {
        return relatedItems;
    }

    public void setRelatedItems(List<Station> relatedItems) {
        this.relatedItems = relatedItems;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getOpeningHours() {
        return openingHours;
    }

    public void setOpeningHours(String openingHours) {
        this.openingHours = openingHours;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public boolean isPop() {
        return pop;
    }

    public void setPop(boolean pop) {
        this.pop = pop;
    }
}
