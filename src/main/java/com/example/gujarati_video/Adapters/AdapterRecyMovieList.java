/*
 * Lists Songs as video rows with Glide thumbnails from their YouTube ids, and starts
 * VideoPlayerActivity on the tapped one. mode does two jobs. At creation, 1 selects the main item
 * layout and any other value the compact one. At tap time, 2 means the adapter lives inside a
 * VideoPlayerActivity, which is closed after the new player starts.
 */
package com.example.gujarati_video.Adapters;

import android.content.Context;
import android.content.Intent;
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
import com.example.gujarati_video.R;
import com.example.gujarati_video.Songs;
import com.example.gujarati_video.VideoPlayerActivity;

import java.util.ArrayList;

public class AdapterRecyMovieList extends RecyclerView.Adapter<AdapterRecyMovieList.MyViewHolder> {

    public Context context;
    ArrayList<Songs> listSong;
    int mode;

    int[] thum = {R.drawable.placeholder1,
            R.drawable.placeholder2,
            R.drawable.placeholder3,
            R.drawable.placeholder4};

    /**
     * listSong is held by reference; getItemCount and onBindViewHolder both read it directly.
     */
    public AdapterRecyMovieList(Context context, ArrayList<Songs> listSong, int mode) {
        this.context = context;
        this.listSong = listSong;
        this.mode = mode;
    }

    @Override
    public AdapterRecyMovieList.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view;

        // Only a mode of 1 gives layout_video_main_item; 2 and every other value get
        // layout_video_item.
        if (mode == 1) {

            view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.layout_video_main_item, viewGroup, false);

        } else {
            view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.layout_video_item, viewGroup, false);


        }

        return new AdapterRecyMovieList.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AdapterRecyMovieList.MyViewHolder holder, final int position) {
        final Songs songs = listSong.get(position);

        // The YouTube id sits between a fixed prefix and the image file name, so a null id becomes
        // the text null in the URL.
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
                // The mode extra sent is always 2, whatever this adapter's own mode is. The list
                // goes as a Serializable ArrayList, so its Songs must be serializable.
                Intent in = new Intent(context, VideoPlayerActivity.class);
                in.putExtra("mode", 2);
                in.putExtra("songlist", listSong);
                in.putExtra("position", position);
                context.startActivity(in);
                // startActivity runs first, so the new player is launched before the current one
                // finishes. With mode 2 the Context must be a VideoPlayerActivity, or the cast
                // throws ClassCastException.
                if (mode == 2) {
                    VideoPlayerActivity player = (VideoPlayerActivity) context;
                    player.finish();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listSong.size();
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions.
        return i;
    }

    /**
     * Finds the row's views once at creation; v is the tappable row root.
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
