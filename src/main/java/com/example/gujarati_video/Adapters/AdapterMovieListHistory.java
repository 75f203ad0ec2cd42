/*
 * Binds a list of Songs to history rows, each showing a Glide thumbnail built from the song's
 * YouTube id, the movie name and a delete icon. The host Context is the target of both tap paths.
 * A row tap starts VideoPlayerActivity with the whole list and the tapped index. A delete tap
 * casts the Context to FavWatchActivity and hands it the id. The item count comes straight from
 * listSong, so the list given to the constructor is the one the RecyclerView reads.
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
import com.example.gujarati_video.FavWatchActivity;
import com.example.gujarati_video.R;
import com.example.gujarati_video.Songs;
import com.example.gujarati_video.VideoPlayerActivity;

import java.util.ArrayList;

public class AdapterMovieListHistory extends RecyclerView.Adapter<AdapterMovieListHistory.MyViewHolder> {
    public Context context;
    ArrayList<Songs> listSong;
    SQLiteAdapter adapter;
    int mode;

    int[] thum = {R.drawable.placeholder1,
            R.drawable.placeholder2,
            R.drawable.placeholder3,
            R.drawable.placeholder4};

    /**
     * The caller's list is kept by reference, not copied, so changes to it show up once the owner
     * notifies the RecyclerView. An SQLiteAdapter is built from the same Context and kept for the
     * adapter's lifetime.
     */
    public AdapterMovieListHistory(Context context, ArrayList<Songs> listSong, int mode) {
        this.context = context;
        this.listSong = listSong;
        this.mode = mode;
        adapter = new SQLiteAdapter(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_video_history_main_item, viewGroup, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // position indexes listSong directly, so it must stay below getItemCount().
        final Songs s = listSong.get(position);

        // The YouTube id is spliced between a fixed prefix and the image file name, so a null id
        // becomes the text null inside the URL.
        String url = "https://img.youtube.com/vi/" + s.getYoutubeId() + "/0.jpg";

        Glide
                .with(context)
                .load(url)
                .centerCrop()
                .listener(new RequestListener<Drawable>() {
                    // Both callbacks return false so Glide still updates the ImageView itself;
                    // they only toggle loadingView, shown when the load fails and hidden once the
                    // image is ready.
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

        holder.tv_name.setText(s.getMovieName());

        holder.v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode extra is always 2 here. The list travels as a Serializable ArrayList,
                // so every Songs in it must be serializable for the Intent to be delivered.
                Intent in = new Intent(context, VideoPlayerActivity.class);
                in.putExtra("mode", 2);
                in.putExtra("songlist", listSong);
                // This is the position captured when the row was bound, not looked up again at tap
                // time.
                in.putExtra("position", position);
                context.startActivity(in);
            }
        });

        // This is set on every bind, so each recycled holder shows the delete icon whatever state
        // it carried before.
        holder.dele.setVisibility(View.VISIBLE);

        holder.dele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast throws ClassCastException unless the adapter was built with a
                // FavWatchActivity as its Context. Nothing here removes the row from listSong or
                // notifies the adapter; that is left to deleteVideo.
                FavWatchActivity activity = (FavWatchActivity) context;
                activity.deleteVideo(s.getYoutubeId());
            }
        });

    }

    @Override
    public int getItemCount() {
        return listSong.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it follows the slot rather than the song.
        return i;
    }

    /**
     * Looks up the row's views once, at creation, so binding does no searches; v is the row root
     * and takes the play tap.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        View v;
        ImageView img, dele;
        LinearLayout loadingView;
        TextView tv_name;

        MyViewHolder(View v) {
            super(v);
            this.v = v;
            loadingView = v.findViewById(R.id.loadingView);
            img = v.findViewById(R.id.img_video_adp);
            tv_name = v.findViewById(R.id.video_adp_txt);
            dele = v.findViewById(R.id.ic_delete);

        }
    }

}
