/*
 * Binds each grid cell by asking Glide to load the string R.string.imageurl joined with the item's
 * stored name into the cell's ImageView. Inflation, counting and tap handling come from
 * ItemAdapter.
 */
package com.example.ambedkar.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.ambedkar.Model.Imagemodel;
import com.example.ambedkar.R;

import java.util.ArrayList;

/**
 * Grid cells of the content server's images.
 */
public class ImageAdapter extends ItemAdapter<Imagemodel> {

    public ImageAdapter(Context context, ArrayList<Imagemodel> imagemodelArrayList) {
        super(context, imagemodelArrayList, R.layout.image_item);
    }

    @Override
    void bind(View row, Imagemodel item) {
        ImageView img = row.findViewById(R.id.img);
        // No separator is inserted, so the base string and the stored name, such as
        // "1/images/image3.png", must join directly into a valid URL.
        Glide.with(context).load(context.getResources().getString(R.string.imageurl) + item.getImage()).into(img);
    }
}
