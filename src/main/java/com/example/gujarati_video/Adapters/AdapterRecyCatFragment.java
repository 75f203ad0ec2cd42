/*
 * Shows main-category tiles from parallel arrays of names and drawable ids, loads each image with
 * Picasso, and opens MovieList for the tapped tile. The count comes from catname, so img must hold
 * at least as many entries or binding throws ArrayIndexOutOfBoundsException.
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

public class AdapterRecyCatFragment extends RecyclerView.Adapter<AdapterRecyCatFragment.MyViewHolder> {
    public Context context;
    int[] img;
    String[] catname;
    int mode;


    public AdapterRecyCatFragment(Context context, String[] catname, int[] img) {
        this.img = img;
        this.context = context;
        this.catname = catname;
    }

    @Override
    public AdapterRecyCatFragment.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.layout_main_category_item, viewGroup, false);

        return new AdapterRecyCatFragment.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AdapterRecyCatFragment.MyViewHolder holder, final int position) {

        // Picasso shows ic_album until the resource is decoded.
        Picasso.get().load(img[position])
                .placeholder(R.drawable.ic_album)
                .into(holder.img);

        holder.tv_name.setText(catname[position]);

        // Only the image takes taps; tapping the name text does nothing.
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // Every tile sends mode 1 and its own index. The category name is not passed,
                    // so the index alone tells which tile was tapped.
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

    /**
     * Ids are positions, so they name the slot rather than the category.
     */
    @Override
    public long getItemId(int i) {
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
