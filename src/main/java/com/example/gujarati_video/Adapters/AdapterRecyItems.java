/*
 * Lists Songs as video tiles, each with a Glide thumbnail built from its YouTube id and the movie
 * name. Every tap is handed to the hosting HomeScreen. The adapter does no navigation of its own:
 * it passes its whole songsArrayList and the index up, so the Context must be a HomeScreen.
 * songsArrayList is public and held by reference, so the host can change it and then notify the
 * adapter.
 */
package com.example.gujarati_video.Adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.example.gujarati_video.HomeScreen;
import com.example.gujarati_video.R;
import com.example.gujarati_video.Songs;

import java.util.ArrayList;

public class AdapterRecyItems extends RecyclerView.Adapter<AdapterRecyItems.MyViewHolder> {

    public ArrayList<Songs> songsArrayList;
    public Context context;

    public AdapterRecyItems(Context context, ArrayList<Songs> songsArrayList) {
        this.songsArrayList = songsArrayList;
        this.context = context;
    }

    @Override
    public AdapterRecyItems.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_video_item, viewGroup, false);
        return new AdapterRecyItems.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AdapterRecyItems.MyViewHolder holder, final int position) {

        // position must be below songsArrayList.size(), which is what getItemCount reports.
        final Songs songs = songsArrayList.get(position);

        // A null id is concatenated as the text null, giving a URL that cannot load, so the
        // failure path shows loadingView.
        String url = "https://img.youtube.com/vi/" + songs.getYoutubeId() + "/0.jpg";
        Glide
                .with(context)
                .load(url)
                .centerCrop()
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e,
                                                Object model,
                                                Target<Drawable> target,
                                                boolean isFirstResource) {
                        holder.loadingView.setVisibility(View.VISIBLE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource,
                                                   Object model,
                                                   Target<Drawable> target,
                                                   DataSource dataSource,
                                                   boolean isFirstResource) {
                        holder.loadingView.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(holder.img);

        holder.tv_name.setText(songs.getMovieName());

        holder.v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast throws ClassCastException under any other Context. The list passed is
                // this adapter's own list, not a copy.
                HomeScreen homeScreen = (HomeScreen) context;
                homeScreen.IntentForRecentlyPlayed(songsArrayList, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return songsArrayList.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Holds the row's views, found once at creation; v is the row root, which receives the tap.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        View v;
        ImageView img;
        LinearLayout loadingView;
        TextView tv_name;

        MyViewHolder(View v) {
            super(v);
            this.v = v;
            loadingView = v.findViewById(R.id.loadingView);
            img = v.findViewById(R.id.img_video_adp);
            tv_name = v.findViewById(R.id.video_adp_txt);
        }
    }

}
