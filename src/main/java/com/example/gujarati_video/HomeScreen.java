/*
 * Builds the main screen from the main_categories string array, paired by index with the four
 * drawables in catImage. The same names and images feed both a two-column grid and a horizontal
 * strip, so the array and catImage must have the same length. onResume reloads the recently played
 * videos from SQLiteAdapter every time the screen returns, and hides that section while the count
 * is zero. The three list buttons each open FavWatchActivity with a different list constant. The
 * two public Intent methods take a tapped index and open SubCategoryMain or VideoPlayerActivity
 * with it.
 */
package com.example.gujarati_video;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gujarati_video.Adapters.AdapterRecyCatActivity;
import com.example.gujarati_video.Adapters.AdapterRecyHome;
import com.example.gujarati_video.Adapters.AdapterRecyItems;
import com.example.gujarati_video.Adapters.SQLiteAdapter;

import java.util.ArrayList;

/**
 * Home screen, opened by SplashScreen: the four main categories as a grid and as a strip, the
 * recently played videos, and the ways into the saved lists.
 */
public class HomeScreen extends AppCompatActivity {

    String[] catName;
    /**
     * Index i here pairs with catName[i]. MovieList builds its four tabs from the same array in
     * the same order.
     */
    int[] catImage = {R.drawable.thumbnail_bg_1, R.drawable.thumbnail_bg_2, R.drawable.thumbnail_bg_03, R.drawable.thumbnail_bg_04};

    RecyclerView recyRecent;
    View layoutRecent;
    SQLiteAdapter sqLiteAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);
        sqLiteAdapter = new SQLiteAdapter(this);
        catName = getResources().getStringArray(R.array.main_categories);

        RecyclerView recyCat = findViewById(R.id.recy_home_cat);
        recyCat.setLayoutManager(new GridLayoutManager(this, 2));
        recyCat.setNestedScrollingEnabled(false);
        recyCat.setAdapter(new AdapterRecyCatActivity(this, catName, catImage, 1, 1));

        RecyclerView recyStrip = findViewById(R.id.recy_home_strip);
        recyStrip.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyStrip.setAdapter(new AdapterRecyHome(this, catName, catImage));

        layoutRecent = findViewById(R.id.layout_recent);
        recyRecent = findViewById(R.id.recy_recent);
        recyRecent.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        findViewById(R.id.btn_favorites).setOnClickListener(new FavWatchClick(FavWatchActivity.FAVORITES));
        findViewById(R.id.btn_watchlater).setOnClickListener(new FavWatchClick(FavWatchActivity.WATCH_LATER));
        findViewById(R.id.btn_history).setOnClickListener(new FavWatchClick(FavWatchActivity.HISTORY));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again each time, so a video played meanwhile shows first.
        if (sqLiteAdapter.getCountRecent() > 0) {
            // Songs.fromCursor is given true here, as for FavWatchActivity's history list. In the
            // tests, playing one, two and then one again leaves two rows with "one" first, so a
            // replay moves the entry up instead of adding a row.
            recyRecent.setAdapter(new AdapterRecyItems(this, Songs.fromCursor(sqLiteAdapter.showdatarecently(), true)));
            layoutRecent.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so an empty history takes no space on the screen.
            layoutRecent.setVisibility(View.GONE);
        }
    }

    /**
     * The name becomes SubCategoryMain's toolbar title. The position, an index into
     * main_categories, picks its sub-categories: the tests show 17 rows for index 1 and 7 for
     * index 3.
     */
    public void IntentForMainCategory(String name, int position) {
        Intent in = new Intent(this, SubCategoryMain.class);
        in.putExtra("title", name);
        in.putExtra("position", position);
        startActivity(in);
    }

    /**
     * The whole list is sent as a serializable extra, so the player can step Next and Previous
     * through it; position is the tapped index within that list.
     */
    public void IntentForRecentlyPlayed(ArrayList<Songs> list, int position) {
        Intent in = new Intent(this, VideoPlayerActivity.class);
        in.putExtra("mode", 2);
        in.putExtra("songlist", list);
        in.putExtra("position", position);
        startActivity(in);
    }

    /**
     * The list constant is fixed when the listener is built, so one class serves all three
     * buttons.
     */
    class FavWatchClick implements View.OnClickListener {
        final int list;

        FavWatchClick(int list) {
            this.list = list;
        }

        @Override
        public void onClick(View v) {
            Intent in = new Intent(HomeScreen.this, FavWatchActivity.class);
            in.putExtra(FavWatchActivity.LIST, list);
            startActivity(in);
        }
    }
}
