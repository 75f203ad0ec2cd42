/*
 * Shows subcategory tiles from parallel arrays of names and drawable ids, and opens
 * MovieListCategory when a tile is tapped. Unlike the other tile adapters, it also carries a
 * catKey array, which it forwards whole along with the tapped index.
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

import com.example.gujarati_video.MovieListCategory;
import com.example.gujarati_video.R;
import com.squareup.picasso.Picasso;

public class AdapterRecySubCatFragment extends RecyclerView.Adapter<AdapterRecySubCatFragment.MyViewHolder> {
    public Context context;
    int[] img;
    public int itemdata = 0;
    int itemad = 1;
    String[] catname,catKey;
    int mode;


    /**
     * catname sets the item count, so img needs at least as many entries or binding throws
     * ArrayIndexOutOfBoundsException. catKey is stored by reference and sent unchanged.
     */
    public AdapterRecySubCatFragment(Context context, String[] catname, int[] img,String[] catKey) {
        this.img = img;
        this.context = context;
        this.catname = catname;
        this.catKey= catKey;
    }

    @Override
    public AdapterRecySubCatFragment.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.layout_main_category_item, viewGroup, false);

        return new AdapterRecySubCatFragment.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AdapterRecySubCatFragment.MyViewHolder holder, final int position) {

        // Picasso shows ic_album until the drawable is loaded.
        Picasso.get().load(img[position])
                .placeholder(R.drawable.ic_album)
                .into(holder.img);

        holder.tv_name.setText(catname[position]);

        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // The full key array goes as a String[] extra, not a single key. With three
                    // keys and a tap on the second tile, the extras are all three keys plus
                    // position 1.
                    Intent in = new Intent(context, MovieListCategory.class);
                    in.putExtra("catkey", catKey);
                    in.putExtra("position", position);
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
        // The id is the position.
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
