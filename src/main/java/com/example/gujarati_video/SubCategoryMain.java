/*
 * Lists one of four fixed groups of subcategories in a vertical RecyclerView under a toolbar
 * titled by the "title" extra. The group is picked by the "position" extra. Each group is three
 * parallel arrays (display names, thumbnail drawables and category keys) handed together to
 * AdapterRecySubCatFragment. One second after creation the handler asks FBAdManager whether an ad
 * is loaded; if so it shows a loader dialog, then 1.2 seconds later dismisses it and shows the ad.
 * onDestroy drops both pending steps and the dialog, and the toolbar's up arrow acts as Back.
 */
package com.example.gujarati_video;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gujarati_video.Adapters.AdapterRecySubCatFragment;
import com.example.gujarati_video.Adapters.FBAdManager;

public class SubCategoryMain extends AppCompatActivity {

    Toolbar toolbar ;
    RecyclerView recyclerView;
    AdapterRecySubCatFragment subCategoryAdapter;
    /**
     * Group 0, chosen when position is 0 or the extra is missing; its 12 names line up by index
     * with imageary and catKey, which also hold 12 entries each.
     */
    public String [] subcatName = {"ગુજરાતી ડીજે ગીતો","ગુજરાતી ડાયરો","ગુજરાતી ગરબા","ગુજરાતી જોક્સ","ગુજરાતી પ્રેમ ગીતો","ગુજરાતી ફિલ્મ ગીતો","ગુજરાતી દુખના ગીતો","ગુજરાતી વિડિઓ ગીતો","નવા ગુજરાતી ગીતો","જુના ગુજરાતી ગીતો","ગુજરાતી નાટક","જુદા જુદા ગુજરાતી ગીતો"};

    /**
     * Thumbnails for group 0 cycle through four backgrounds, so entries i and i+4 share one image.
     */
    int [] imageary = {R.drawable.thumbnail_bg_1
            , R.drawable.thumbnail_bg_2
            , R.drawable.thumbnail_bg_03
            ,R.drawable.thumbnail_bg_04
            ,R.drawable.thumbnail_bg_1
            ,R.drawable.thumbnail_bg_2
            ,R.drawable.thumbnail_bg_03
            ,R.drawable.thumbnail_bg_04
            ,R.drawable.thumbnail_bg_1
            ,R.drawable.thumbnail_bg_2
            ,R.drawable.thumbnail_bg_03
            ,R.drawable.thumbnail_bg_04};

    /**
     * Keys for group 0 in the same order as subcatName; reorder all three arrays of a group
     * together so that names, images and keys stay on the same index.
     */
    public String [] catKey = {"gujarati_dj_songs",
            "gujarati_dayro_songs",
            "gujarati_garba_songs",
            "gujarati_jokes_songs",
            "gujarati_love_songs",
            "gujarati_movie_songs",
            "gujarati_sad_songs",
            "gujarati_video_songs",
            "new_gujarati_songs",
            "old_gujarati_songs",
            "gujarati_natak_songs",
            "top_gujarati_song"
    };
    /**
     * Group 1, shown for position 1; it has 17 entries, as do imageary1 and catKey1.
     */
    public String [] subcatName1 = {"અલ્પા પટેલ","ધીરુભાઈ સરવૈયા","ફાલ્ગુની પાઠક","ગીતા રબારી","હરિ ભરવાડ","હેમંત ચૌહાણ","હિતેન કુમાર","જીગ્નેશ દાદા","જીગ્નેશ કવિરાજ","કિંજલ દવે","કીર્તિદાન ગઢવી","માયાભાઈ આહિર","નરેશ કનોડિયા","ઓસમાન મીર","સાઈરામ દવે","ઉપેન્દ્ર ત્રિવેદી","વિક્રમ ઠાકોર"};

