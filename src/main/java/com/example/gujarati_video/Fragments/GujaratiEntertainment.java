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

public class GujaratiEntertainment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    RecyclerView recy;
    /**
     * Stores both strings in the arguments Bundle so they survive re-creation. The framework
     * re-creates the fragment through Java's implicit public no-argument constructor.
     */
    public static GujaratiEntertainment newInstance(String param1, String param2) {
        GujaratiEntertainment fragment = new GujaratiEntertainment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Row labels, twelve entries, matched by index with imageary and catKey.
     */
    public String[] subcatName = {"ગુજરાતી બેવફા ગીતો", "ગુજરાતી શાસ્ત્રીય ગીતો", "ગુજરાતી ડાકલા", "ગુજરાતી સદાબહાર ગીતો","ગુજરાતી લોક ગીતો",
        "ગુજરાતી લગ્ન ગીતો", "ગુજરાતી મહેંદી ગીતો", "ગુજરાતી પીઠી ગીતો", "ગુજરાતી ધાર્મિક ગીતો", "ગુજરાતી ટિટોડા",
        "નવરાત્રી ગરબા", "ટિમલી વિડિઓ ગીતો"};
    /**
     * Four thumbnails repeat in a fixed cycle: row 0 uses bg_1, row 4 uses bg_1 again, and row 11
     * uses bg_04.
     */
    int[] imageary = {R.drawable.thumbnail_bg_1, R.drawable.thumbnail_bg_2, R.drawable.thumbnail_bg_03,
            R.drawable.thumbnail_bg_04, R.drawable.thumbnail_bg_1, R.drawable.thumbnail_bg_2, R.drawable.thumbnail_bg_03,
            R.drawable.thumbnail_bg_04, R.drawable.thumbnail_bg_1, R.drawable.thumbnail_bg_2,R.drawable.thumbnail_bg_03,R.drawable.thumbnail_bg_04};

    /**
     * Category keys handed to the adapter, one per label, in the same order.
     */
    public String[] catKey = {"gujarati_bewafa_songs", "gujarati_classical_songs", "gujarati_dakla_songs", "gujarati_evergreen_songs",
            "gujarati_folks_songs", "gujarati_marriage_songs", "gujarati_mehandi_songs", "gujarati_pithi_songs",
            "gujarati_religious_songs", "gujarati_titoda_songs", "gujarati_navratri_songs", "gujarati_timli_songs"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built without newInstance, and both fields
        // then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_gujarati_entertainment, container, false);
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
