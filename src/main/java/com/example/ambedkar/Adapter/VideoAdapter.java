/*
 * Binds a video row by loading the thumbnail through Glide from R.string.imageurl joined with the
 * item's img, and by setting the title text. Row creation and taps come from ItemAdapter. The bind
 * code does not read the item's video_url.
 */
package com.example.ambedkar.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.ambedkar.Model.Videomodel;
import com.example.ambedkar.R;

import java.util.ArrayList;

/**
 * Rows of the content server's videos: thumbnail and title.
 */
public class VideoAdapter extends ItemAdapter<Videomodel> {

    public VideoAdapter(Context context, ArrayList<Videomodel> videomodelArrayList) {
        super(context, videomodelArrayList, R.layout.video_item);
    }

    @Override
    void bind(View row, Videomodel item) {
        ImageView video_img = row.findViewById(R.id.video_img);
        TextView video_title = row.findViewById(R.id.video_title);
        // The join is the same as in ImageAdapter, with no separator. Glide cancels the earlier
        // request on a recycled ImageView, so a late thumbnail does not appear in the wrong row.
        Glide.with(context).load(context.getResources().getString(R.string.imageurl) + item.getImg()).into(video_img);
        video_title.setText(item.getTitle());
    }
}
