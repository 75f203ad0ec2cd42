/*
 * Shows the four main category fragments as pages of a ViewPager, titled from main_categories. It
 * opens at the page given by the "position" extra, which defaults to 0. The fragments are added in
 * index order, so page n, titles[n] and HomeScreen's nth category all line up.
 */
package com.example.gujarati_video;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.gujarati_video.Adapters.MainPageradapter;
import com.example.gujarati_video.Fragments.GujaratiDevotionals;
import com.example.gujarati_video.Fragments.GujaratiEntertainment;
import com.example.gujarati_video.Fragments.NewGujaratiSongs;
import com.example.gujarati_video.Fragments.TopGujaratiArtist;

/**
 * The four main categories as tabs, opened at the tab given by the "position" extra.
 */
public class MovieList extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_list);
        Toolbar toolbar = findViewById(R.id.movie_list_toolbar);
        toolbar.setTitle(R.string.app_name);

        // In the order of HomeScreen's categories, whose index comes as "position".
        String[] titles = getResources().getStringArray(R.array.main_categories);
        // With this behaviour, only the visible page's fragment is moved to the resumed state; the
        // other pages stop at started.
        MainPageradapter adapter = new MainPageradapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        adapter.addFragment(new NewGujaratiSongs(), titles[0]);
        adapter.addFragment(new TopGujaratiArtist(), titles[1]);
        adapter.addFragment(new GujaratiEntertainment(), titles[2]);
        adapter.addFragment(new GujaratiDevotionals(), titles[3]);

        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(adapter);
        // ViewPager clamps the index to 0..3, so an out-of-range position opens the first or the
        // last tab.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}
