/*
 * Follows the navigation that starts at HomeScreen. A grid tap opens SubCategoryMain with the name
 * and index, and its rows open MovieListCategory with the whole key array and the tapped index. A
 * strip tap opens MovieList at that tab, and that tab's rows open the video list. The tests also
 * cover the grid of AdapterRecyCatFragment, the recently played section's visibility and order,
 * and the interstitial on the sub-category screen. Each test starts screens directly from the
 * intents that the previous screen recorded.
 */
package com.example.gujarati_video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.gujarati_video.Adapters.AdapterRecyCatFragment;
import com.example.gujarati_video.Adapters.FBInter;
import com.example.gujarati_video.Adapters.SQLiteAdapter;
import com.example.gujarati_video.Fragments.GujaratiEntertainment;

import org.junit.Test;

import java.util.ArrayList;

/** The home screen, the sub-categories, the category tabs and the ad. */
public class HomeScreenTest extends AppTest {

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void gridOpensSubCategoriesWhoseRowOpensTheirVideos() throws Exception {
        HomeScreen home = start(HomeScreen.class, new Intent());
        // Row 1 of the grid shows main_categories[1].
        assertEquals("Top Gujarati Artist", text(row(home, R.id.recy_home_cat, 1), R.id.cat_adp_txt));
        click(row(home, R.id.recy_home_cat, 1).findViewById(R.id.img_cat_adp));
        Intent intent = next(home, SubCategoryMain.class);
        assertEquals("Top Gujarati Artist", intent.getStringExtra("title"));
        assertEquals(1, intent.getIntExtra("position", -1));

        SubCategoryMain sub = start(SubCategoryMain.class, intent);
        assertEquals("Top Gujarati Artist", ((Toolbar) sub.findViewById(R.id.movie_list_toolbar)).getTitle());
        RecyclerView list = sub.findViewById(R.id.recy_cat_sub_list);
        assertEquals(17, list.getAdapter().getItemCount());
        assertEquals("કિંજલ દવે", text(row(sub, R.id.recy_cat_sub_list, 9), R.id.cat_adp_txt));
        click(row(sub, R.id.recy_cat_sub_list, 9).findViewById(R.id.img_cat_adp));
        intent = next(sub, MovieListCategory.class);
        // The whole key array travels with the index, so MovieListCategory reads catkey[9] itself.
        assertArrayEquals(sub.catKey1, intent.getStringArrayExtra("catkey"));
        assertEquals(9, intent.getIntExtra("position", -1));
    }

    @Test
    public void subCategoriesShowTheInterstitial() throws Exception {
        // Without a title extra, position 3 selects the category with 7 sub-categories.
        SubCategoryMain sub = start(SubCategoryMain.class, new Intent().putExtra("position", 3));
        assertEquals(7, ((RecyclerView) sub.findViewById(R.id.recy_cat_sub_list)).getAdapter().getItemCount());
        assertTrue(sub.fbInterAdManager.isAdLoad());
        // FBInter.dialogloader is static, so it is cleared first; the wait below then only
        // succeeds on a dialog created after this point.
        FBInter.dialogloader = null;
        waitFor(() -> FBInter.dialogloader != null && FBInter.dialogloader.isShowing());
        // Waiting for the dialog to show and then close covers one full show of the loaded ad.
        waitFor(() -> !FBInter.dialogloader.isShowing());
        // After the ad is shown, isAdLoad() is true again, so a further ad has been loaded.
        assertTrue("the loaded ad was shown before the next one loaded", sub.fbInterAdManager.isAdLoad());
    }

    @Test
    public void stripOpensTheTabOfThatCategory() throws Exception {
        HomeScreen home = start(HomeScreen.class, new Intent());
        click(row(home, R.id.recy_home_strip, 2).findViewById(R.id.img_cat_adp));
        Intent intent = next(home, MovieList.class);
        assertEquals(2, intent.getIntExtra("position", -1));

        MovieList tabs = start(MovieList.class, intent);
        ViewPager pager = tabs.findViewById(R.id.view_pager);
        assertEquals(2, pager.getCurrentItem());
        assertEquals("Gujarati Entertainment", pager.getAdapter().getPageTitle(2));
        // The fragment instance is fetched so its subcatName can be compared with what the first
        // row shows.
        GujaratiEntertainment tab = (GujaratiEntertainment) tabs.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GujaratiEntertainment).findFirst().get();
        View first = row(tabs, R.id.recy_newgujarati, 0);
        assertEquals(tab.subcatName[0], text(first, R.id.cat_adp_txt));
        click(first.findViewById(R.id.img_cat_adp));
        // The key array passed on is that tab's own, and its first key is checked.
        assertEquals("gujarati_bewafa_songs", next(tabs, MovieListCategory.class).getStringArrayExtra("catkey")[0]);
    }

    @Test
    public void categoryGridOfAFragmentOpensMovieList() {
        HomeScreen home = start(HomeScreen.class, new Intent());
        ((RecyclerView) home.findViewById(R.id.recy_home_cat)).setAdapter(
                new AdapterRecyCatFragment(home, home.catName, home.catImage));
        click(row(home, R.id.recy_home_cat, 3).findViewById(R.id.img_cat_adp));
        assertEquals(3, next(home, MovieList.class).getIntExtra("position", -1));
    }

    @Test
    public void recentlyPlayedShowsNewestFirstAndPlays() {
        HomeScreen home = start(HomeScreen.class, new Intent());
        // With empty history, onResume has hidden the recent section.
        assertFalse(home.findViewById(R.id.layout_recent).isShown());
        SQLiteAdapter db = new SQLiteAdapter(home);
        db.insert_data_recently("one", "id1");
        db.insert_data_recently("two", "id2");
        db.insert_data_recently("one", "id1");

        // A new HomeScreen is started so that onResume reads the three inserts.
        home = start(HomeScreen.class, new Intent());
        assertTrue(home.findViewById(R.id.layout_recent).isShown());
        assertEquals("one", text(row(home, R.id.recy_recent, 0), R.id.video_adp_txt));
        click(row(home, R.id.recy_recent, 1));
        Intent intent = next(home, VideoPlayerActivity.class);
        ArrayList<Songs> list = (ArrayList<Songs>) intent.getSerializableExtra("songlist");
        // Three inserts of two distinct ids give two entries.
        assertEquals(2, list.size());
        assertEquals("id2", list.get(intent.getIntExtra("position", -1)).getYoutubeId());
        assertNotNull(list.get(0).getMovieName());
    }
}
