package com.example.gujarati_video;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gujarati_video.Adapters.AdapterMovieListHistory;
import com.example.gujarati_video.Adapters.SQLiteAdapter;

/**
 * One screen for the three saved lists, chosen by the LIST extra: favourites, watch later or
 * history (newest first). A row's delete icon calls deleteVideo.
 */
public class FavWatchActivity extends AppCompatActivity {
    /**
     * Any LIST value other than FAVORITES or WATCH_LATER gets the history title and the history
     * rows.
     */
    public static final String LIST = "list";
    public static final int FAVORITES = 1, WATCH_LATER = 2, HISTORY = 3;

    int list;
    SQLiteAdapter sqLiteAdapter;
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fav_watch);
        // A missing extra opens favourites.
        list = getIntent().getIntExtra(LIST, FAVORITES);
        sqLiteAdapter = new SQLiteAdapter(this);

        Toolbar toolbar = findViewById(R.id.movie_list_toolbar);
        toolbar.setTitle(list == FAVORITES ? R.string.favorites : list == WATCH_LATER ? R.string.watch_later : R.string.history);
        toolbar.setTitleTextColor(Color.WHITE);

        recyclerView = findViewById(R.id.recy_cat_sub_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt on every resume, so rows changed while another screen was on top show on return;
        // for example, a video played meanwhile is added to history.
        showList();
    }

    void showList() {
        recyclerView.setAdapter(new AdapterMovieListHistory(this,
                list == FAVORITES ? Songs.fromCursor(sqLiteAdapter.showdatafavorite(), false)
                        : list == WATCH_LATER ? Songs.fromCursor(sqLiteAdapter.showdatawatchlater(), false)
                        : Songs.fromCursor(sqLiteAdapter.showdatarecently(), true), list));
    }

    /**
     * Removes the video from the shown list's own table, then shows the list again. The favourite
     * and watch-later toggles delete an id that is present.
     */
    public void deleteVideo(String youtubeId) {
        // The branch must pick the table that showList read for this list, or the row is removed
        // elsewhere and stays in view.
        if (list == HISTORY) {
            sqLiteAdapter.deleteFromHistory(youtubeId);
        } else if (list == WATCH_LATER) {
            sqLiteAdapter.toggleWatchlater(null, youtubeId);
        } else {
            sqLiteAdapter.toggleFavorite(null, youtubeId);
        }
        // Reread from the database, so the removed row disappears at once.
        showList();
    }
}
