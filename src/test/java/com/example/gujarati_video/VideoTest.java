/*
 * Checks MovieListCategory against the server, then the player it opens. videosOf starts the list
 * for one key index of NewGujaratiSongs. It waits until either an adapter or a toast appears,
 * because both outcomes arrive asynchronously. The player test steps through three videos,
 * checking the loaded URL, the title, the toggles and the recent count at each stage.
 */
package com.example.gujarati_video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.example.gujarati_video.Adapters.SQLiteAdapter;
import com.example.gujarati_video.Fragments.NewGujaratiSongs;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The videos of a sub-category, fetched from the server, and the player. */
public class VideoTest extends AppTest {

    /**
     * The wait ends on success, where the adapter is set, or on failure, where a toast is shown;
     * the caller tells the two apart.
     */
    static MovieListCategory videosOf(int position) throws InterruptedException {
        MovieListCategory videos = start(MovieListCategory.class, new Intent()
                .putExtra("catkey", new NewGujaratiSongs().catKey).putExtra("position", position));
        RecyclerView list = videos.findViewById(R.id.recy_movie_list);
        waitFor(() -> list.getAdapter() != null || ShadowToast.getLatestToast() != null);
        return videos;
    }

    static String url(VideoPlayerActivity player) {
        // Robolectric's WebView shadow records the last URL passed to loadUrl, which identifies
        // the video being played.
        return shadowOf(player.webView).getLastLoadedUrl();
    }

    @Test
    public void subCategoryListsItsVideosAndATapPlaysOne() throws Exception {
        MovieListCategory videos = videosOf(0);
        // Key index 0 has three videos on the server.
        assertEquals(3, ((RecyclerView) videos.findViewById(R.id.recy_movie_list)).getAdapter().getItemCount());
        View second = row(videos, R.id.recy_movie_list, 1);
        assertEquals("ડીજે ગીત બે", ((TextView) second.findViewById(R.id.video_adp_txt)).getText().toString());
        click(second);
        Intent intent = next(videos, VideoPlayerActivity.class);
        assertEquals(3, ((ArrayList<?>) intent.getSerializableExtra("songlist")).size());
        // The player receives the full list of three, plus the index of the tapped row.
        assertEquals(1, intent.getIntExtra("position", -1));
    }

    @Test
    public void unknownKeyIsEmptyAndAFailureIsTold() throws Exception {
        // Index 1's key has no videos, which gives an empty adapter and no toast.
        assertEquals(0, ((RecyclerView) videosOf(1).findViewById(R.id.recy_movie_list)).getAdapter().getItemCount());
        server.stop();
        RecyclerView list = videosOf(0).findViewById(R.id.recy_movie_list);
        // After a failure, no adapter is set and the error toast is shown.
        assertEquals(null, list.getAdapter());
        assertEquals("Check your internet!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playerPlaysRecordsTogglesAndSteps() throws Exception {
        MovieListCategory videos = videosOf(0);
        click(row(videos, R.id.recy_movie_list, 1));
        VideoPlayerActivity player = start(VideoPlayerActivity.class, next(videos, VideoPlayerActivity.class));
        SQLiteAdapter db = new SQLiteAdapter(player);
        // Tapping row 1 plays the second video, and that single play is recorded once.
        assertEquals("https://www.youtube.com/embed/djSong00002", url(player));
        assertEquals("ડીજે ગીત બે", player.title.getText().toString());
        assertEquals(1, db.getCountRecent());

        ToggleButton favorite = player.findViewById(R.id.btn_favorite);
        ToggleButton watchlater = player.findViewById(R.id.btn_watchlater);
        click(favorite);
        assertTrue(favorite.isChecked() && db.checkFavorite("djSong00002"));
        click(watchlater);
        assertTrue(watchlater.isChecked() && db.checkWatchlater("djSong00002"));
        click(favorite);
        assertFalse(favorite.isChecked() || db.checkFavorite("djSong00002"));
        // Turning favourite off leaves the watch-later entry in place.
        assertTrue(db.checkWatchlater("djSong00002"));

        click(player.findViewById(R.id.btn_next));
        // Next moves to index 2, whose video is not in watch later, so play() unchecks the toggle.
        assertFalse(watchlater.isChecked());
        // A second Next is ignored at the last index, so the third video stays loaded.
        click(player.findViewById(R.id.btn_next));
        assertEquals("https://www.youtube.com/embed/djSong00003", url(player));
        // Three Previous taps go 2 to 1, then 1 to 0, and the third is ignored at 0.
        for (int i = 0; i < 3; i++) {
            click(player.findViewById(R.id.btn_previous));
        }
        assertEquals("https://www.youtube.com/embed/djSong00001", url(player));
        click(player.findViewById(R.id.btn_next));
        // Returning to index 1 checks the toggle again from the database.
        assertTrue(watchlater.isChecked());
        assertEquals(3, db.getCountRecent());

        click(row(player, R.id.recy_player_list, 2));
        assertEquals(2, next(player, VideoPlayerActivity.class).getIntExtra("position", -1));
        // A row tap in the player's own list opens a new player at that index and finishes this
        // one.
        assertTrue(player.isFinishing());
    }
}
