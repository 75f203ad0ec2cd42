/*
 * Seeds one favourite, one watch-later entry and two history entries, then opens each list in turn
 * from HomeScreen's buttons. For each list it checks the toolbar title, the shown rows, that
 * tapping row 0 starts the player at index 0, and that the delete icon removes only that list's
 * row. names() reads the row titles by laying out each row through row().
 */
package com.example.gujarati_video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gujarati_video.Adapters.SQLiteAdapter;

import org.junit.Test;

/** The favourites, watch-later and history lists that HomeScreen opens. */
public class FavWatchActivityTest extends AppTest {

    static String[] names(FavWatchActivity screen) {
        // The array is sized from the adapter's item count, so it holds exactly the rows the list
        // currently has.
        String[] names = new String[((RecyclerView) screen.findViewById(R.id.recy_cat_sub_list)).getAdapter().getItemCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = ((TextView) row(screen, R.id.recy_cat_sub_list, i).findViewById(R.id.video_adp_txt)).getText().toString();
        }
        return names;
    }

    @Test
    public void eachListShowsAndDeletesItsOwnRows() {
        HomeScreen home = start(HomeScreen.class, new Intent());
        SQLiteAdapter db = new SQLiteAdapter(home);
        db.toggleFavorite("fav", "idF");
        db.toggleWatchlater("later", "idW");
        db.insert_data_recently("fav", "idF");
        db.insert_data_recently("later", "idW");

        int[] buttons = {R.id.btn_favorites, R.id.btn_watchlater, R.id.btn_history};
        String[] titles = {"Favourites", "Watch later", "History"};
        // History shows "later" before "fav" because "later" was inserted last: the newest entry
        // comes first.
        String[][] shown = {{"fav"}, {"later"}, {"later", "fav"}};
        String[][] left = {{}, {}, {"fav"}};
        for (int i = 0; i < 3; i++) {
            click(home.findViewById(buttons[i]));
            FavWatchActivity screen = start(FavWatchActivity.class, next(home, FavWatchActivity.class));
            assertEquals(titles[i], ((Toolbar) screen.findViewById(R.id.movie_list_toolbar)).getTitle());
            assertArrayEquals(shown[i], names(screen));
            click(row(screen, R.id.recy_cat_sub_list, 0));
            assertEquals(0, next(screen, VideoPlayerActivity.class).getIntExtra("position", -1));
            click(row(screen, R.id.recy_cat_sub_list, 0).findViewById(R.id.ic_delete));
            assertArrayEquals(left[i], names(screen));
            // The history count stays 2 while the favourite and watch-later rows are deleted, and
            // drops to 1 only after the history delete. Deleting from one list leaves history
            // alone.
            assertEquals(i < 2 ? 2 : 1, db.getCountRecent());
        }
        // After the loop, the favourite and the watch-later entry are both gone from the database.
        assertEquals(false, db.checkFavorite("idF") || db.checkWatchlater("idW"));
    }
}
