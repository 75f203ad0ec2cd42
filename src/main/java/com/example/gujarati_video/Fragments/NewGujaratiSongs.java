/*
 * Shows a vertical list of twelve sub-categories by handing three parallel arrays to
 * AdapterRecySubCatFragment when the view is created. The label, thumbnail and category key at the
 * same index belong together. Optional string arguments are packed by newInstance and unpacked in
 * onCreate.
 */
package com.example.gujarati_video.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gujarati_video.Adapters.AdapterRecySubCatFragment;
import com.example.gujarati_video.R;

public class NewGujaratiSongs extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    RecyclerView recy;
    /**
     * Stores both strings in the arguments Bundle so they survive re-creation; onCreate reads them
     * back.
     */
    public static NewGujaratiSongs newInstance(String param1, String param2) {
        NewGujaratiSongs fragment = new NewGujaratiSongs();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The framework uses this no-argument constructor when it re-creates the fragment.
     */
    public NewGujaratiSongs() {
        // Required empty public constructor
    }
    /**
     * Row labels, twelve entries, matched by index with imageary and catKey.
     */
    public String[] subcatName = {"ગુજરાતી ડીજે ગીતો", "ગુજરાતી ડાયરો", "ગુજરાતી ગરબા", "ગુજરાતી જોક્સ","ગુજરાતી પ્રેમ ગીતો",
            "ગુજરાતી ફિલ્મ ગીતો","ગુજરાતી દુખના ગીતો","ગુજરાતી વિડિઓ ગીતો","નવા ગુજરાતી ગીતો","જુના ગુજરાતી ગીતો",
    "ગુજરાતી નાટક","જુદા જુદા ગુજરાતી ગીતો"};
    /**
     * Four thumbnails repeat in a fixed cycle: rows 0, 4 and 8 all use bg_1, and rows 3, 7 and 11
     * use bg_04.
     */
    int[] imageary = {R.drawable.thumbnail_bg_1, R.drawable.thumbnail_bg_2, R.drawable.thumbnail_bg_03,
            R.drawable.thumbnail_bg_04, R.drawable.thumbnail_bg_1, R.drawable.thumbnail_bg_2, R.drawable.thumbnail_bg_03,
    R.drawable.thumbnail_bg_04,R.drawable.thumbnail_bg_1,R.drawable.thumbnail_bg_2,R.drawable.thumbnail_bg_03,R.drawable.thumbnail_bg_04};

    /**
     * Category keys handed to the adapter, one per label, in the same order.
     */
    public String[] catKey = {"gujarati_dj_songs", "gujarati_dayro_songs", "gujarati_garba_songs", "gujarati_jokes_songs",
            "gujarati_love_songs", "gujarati_movie_songs", "gujarati_sad_songs", "gujarati_video_songs","new_gujarati_songs"
    , "old_gujarati_songs", "gujarati_natak_songs","top_gujarati_song"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the plain constructor, and both
        // fields then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_new_gujarati_songs, container, false);
        recy=view.findViewById(R.id.recy_newgujarati);
        // Vertical, non-reversed layout, so rows appear in array order from the top.
        LinearLayoutManager llm1 = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recy.setLayoutManager(llm1);
        // The arrays are passed as they are, so a new category needs an entry at the same position
        // in all three.
        AdapterRecySubCatFragment recyclerViewAdapter = new AdapterRecySubCatFragment(getContext(), subcatName, imageary, catKey);
        recy.setAdapter(recyclerViewAdapter);
        return view;
    }
}
