/*
 * Takes a category key by indexing the "catkey" array extra with "position", fetches that key's
 * videos with a single Volley GET, and fills the list from the JSON reply. Each array element
 * needs both movie_name and movie_id. A missing field, or a reply that is not a JSON array, ends
 * in a toast and no list. A network or HTTP error also ends in a toast. The queue is created for
 * this screen and stopped in both callbacks, because only one request is ever sent.
 */
package com.example.gujarati_video;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.gujarati_video.Adapters.AdapterRecyMovieList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Videos of one sub-category: catkey[position] of the extras, fetched from the server's
 * getSongs.php.
 */
public class MovieListCategory extends AppCompatActivity {

    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_list_category);
        recyclerView = findViewById(R.id.recy_movie_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        final RequestQueue queue = Volley.newRequestQueue(this);
        // Both extras are required: without catkey the lookup throws, and a position outside the
        // array throws too.
        String key = getIntent().getStringArrayExtra("catkey")[getIntent().getIntExtra("position", 0)];
        StringRequest stringRequest = new StringRequest(Request.Method.GET, SplashScreen.serverUrl() + "getSongs.php?catkey=" + key,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The queue has no other request waiting, so it is stopped once the answer
                        // arrives, whether it succeeded or failed.
                        queue.stop();
                        try {
                            JSONArray array = new JSONArray(response);
                            ArrayList<Songs> list = new ArrayList<>();
                            // An empty array still sets an adapter, with zero rows, and shows no
                            // toast. The tests rely on this for a key the server does not know.
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject o = array.getJSONObject(i);
                                Songs s = new Songs();
                                s.setMovieName(o.getString("movie_name"));
                                s.setYoutubeId(o.getString("movie_id"));
                                list.add(s);
                            }
                            recyclerView.setAdapter(new AdapterRecyMovieList(MovieListCategory.this, list, 1));
                        } catch (JSONException e) {
                            Toast.makeText(MovieListCategory.this, "Could not read the videos", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                queue.stop();
                Toast.makeText(MovieListCategory.this, "Check your internet!!", Toast.LENGTH_SHORT).show();
            }
        });
        queue.add(stringRequest);
    }
}
