// Stand-in: the support library's Snackbar under its shrunk member names, handing on to material's Snackbar.
package android.support.design.widget;

import android.view.View;

public final class Snackbar {

    private final com.google.android.material.snackbar.Snackbar snackbar;

    private Snackbar(com.google.android.material.snackbar.Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    /** make. */
    public static Snackbar a(View view, CharSequence text, int duration) {
        return new Snackbar(com.google.android.material.snackbar.Snackbar.make(view, text, duration));
    }

    /** show. */
    public void a() {
        snackbar.show();
    }
}