    /**
     * Uses the same four backgrounds as imageary, but its order differs from the plain four-step
     * cycle used by the other groups.
     */
    int [] imageary1= {R.drawable.thumbnail_bg_1
            ,R.drawable.thumbnail_bg_03
            ,R.drawable.thumbnail_bg_04
            ,R.drawable.thumbnail_bg_1
            ,R.drawable.thumbnail_bg_2
            ,R.drawable.thumbnail_bg_03
            ,R.drawable.thumbnail_bg_04
            ,R.drawable.thumbnail_bg_2
            ,R.drawable.thumbnail_bg_03
            ,R.drawable.thumbnail_bg_04
            ,R.drawable.thumbnail_bg_1
            ,R.drawable.thumbnail_bg_2
            ,R.drawable.thumbnail_bg_03
            ,R.drawable.thumbnail_bg_04
            ,R.drawable.thumbnail_bg_1
            ,R.drawable.thumbnail_bg_2
            ,R.drawable.thumbnail_bg_03};

    public String [] catKey1 = {"alpa_patel_songs",
            "dhirubhai_sarvaiya_songs",
            "falguni_pathak_songs",
            "gita_rabari_songs",
            "hari_bharvad_songs",
            "hemant_chauhan_songs",
            "hiten_kumar_songs",
            "jignesh_dada_songs",
            "jignesh_kaviraj_songs",
            "kinjal_dave_songs",
            "kirtidan_gadhvi_songs",
            "mayabhai_ahir_songs",
            "naresh_kanodiya_songs",
            "osman_mir_songs",
            "sairam_dave_songs",
            "upendra_trivedi_songs",
            "vikram_thakor_songs"};

    /**
     * Group 2, shown for position 2, with 12 entries to match imageary2 and catKey2.
     */
    public String [] subcatName2 = {"ગુજરાતી બેવફા ગીતો","ગુજરાતી શાસ્ત્રીય ગીતો","ગુજરાતી ડાકલા", "ગુજરાતી સદાબહાર ગીતો","ગુજરાતી લોક ગીતો", "ગુજરાતી લગ્ન ગીતો","ગુજરાતી મહેંદી ગીતો","ગુજરાતી પીઠી ગીતો","ગુજરાતી ધાર્મિક ગીતો","ગુજરાતી ટિટોડા", "નવરાત્રી ગરબા","ટિમલી વિડિઓ ગીતો"};

    int [] imageary2= {R.drawable.thumbnail_bg_1
            ,R.drawable.thumbnail_bg_2
            ,R.drawable.thumbnail_bg_03
            ,R.drawable.thumbnail_bg_04
            ,R.drawable.thumbnail_bg_1
            ,R.drawable.thumbnail_bg_2
            ,R.drawable.thumbnail_bg_03
            ,R.drawable.thumbnail_bg_04
            ,R.drawable.thumbnail_bg_1
            ,R.drawable.thumbnail_bg_2
            ,R.drawable.thumbnail_bg_03
            ,R.drawable.thumbnail_bg_04};

    public String [] catKey2 = {"gujarati_bewafa_songs",
            "gujarati_classical_songs",
            "gujarati_dakla_songs",
            "gujarati_evergreen_songs",
            "gujarati_folks_songs",
            "gujarati_marriage_songs",
            "gujarati_mehandi_songs",
            "gujarati_pithi_songs",
            "gujarati_religious_songs",
            "gujarati_titoda_songs",
            "gujarati_navratri_songs",
            "gujarati_timli_songs"};

    /**
     * Group 3 is the fallback for every position other than 0, 1 and 2; it has 7 entries, as do
     * imageary3 and catKey3.
     */
    public String [] subcatName3 = {"ગુજરાતી ભક્તિ ગીતો","ગુજરાતી આરતી", "ગુજરાતી બાળ ગીત", "ગુજરાતી હાલરડું","ગુજરાતી જોડકણા","ગુજરાતી સંતવાણી","ભગવાન શ્રી કૃષ્ણ ના ગીતો"};

    int [] imageary3= {R.drawable.thumbnail_bg_1
            ,R.drawable.thumbnail_bg_2
            ,R.drawable.thumbnail_bg_03
            ,R.drawable.thumbnail_bg_04
            ,R.drawable.thumbnail_bg_1
            ,R.drawable.thumbnail_bg_2
            ,R.drawable.thumbnail_bg_03};

