package com.mobile.pizzerias.model;

/**
 * Immutable song with just a name, set once in the constructor.
 */
public class Song {

    public final String name;

    public Song(String name) {
        this.name = name;
    }
}
