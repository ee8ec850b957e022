/*
 * Small view helpers for loading a drawable resource and converting dp.
 */
package com.mobile.pizzerias.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

public class ViewUtils {

    public static void displayImage(Context context, ImageView imageView, int drawableResId) {
        imageView.setImageDrawable(ContextCompat.getDrawable(context, drawableResId));
    }

    public static int dpToPx(Context context, int dp) {
        // Rounds to the nearest pixel: 5 dp at density 1.5 is 7.5, giving 8.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
