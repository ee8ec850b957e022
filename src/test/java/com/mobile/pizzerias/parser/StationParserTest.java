/*
 * Feeds hand-written JSON objects to StationParser and checks the Station fields it fills, using
 * the application context for resource lookups. The tests pin the expected address format,
 * distance rounding, fuel filtering, brand logo lookup and detail title.
 */
package com.mobile.pizzerias.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.TypedArray;

import com.mobile.pizzerias.R;
import com.mobile.pizzerias.model.Fuel;
import com.mobile.pizzerias.model.Station;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StationParserTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void summaryReadsFuelsAddressAndRoundedDistance() throws Exception {
        Station station = StationParser.parseSummary(new JSONObject("{\"pays\": \"France\", \"region\": \"Rhône\", "
                + "\"city\": \"Lyon\", \"distance\": \"1.235\", \"longitude\": \"4.8\", \"latitude\": \"45.7\", "
                + "\"carburants\": [{\"carburant\": \"Gazole\", \"maj\": \"2026-12-01\", \"prix\": \"1.62\"}, {\"prix\": \"9\"}]}"), context);
        // Three place fields are expected to join with slashes, and distance 1.235 to round half
        // up to 1.24 with a km suffix.
        assertEquals("France / Rhône / Lyon", station.getAddress());
        assertEquals("1.24 km", station.getDistance());
        assertEquals(45.7, station.getLatitude(), 0);
        // The second fuel entry, which has only a price, is expected to be dropped.
        assertEquals(1, station.getFuels().size());
        Fuel fuel = station.getFuels().get(0);
        assertEquals("Gazole 2026-12-01 1.62 €", fuel.getName() + " " + fuel.getUpdatedAt() + " " + fuel.getPrice());

        // An object with the fuel fields at its top level is read as one fuel, and the price gains
        // a euro suffix.
        station = StationParser.parseSummary(new JSONObject("{\"carburant\": \"SP95\", \"maj\": \"hier\", \"prix\": \"1.80\"}"), context);
        assertEquals(1, station.getFuels().size());
        assertEquals("1.80 €", station.getFuels().get(0).getPrice());
    }

    @Test
    public void brandLogoNeedsAnExactMatchElseAutre() throws Exception {
        // Names that differ only in letter case match, as TOTAL does, but a trailing space falls
        // back to the autre logo.
        assertEquals(R.drawable.brand_total, StationParser.parseBrand(new JSONObject("{\"marque\": \"TOTAL\"}"), context).getBrandImageResId());
        assertEquals(R.drawable.brand_autre, StationParser.parseBrand(new JSONObject("{\"marque\": \"Pizza Oil\"}"), context).getBrandImageResId());
        assertEquals(R.drawable.brand_autre, StationParser.getBrandImageResId("Total ", context));

        // The lookup hands its pooled typed array back, so the next caller gets the same one.
        TypedArray pooled = context.getResources().obtainTypedArray(R.array.people_images);
        pooled.recycle();
        StationParser.getBrandImageResId("bp", context);
        // Resources hands out a recycled typed array again, so getting the same object shows that
        // the lookup recycled what it took from the pool.
        assertSame(pooled, context.getResources().obtainTypedArray(R.array.people_images));
    }

    @Test
    public void detailsTitleTheStationByMarqueAndVille() throws Exception {
        // The title field is ignored in favour of one built from marque and ville, and pop given
        // as a is read as true.
        Station station = StationParser.parseDetails(new JSONObject("{\"title\": \"x\", \"marque\": \"Total\", "
                + "\"ville\": \"Lyon\", \"pop\": \"a\", \"note\": \"4.5\"}"), context);
        assertEquals("Station Total à Lyon", station.getTitle());
        assertEquals(R.drawable.brand_total, station.getBrandImageResId());
        assertTrue(station.isPop());
        assertEquals(4.5f, station.getNote(), 0);
        // Missing fuels and related stations come back as empty lists, not null.
        assertTrue(station.getFuels().isEmpty() && station.getRelatedItems().isEmpty());
    }
}
