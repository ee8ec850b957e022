/*
 * Hosts one screen at a time in the container view and starts on the Store screen. Each
 * options-menu choice builds a new fragment through its factory and passes it to show, which
 * replaces whatever the container holds without adding to the back stack. Menu ids it does not
 * handle go to the superclass.
 */
package com.mobile.pizzerias;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.mobile.pizzerias.fragments.GalleryFragment;
import com.mobile.pizzerias.fragments.MusicSongFragment;
import com.mobile.pizzerias.fragments.ProductGridFragment;
import com.mobile.pizzerias.fragments.StoreTabsFragment;

/**
 * Opens on the Store screen; the options menu switches between the four screens.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // After recreation the fragment manager restores the screen that was shown, so a new Store
        // screen is added only on a fresh start.
        if (savedInstanceState == null) {
            show(StoreTabsFragment.newInstance());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_store) {
            show(StoreTabsFragment.newInstance());
        } else if (id == R.id.menu_gallery) {
            show(GalleryFragment.newInstance());
        } else if (id == R.id.menu_products) {
            show(ProductGridFragment.newInstance());
        } else if (id == R.id.menu_songs) {
            show(MusicSongFragment.newInstance());
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void show(Fragment fragment) {
        // The commit is queued on the main thread, so the new fragment is not attached yet when
        // this returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
