/*
 * Shows category tiles in layout_category_item from parallel arrays of names and drawable ids,
 * loading each image with Picasso. Tapping a tile's image opens MovieList with mode 1 and the
 * tile's index.
 */
package com.example.gujarati_video.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.gujarati_video.MovieList;
import com.example.gujarati_video.R;
import com.squareup.picasso.Picasso;

public class AdapterRecyHome extends RecyclerView.Adapter<AdapterRecyHome.MyViewHolder> {
    public Context context;
    int[] img;
    String[] catname;
    int mode;


    /**
     * catname sets the item count, so img needs an entry for every name or binding throws
     * ArrayIndexOutOfBoundsException.
     */
    public AdapterRecyHome(Context context, String[] catname, int[] img) {
        this.img = img;
        this.context = context;
        this.catname = catname;
    }

    @Override
    public AdapterRecyHome.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.layout_category_item, viewGroup, false);

        return new AdapterRecyHome.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AdapterRecyHome.MyViewHolder holder, final int position) {

        // Picasso loads from the resource id and shows ic_album until it finishes.
        Picasso.get().load(img[position])
                .placeholder(R.drawable.ic_album)
                .into(holder.img);

        holder.tv_name.setText(catname[position]);

        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The Intent carries only mode 1 and the tapped index; no name or key goes with
                // it.
                Intent in = new Intent(context, MovieList.class);
                in.putExtra("position", position);
                in.putExtra("mode", 1);
                context.startActivity(in);
            }
        });

    }

    @Override
    public int getItemCount() {
        return catname.length;
    }

    @Override
    public long getItemId(int i) {
        // The id equals the position.
        return i;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView tv_name;

        MyViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img_cat_adp);
            tv_name = view.findViewById(R.id.cat_adp_txt);
        }
    }

}
