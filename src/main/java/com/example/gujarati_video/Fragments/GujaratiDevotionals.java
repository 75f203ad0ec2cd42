/*
 * Shows a vertical list of seven sub-categories by handing three parallel arrays to
 * AdapterRecySubCatFragment when the view is created. The label, thumbnail and category key at the
 * same index belong together.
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

public class GujaratiDevotionals extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    RecyclerView recy;
    /**
     * Stores both strings in the arguments Bundle, which the framework keeps when it re-creates
     * the fragment; onCreate reads them back.
     */
    public static GujaratiDevotionals newInstance(String param1, String param2) {
        GujaratiDevotionals fragment = new GujaratiDevotionals();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    public GujaratiDevotionals() {
        // Required empty public constructor
    }
    /**
     * Row labels, seven entries, matched by index with imageary and catKey.
     */
    public String[] subcatName = {"ગુજરાતી ભક્તિ ગીતો", "ગુજરાતી આરતી", "ગુજરાતી બાળ ગીત", "ગુજરાતી હાલરડું","ગુજરાતી જોડકણા",
            "ગુજરાતી સંતવાણી","ભગવાન શ્રી કૃષ્ણ ના ગીતો"};
    /**
     * One thumbnail drawable per row, in the same order as subcatName.
     */
    int[] imageary = {R.drawable.thumbnail_bg_01, R.drawable.thumbnail_bg_02, R.drawable.thumbnail_bg_3,
            R.drawable.thumbnail_bg_04, R.drawable.thumbnail_bg_1, R.drawable.thumbnail_bg_5, R.drawable.thumbnail_bg_03};

    /**
     * Category keys handed to the adapter, one per label, in the same order.
     */
    public String[] catKey = {"gujarati_bhakti_songs", "gujarati_aarti_songs", "gujarati_balgit_songs", "gujarati_halardu_songs",
            "gujarati_nursery_rhymes_songs", "gujarati_santvani_songs", "gujarati_krishna_songs"};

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
        View view = inflater.inflate(R.layout.fragment_gujarati_devotionals, container, false);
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
