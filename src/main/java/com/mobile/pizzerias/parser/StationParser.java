/*
 * Turns one station JSON object into a Station at three levels of detail: a summary with fuel
 * prices, a brand entry with a logo resource, and full details. Each field is copied only when its
 * key is present, and numeric fields arrive as strings parsed with Double.valueOf or
 * Float.valueOf. parseBrand and parseDetails share getBrandImageResId to map a brand name to a
 * drawable id from a typed array. The Context is used only for that lookup.
 */
package com.mobile.pizzerias.parser;

import android.content.Context;
import android.content.res.TypedArray;

import com.mobile.pizzerias.R;
import com.mobile.pizzerias.model.Fuel;
import com.mobile.pizzerias.model.Station;
import com.mobile.pizzerias.utils.FavoriteManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StationParser {

    /**
     * Lowercases the brand with the default locale and looks it up in a name-to-index map rebuilt
     * on every call. Accented and unaccented spellings share an index, and any unlisted brand
     * falls back to the "autre" index. getResourceId returns -1 when the slot holds no resource,
     * and a null brand throws NullPointerException.
     */
    public static int getBrandImageResId(String brand, Context c) {

        TypedArray icons = c.getResources().obtainTypedArray(R.array.people_images);

        HashMap<String, Integer> logos = new HashMap<>();
        logos.put("autre", 0);
        logos.put("total", 1);
        logos.put("total access", 2);
        logos.put("intermarche", 3);
        logos.put("intermarché", 3);
        logos.put("systeme u", 4);
        logos.put("système u", 4);
        logos.put("carrefour market", 5);
        logos.put("e.leclerc", 6);
        logos.put("avia", 7);
        logos.put("bp", 8);
        logos.put("casino", 9);
        logos.put("carrefour contact", 10);
        logos.put("esso express", 11);
        logos.put("elan", 12);
        logos.put("esso", 13);
        logos.put("carrefour", 14);
        logos.put("agip", 15);
        logos.put("simply market", 16);
        logos.put("auchan", 17);
        logos.put("shell", 18);
        logos.put("dyneff", 19);
        logos.put("cora", 20);
        logos.put("atac", 21);
        logos.put("netto", 22);
        logos.put("match", 23);
        logos.put("vito", 24);

        try {
            if (logos.get(brand.toLowerCase()) == null) {
                return icons.getResourceId(logos.get("autre"), -1);
            } else {
                return icons.getResourceId(logos.get(brand.toLowerCase()), -1);
            }
        } finally {
            // Runs after the return value is read and also on exception, so the TypedArray is
            // recycled on every path.
            icons.recycle();
        }
    }

    public static Station parseSummary(JSONObject joStation, Context c) throws JSONException {
        final Station station = new Station();
        station.setFuels(new ArrayList<Fuel>());

        if (joStation.has("longitude") && joStation.has("latitude")) {
            // Both keys must be present or neither coordinate is set; a non-numeric string throws
            // NumberFormatException, not JSONException.
            double longitude = Double.valueOf(joStation.getString("longitude")),
                    latitude = Double.valueOf(joStation.getString("latitude"));
            station.setLongitude(longitude);
            station.setLatitude(latitude);
        }

        if (joStation.has("slug")) {
            station.setSlug(joStation.getString("slug"));
        }

        if (joStation.has("title")) {
            station.setTitle(joStation.getString("title"));
        }

        if (joStation.has("voteEnabled")) {
            station.setVoteEnabled(joStation.getString("voteEnabled"));
        }

        if (joStation.has("note")) {
            // An empty note is skipped and leaves the Station default in place; a non-empty
            // non-numeric note throws NumberFormatException.
            if (joStation.getString("note").length() > 0) {
                station.setNote(Float.valueOf(joStation.getString("note")));
            }
        }

        if (joStation.has("image")) {
            // The image file name is appended to a fixed base URL.
            station.setImage("https://www.catalog-host.example/images_sites/" + joStation.getString("image"));
        }

        if (joStation.has("pays")) {
            // When "pays" is present, "region" and "city" must be too, or getString throws
            // JSONException; e.g. "FR", "IDF" and "Paris" give "FR / IDF / Paris".
            station.setAddress(joStation.getString("pays") + " / " + joStation.getString("region") + " / " + joStation.getString("city"));
        }

        if (joStation.has("distance")) {
            // The parsed distance goes through FavoriteManager.round with 2 and then gets " km"
            // appended.
            station.setDistance(FavoriteManager.round(Double.valueOf(joStation.getString("distance")), 2) + " km");
        }

        // Fuels come from the "carburants" array when it exists: entries without "carburant" are
        // skipped, and kept entries must also have "maj" and "prix". Otherwise, a top-level "prix"
        // yields one fuel, which also needs "carburant" and "maj". A price of "1.85" is stored as
        // "1.85 €".
        if (joStation.has("carburants")) {
            JSONArray jaFuels = joStation.getJSONArray("carburants");
            for (int i = 0; i < jaFuels.length(); i++) {
                JSONObject joFuel = jaFuels.getJSONObject(i);
                if (joFuel.has("carburant")) {
                    Fuel fuel = new Fuel();
                    fuel.setName(joFuel.getString("carburant"));
                    fuel.setUpdatedAt(joFuel.getString("maj"));
                    fuel.setPrice(joFuel.getString("prix") + " €");
                    station.getFuels().add(fuel);
                }
            }
        } else if (joStation.has("prix"))  {
            Fuel fuel = new Fuel();
            fuel.setName(joStation.getString("carburant"));
            fuel.setUpdatedAt(joStation.getString("maj"));
            fuel.setPrice(joStation.getString("prix") + " €");
            station.getFuels().add(fuel);
        }

        return station;
    }

    /**
     * Lighter variant for brand listings that copies coordinates, slug, title, brand logo and
     * image only; it never calls setFuels.
     */
    public static Station parseBrand(JSONObject joStation, Context c) throws JSONException {
        final Station station = new Station();

        if (joStation.has("longitude") && joStation.has("latitude")) {
            double longitude = Double.valueOf(joStation.getString("longitude")),
                    latitude = Double.valueOf(joStation.getString("latitude"));
            station.setLongitude(longitude);
            station.setLatitude(latitude);
        }

        if (joStation.has("slug")) {
            station.setSlug(joStation.getString("slug"));
        }

        if (joStation.has("title")) {
            station.setTitle(joStation.getString("title"));
        }

        if (joStation.has("marque")) {
            station.setBrandImageResId(getBrandImageResId(joStation.getString("marque"), c));
        }

        if (joStation.has("image")) {
            station.setImage("https://www.catalog-host.example/images_sites/" + joStation.getString("image"));
        }

        return station;
    }

    public static Station parseDetails(JSONObject joStation, Context c) throws JSONException {
        final Station station = new Station();
        station.setFuels(new ArrayList<Fuel>());
        // Both lists start empty, and this method adds nothing to either of them.
        station.setRelatedItems(new ArrayList());

        if (joStation.has("longitude") && joStation.has("latitude")) {
            double longitude = Double.valueOf(joStation.getString("longitude")),
                    latitude = Double.valueOf(joStation.getString("latitude"));
            station.setLongitude(longitude);
            station.setLatitude(latitude);
        }

        if (joStation.has("slug")) {
            station.setSlug(joStation.getString("slug"));
        }

        if (joStation.has("title")) {
            station.setTitle(joStation.getString("title"));
        }

        if (joStation.has("marque")) {
            station.setBrandImageResId(getBrandImageResId(joStation.getString("marque"), c));
        }

        if (joStation.has("address")) {
            station.setAddress(joStation.getString("address"));
        }

        if (joStation.has("description")) {
            station.setDescription(joStation.getString("description"));
        }

        if (joStation.has("note") && joStation.getString("note").length() > 0) {
            station.setNote(Float.valueOf(joStation.getString("note")));
        }

        if (joStation.has("openingHours")) {
            station.setOpeningHours(joStation.getString("openingHours"));
        }

        if (joStation.has("website")) {
            station.setWebsite(joStation.getString("website"));
        }

        if (joStation.has("phoneNumber")) {
            station.setPhoneNumber(joStation.getString("phoneNumber"));
        }

        // This runs after "title" is read, so any "ville" key overwrites that title. With "marque"
        // and "ville" the title is "Station <marque> à <ville>"; with "ville" alone it is "Station
        // à <ville>", with the double space as written.
        if (joStation.has("marque") && joStation.has("ville")) {
            station.setTitle("Station " + joStation.getString("marque") + " à " + joStation.getString("ville"));
        } else if (joStation.has("ville")) {
            station.setTitle("Station  à " + joStation.getString("ville"));
        }

        if (joStation.has("pop")) {
            // pop is true only for "A" in either case, and any other present value sets it to
            // false.
            station.setPop(joStation.getString("pop").equalsIgnoreCase("A"));
        }

        if (joStation.has("voteEnabled")) {
            station.setVoteEnabled(joStation.getString("voteEnabled"));
        }

        if (joStation.has("image")) {
            station.setImage("https://www.catalog-host.example/images_sites/" + joStation.getString("image"));
        }

        return station;
    }

}
