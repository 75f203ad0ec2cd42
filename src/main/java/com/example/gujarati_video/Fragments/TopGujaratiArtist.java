/*
 * Shows a fixed, vertically scrolling list of Gujarati artists. Each row is built from the same
 * position in three parallel arrays: a display name, a thumbnail drawable and a key string. The
 * arrays are passed unchanged to AdapterRecySubCatFragment when the view is created, so their
 * order is the on-screen order.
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

public class TopGujaratiArtist extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    RecyclerView recy;
    public String [] subcatName={ "અલ્પા પટેલ","ધીરુભાઈ સરવૈયા","ફાલ્ગુની પાઠક","ગીતા રબારી","હરિ ભરવાડ","હેમંત ચૌહાણ","હિતેન કુમાર",
            "જીગ્નેશ દાદા","જીગ્નેશ કવિરાજ","કિંજલ દવે","કીર્તિદાન ગઢવી","માયાભાઈ આહિર","નરેશ કનોડિયા","ઓસમાન મીર","સાઈરામ દવે",
            "ઉપેન્દ્ર ત્રિવેદી","વિક્રમ ઠાકોર"};
    /**
     * Thumbnails cycle through four drawables. The array must hold one entry per name (17 here) so
     * it matches subcatName and catKey index for index.
     */
    int [] imageary={R.drawable.thumbnail_bg_1,R.drawable.thumbnail_bg_03,R.drawable.thumbnail_bg_04,R.drawable.thumbnail_bg_1,
            R.drawable.thumbnail_bg_2,R.drawable.thumbnail_bg_03,R.drawable.thumbnail_bg_04,R.drawable.thumbnail_bg_2,R.drawable.thumbnail_bg_03,
            R.drawable.thumbnail_bg_04,R.drawable.thumbnail_bg_1,R.drawable.thumbnail_bg_2,R.drawable.thumbnail_bg_03,R.drawable.thumbnail_bg_04,
            R.drawable.thumbnail_bg_1,R.drawable.thumbnail_bg_2,R.drawable.thumbnail_bg_03};
    /**
     * Keys line up with subcatName by index, so adding, removing or reordering an artist means
     * editing all three arrays at the same position.
     */
    public String[] catKey={"alpa_patel_songs","dhirubhai_sarvaiya_songs","falguni_pathak_songs","gita_rabari_songs","hari_bharvad_songs",
            "hemant_chauhan_songs","hiten_kumar_songs","jignesh_dada_songs","jignesh_kaviraj_songs","kinjal_dave_songs","kirtidan_gadhvi_songs",
            "mayabhai_ahir_songs","naresh_kanodiya_songs","osman_mir_songs","sairam_dave_songs","upendra_trivedi_songs","vikram_thakor_songs"};
    public TopGujaratiArtist() {

    }
    /**
     * Arguments go in a Bundle rather than plain fields so the framework can restore them when it
     * recreates the fragment. onCreate reads them back.
     */
    public static TopGujaratiArtist newInstance(String param1, String param2) {
        TopGujaratiArtist fragment = new TopGujaratiArtist();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the no-argument constructor instead
        // of newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    /**
     * Inflates the layout without attaching it to the container, because the fragment manager adds
     * the returned view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
         View view= inflater.inflate(R.layout.fragment_top_gujarati_artist, container, false);
        recy=view.findViewById(R.id.recy_newgujarati);
        // The list is vertical and not reversed, so row 0 appears at the top.
        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        recy.setLayoutManager(layoutManager);
        AdapterRecySubCatFragment adapterRecySubCatFragment=new AdapterRecySubCatFragment(getContext(),subcatName,imageary,catKey);
        recy.setAdapter(adapterRecySubCatFragment);
         return view;
    }

}
