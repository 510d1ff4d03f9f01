/*
 * Shows one page per entry of four parallel string arrays, inflated from custom_layout2, and
 * forwards share and copy taps to the single listener the host registers. A position indexes all
 * four arrays at once. The item count comes from the first array, so the other three need at least
 * as many entries. The button handlers call the listener directly, so setOnItemClickListener must
 * be called before any button can be tapped.
 */
package com.example.ambedkar.Activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.ambedkar.R;

public class ViewPagerAdapter extends RecyclerView.Adapter<ViewPagerAdapter.ViewHolder> {

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onShareClick(int position);
        void onCopyTxt(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView Sh_number,Sh,Sh_detail1,Sh_detail2;
        ImageButton Share,Copy;
        public ViewHolder(View itemView) {
            super(itemView);
            Sh_number = itemView.findViewById(R.id.shlok_number);
            Sh = itemView.findViewById(R.id.textshlok);
            Sh_detail1 = itemView.findViewById(R.id.textshlokdetails1);
            Sh_detail2 = itemView.findViewById(R.id.textshlokdetails2);
            Share = itemView.findViewById(R.id.share_button);
            Copy = itemView.findViewById(R.id.copy_button);
            Share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition() gives the holder's current index, so the host can use
                    // it to index the same arrays that filled this page.
                    onItemClickListener.onShareClick(getAdapterPosition());
                }
            });
            Copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onCopyTxt(getAdapterPosition());
                }
            });
        }
    }

    private String[] Shlok_number,Shlok,Shlok_detail1,Shlok_detail2;

    public ViewPagerAdapter(String[] Shlok_number,String[] Shlok,String[] Shlok_detail1,String[] Shlok_detail2) {
        this.Shlok_number = Shlok_number;
        this.Shlok = Shlok;
        this.Shlok_detail1 = Shlok_detail1;
        this.Shlok_detail2 = Shlok_detail2;
    }

    @Override
    public ViewPagerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.custom_layout2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewPagerAdapter.ViewHolder holder, int position) {
        // Only the number line gets a fixed label prefix; the other three texts are shown exactly
        // as stored.
        holder.Sh_number.setText("श्लोक - " + Shlok_number[position]);
        holder.Sh.setText(Shlok[position]);
        holder.Sh_detail1.setText(Shlok_detail1[position]);
        holder.Sh_detail2.setText(Shlok_detail2[position]);
    }

    @Override
    public int getItemCount() {
        // A page exists for each shlok number. If another array is shorter, binding that position
        // throws ArrayIndexOutOfBoundsException.
        return Shlok_number.length;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

}