    public String [] catKey3 = {"gujarati_bhakti_songs",
            "gujarati_aarti_songs",
            "gujarati_balgit_songs",
            "gujarati_halardu_songs",
            "gujarati_nursery_rhymes_songs",
            "gujarati_santvani_songs",
            "gujarati_krishna_songs"};
    /**
     * Stays null unless an ad was loaded at the one-second check, which is why the later dismiss
     * steps test it for null.
     */
    Dialog dialogloader2 = null;
/**
 * Created in onCreate; the first delayed step asks it whether an ad is ready, and the second shows
 * it.
 */
FBAdManager fbInterAdManager;
    /**
     * Runs the delayed ad steps below. onDestroy drops what is still pending.
     */
    Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_category_main);
        recyclerView = findViewById(R.id.recy_cat_sub_list);
        toolbar = findViewById(R.id.movie_list_toolbar);

        // getStringExtra returns null when the caller sent no title.
        toolbar.setTitle(getIntent().getStringExtra("title"));
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        fbInterAdManager = new FBAdManager(SubCategoryMain.this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Defaults to 0 when the extra is absent, so a launch that carries only a title shows
        // group 0.
        int pos = getIntent().getIntExtra("position",0);
        if(pos == 0){
            subCategoryAdapter = new AdapterRecySubCatFragment(SubCategoryMain.this, subcatName,
                    imageary,catKey);
        }
        else if(pos == 1){
            subCategoryAdapter = new AdapterRecySubCatFragment(SubCategoryMain.this, subcatName1,
                    imageary1,catKey1);
        }else if(pos == 2){
            subCategoryAdapter = new AdapterRecySubCatFragment(SubCategoryMain.this, subcatName2,
                    imageary2,catKey2);
        }
        else {
            // Any other value, such as 3 or -1, lands here and shows group 3.
            subCategoryAdapter = new AdapterRecySubCatFragment(SubCategoryMain.this, subcatName3,
                    imageary3,catKey3);
        }
        recyclerView.setAdapter(subCategoryAdapter);



        // First step, one second after onCreate: the ad path runs only if the ad is already loaded
        // at that moment, and nothing checks again later.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (fbInterAdManager.isAdLoad()) {

                    try {
                        // Unlike the splash loader, this dialog keeps the default cancelable
                        // behaviour, so the user can close it; the 1.2-second step still calls
                        // ShowFBAd either way.
                        dialogloader2 = new Dialog(SubCategoryMain.this);
                        dialogloader2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialogloader2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialogloader2.setContentView(R.layout.fb_int);
                        dialogloader2.show();
                        dialogloader2.getWindow().setLayout(
                                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    } catch (Exception e) {
                        // A failure while building the dialog is only logged; the second step
                        // still runs, and its null and isShowing checks cover a dialog that never
                        // appeared.
                        e.printStackTrace();
                    }

                    // Second step, nested so that it is scheduled only once an ad was found: 1000
                    // + 1200 ms puts the ad about 2.2 seconds after onCreate.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The loader may already be gone, for example closed by the user,
                                // hence the isShowing test; an IllegalArgumentException from a
                                // detached window is ignored.
                                if (dialogloader2 != null && dialogloader2.isShowing()) {
                                    dialogloader2.dismiss();
                                }
                            } catch (IllegalArgumentException e) {
                            }
                            // Runs whether or not the loader was shown or dismissed.
                            fbInterAdManager.ShowFBAd();


                        }
                    }, 1200);

                }

            }
        }, 1000);




    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every callback and message on this handler, so neither ad step runs
        // after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        // Closes a loader left open when the activity is destroyed during the 1.2-second wait.
        if (dialogloader2 != null && dialogloader2.isShowing()) {
            dialogloader2.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in onCreate arrives as android.R.id.home and is handled like
            // the Back key; returning true consumes the event.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
