/*
 * Backs a pager with fragments and titles kept in two lists, which addFragment keeps
 * index-aligned.
 */
package com.example.gujarati_video.Adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainPageradapter extends FragmentPagerAdapter {
    List<Fragment> fragments=new ArrayList<>();
    List<String> titles=new ArrayList<>();

    /**
     * behavior is passed straight to FragmentPagerAdapter.
     */
    public MainPageradapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
    /**
     * Add every page before the pager reads the adapter, or call notifyDataSetChanged afterwards.
     * getItem and getPageTitle throw IndexOutOfBoundsException for any position past the last page
     * added.
     */
    public void addFragment(Fragment f,String s)
    {
        fragments.add(f);
        titles.add(s);

    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
