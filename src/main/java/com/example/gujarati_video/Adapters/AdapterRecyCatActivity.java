/*
 * Shows category tiles from two parallel arrays, one of names and one of drawable resource ids, in
 * one of two layouts. layoutType picks the layout when a holder is created. destination picks what
 * a tile tap does when it is bound. Both are set once in the constructor and never change.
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

import com.bumptech.glide.Glide;
import com.example.gujarati_video.HomeScreen;
import com.example.gujarati_video.R;
import com.example.gujarati_video.SubCategoryMain;

public class AdapterRecyCatActivity extends RecyclerView.Adapter<AdapterRecyCatActivity.MyViewHolder> {
    public Context context;
    int[] img;
    String[] catname;
    int mode;
    int layoutType, destination;

    /**
     * catname decides the item count, so img must be at least as long. With 5 names and 4 images,
     * binding position 4 throws ArrayIndexOutOfBoundsException.
     */
    public AdapterRecyCatActivity(Context context, String[] catname, int[] img, int layoutType, int destination) {
        this.img = img;
        this.context = context;
        this.catname = catname;
        this.layoutType = layoutType;
        this.destination = destination;
    }

    @Override
    public AdapterRecyCatActivity.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view;

        // Only a layoutType of 1 picks the main-category layout; any other value falls to the
        // plain category layout.
        if (layoutType == 1) {

            view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.layout_main_category_item, viewGroup, false);
        } else {

            view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.layout_category_item, viewGroup, false);
        }
        return new AdapterRecyCatActivity.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Glide loads the drawable resource id and shows placeholder4 until it is ready.
        Glide.with(context)
                .load(img[position])
                .placeholder(R.drawable.placeholder4)
                .into(holder.img);

        holder.tv_name.setText(catname[position]);

        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A destination of 1 hands the name and index back to HomeScreen, which requires
                // the Context to be a HomeScreen or the cast throws. Any other value opens
                // SubCategoryMain with the name as title and the index as position.
                if (destination == 1) {
                    HomeScreen homeScreen = (HomeScreen) context;
                    homeScreen.IntentForMainCategory(catname[position],position);
                } else {
                    Intent in = new Intent(context, SubCategoryMain.class);
                    in.putExtra("title", catname[position]);
                    in.putExtra("position", position);
                    context.startActivity(in);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return catname.length;
    }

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
