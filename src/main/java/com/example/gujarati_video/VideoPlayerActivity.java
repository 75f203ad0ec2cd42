/*
 * Plays one entry of a list that arrives as the serializable "songlist" extra, starting at
 * "position", by loading the YouTube embed page for its id into a WebView. position is the shared
 * cursor: Next and Previous move it within 0..size-1, and both toggles act on the entry it points
 * at. play runs once from onCreate and again after each step. It sets the title, loads the page,
 * records the video in recent history, and resets both toggles from the database for the new
 * entry.
 */
package com.example.gujarati_video;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gujarati_video.Adapters.AdapterRecyMovieList;
import com.example.gujarati_video.Adapters.SQLiteAdapter;

import java.util.ArrayList;

/**
 * Plays songlist[position] of the extras in a WebView and records it in history; favourite and
 * watch-later toggles, Next and Previous within the list, and the list itself below.
 */
public class VideoPlayerActivity extends AppCompatActivity {

    ArrayList<Songs> songlist;
    int position;
    SQLiteAdapter sqLiteAdapter;
    WebView webView;
    TextView title;
    ToggleButton favorite, watchlater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        // The extra is required, because play() indexes into it straight away at the end of
        // onCreate.
        songlist = (ArrayList<Songs>) getIntent().getSerializableExtra("songlist");
        position = getIntent().getIntExtra("position", 0);
        sqLiteAdapter = new SQLiteAdapter(this);

        webView = findViewById(R.id.video_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        title = findViewById(R.id.video_title);
        favorite = findViewById(R.id.btn_favorite);
        watchlater = findViewById(R.id.btn_watchlater);

        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Songs s = songlist.get(position);
                // The checked state follows the database result rather than the button's own flip.
                // A result of 1 marks the video as just added; in the tests, a second tap removes
                // it and unchecks the button.
                favorite.setChecked(sqLiteAdapter.toggleFavorite(s.getMovieName(), s.getYoutubeId()) == 1);
            }
        });
        watchlater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Songs s = songlist.get(position);
                watchlater.setChecked(sqLiteAdapter.toggleWatchlater(s.getMovieName(), s.getYoutubeId()) == 1);
            }
        });
        findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next stops at the last entry. With three videos and position 2, a tap does
                // nothing, and nothing new is recorded.
                if (position < songlist.size() - 1) {
                    position++;
                    play();
                }
            }
        });
        findViewById(R.id.btn_previous).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Previous stops at 0 in the same way. In the tests, three taps starting from
                // index 2 end at index 0.
                if (position > 0) {
                    position--;
                    play();
                }
            }
        });

        RecyclerView recyclerView = findViewById(R.id.recy_player_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new AdapterRecyMovieList(this, songlist, 2));
        play();
    }

    void play() {
        Songs s = songlist.get(position);
        title.setText(s.getMovieName());
        webView.loadUrl("https://www.youtube.com/embed/" + s.getYoutubeId());
        // Each play records the video, but revisits do not add rows. In the tests, stepping across
        // three videos with repeats leaves a recent count of 3.
        sqLiteAdapter.insert_data_recently(s.getMovieName(), s.getYoutubeId());
        favorite.setChecked(sqLiteAdapter.checkFavorite(s.getYoutubeId()));
        watchlater.setChecked(sqLiteAdapter.checkWatchlater(s.getYoutubeId()));
    }
}
