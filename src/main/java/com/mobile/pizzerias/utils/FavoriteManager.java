package com.mobile.pizzerias.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FavoriteManager {

    /** The value rounded half up to the given number of decimals. */
    public static double round(double value, int places) {
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }
}
