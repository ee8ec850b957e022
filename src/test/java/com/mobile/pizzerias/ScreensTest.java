/*
 * Runs the real activity under Robolectric and drives it through its options menu, then inspects
 * what the shown fragments put on screen. The helpers click a menu item and drain the main looper,
 * because fragment transactions, toasts and Snackbars appear only after queued work runs. JUnit
 * makes a new test instance per method, so each test gets its own activity and starts on the Store
 * screen.
 */
package com.mobile.pizzerias;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.pizzerias.data.DataLoader;
import com.mobile.pizzerias.fragments.GalleryFragment;
import com.mobile.pizzerias.fragments.MusicSongFragment;
import com.mobile.pizzerias.fragments.ProductGridFragment;
import com.mobile.pizzerias.fragments.StoreTabsFragment;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** Starts the app and opens each screen from its options menu, as a person would. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Created, started and resumed before each test, so its onCreate has already shown the Store
     * screen.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    private void choose(int menuItem) {
        shadowOf(activity).clickMenuItem(menuItem);
        // Without idling, the replace transaction committed by the activity would not have run
        // yet.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView open(int menuItem) {
        choose(menuItem);
        // Each list screen holds its list under the same id, which is looked up after the new
        // fragment is attached.
        return activity.findViewById(R.id.recyclerView);
    }

    private static int shownResId(View view) {
        // Robolectric records which resource a drawable was loaded from, so the tests compare
        // resource ids instead of pixels.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Opens the row's "more" popup and chooses its first item. */
    private static MenuItem chooseMoreItem(View row) {
        row.findViewById(R.id.more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem item = popup.getMenu().getItem(0);
        // Calls the popup's listener directly, as a tap on the menu item would.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
        shadowOf(Looper.getMainLooper()).idle();
        return item;
    }

    @Test
    public void opensOnStoreAndTheMenuSwitchesScreens() {
        // 0 means no click, so the first pass checks the screen shown at start.
        int[] items = {0, R.id.menu_gallery, R.id.menu_products, R.id.menu_songs, R.id.menu_store};
        Class<?>[] screens = {StoreTabsFragment.class, GalleryFragment.class, ProductGridFragment.class,
                MusicSongFragment.class, StoreTabsFragment.class};
        for (int i = 0; i < items.length; i++) {
            if (items[i] != 0) {
                choose(items[i]);
            }
            assertEquals(screens[i], activity.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
        }
    }

    @Test
    public void storeShowsItsSevenImages() {
        int[] views = {R.id.image_1, R.id.image_2, R.id.image_3, R.id.image_4, R.id.image_5, R.id.image_6, R.id.image_7};
        int[] drawables = {R.drawable.image_8, R.drawable.image_9, R.drawable.image_15, R.drawable.image_14,
                R.drawable.image_12, R.drawable.image_2, R.drawable.image_5};
        for (int i = 0; i < views.length; i++) {
            assertEquals(drawables[i], shownResId(activity.findViewById(views[i])));
        }
    }

    @Test
    public void galleryShowsTheImagesFiveTimesWithAHeaderEveryTenPositions() {
        RecyclerView list = open(R.id.menu_gallery);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<Integer> ids = DataLoader.getImageIds(activity);
        String[] titles = activity.getResources().getStringArray(R.array.gallery_headers);
        // 10 ids give 50 images and headers at 0, 10, 20, 30 and 40.
        assertEquals(5 * ids.size() + 5, adapter.getItemCount());
        for (int p = 0; p < adapter.getItemCount(); p++) {
            // Holders are built and bound directly, so every position is checked, not only those
            // laid out on screen.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(p));
            adapter.bindViewHolder(holder, p);
            // Counts the headers at or before p: p 11 gives 2 headers and image index 9, and p 12
            // wraps to image 0.
            int headers = Math.min(p / 10 + 1, 5);
            // Positions 50 and above hold images only, since there are five headers.
            if (p % 10 == 0 && p < 50) {
                assertEquals(titles[headers - 1], text(holder.itemView));
            } else {
                assertEquals((int) ids.get((p - headers) % ids.size()), shownResId(holder.itemView));
            }
        }
    }

    @Test
    public void songsToastTheTappedRowAndTheChosenMenuItem() {
        RecyclerView list = open(R.id.menu_songs);
        assertEquals(activity.getResources().getStringArray(R.array.song_names).length, list.getAdapter().getItemCount());
        View row = list.getChildAt(1);
        String name = text(row.findViewById(R.id.name));

        row.performClick();
        assertEquals("Item " + name + " clicked", ShadowToast.getTextOfLatestToast());
        MenuItem item = chooseMoreItem(row);
        assertEquals(name + " (" + item.getTitle() + ") clicked", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void productsSnackTheTappedRowAndTheChosenMenuItemInAnEvenlySpacedGrid() {
        RecyclerView list = open(R.id.menu_products);
        assertEquals(activity.getResources().getStringArray(R.array.product_names).length, list.getAdapter().getItemCount());
        // 8 dp at density 2: the outer edges get the whole gap, the middle half of it on each side.
        Rect first = new Rect();
        Rect second = new Rect();
        list.getLayoutManager().calculateItemDecorationsForChild(list.getChildAt(0), first);
        list.getLayoutManager().calculateItemDecorationsForChild(list.getChildAt(1), second);
        // With two columns and 16 px: column 0 gets left 16 and right 8, column 1 left 8 and right
        // 16; both are first-row cells, so top is 16.
        assertEquals(new Rect(16, 16, 8, 16), first);
        assertEquals(new Rect(8, 16, 16, 16), second);

        View row = list.getChildAt(1);
        String name = text(row.findViewById(R.id.name));
        int snackbar = com.google.android.material.R.id.snackbar_text;
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The Snackbar text is found in the activity's view tree by its Material id.
        assertEquals("Item " + name + " clicked", text(activity.findViewById(snackbar)));
        // The first Snackbar goes before the second shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        MenuItem item = chooseMoreItem(row);
        assertEquals(name + " (" + item.getTitle() + ") clicked", text(activity.findViewById(snackbar)));
    }
}
