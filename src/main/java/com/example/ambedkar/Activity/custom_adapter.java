/*
 * Fills custom_layout1 rows from three parallel lists: image resource IDs, names and a label line.
 * A tap anywhere on a row is reported, with its position and row view, to the one listener set
 * through setOnItemClickListener. The row count follows the names list, so the other two lists
 * need at least as many entries.
 */
package com.example.ambedkar.Activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.ambedkar.R;

import java.util.ArrayList;

public class custom_adapter extends RecyclerView.Adapter<custom_adapter.MyViewHolder> {

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView textView1, textView2;
        ImageView imageView;

        public MyViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.imageView);
            textView1 = view.findViewById(R.id.textView1);
            textView2 = view.findViewById(R.id.textView2);
              view.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                      // The row's click handler calls the listener directly, so the listener must
                      // be set before rows can be tapped.
                      onItemClickListener.onItemClick(getAdapterPosition(),view);
                  }
              });
        }

    }
    public interface OnItemClickListener{
        void  onItemClick(int position, View itemView);
    }
    public OnItemClickListener onItemClickListener;

    ArrayList<Integer> Image_Top;
    ArrayList<String> Adhayay_Name, Shlok_Number;
    Context context;

    /**
     * The parameters are raw ArrayLists, so element types are not checked here. A non-Integer in
     * Image_Top, or a non-String in the other lists, fails only when its row is bound. The lists
     * are kept by reference, not copied.
     */
    public custom_adapter(ArrayList Image_Top,ArrayList Adhayay_Name,ArrayList Shlok_Number, Context ctx) {
        this.Image_Top = Image_Top;
        this.Adhayay_Name = Adhayay_Name;
        this.Shlok_Number = Shlok_Number;
        context = ctx;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.custom_layout1, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Each Image_Top entry is used as a drawable resource ID.
        holder.imageView.setImageResource(Image_Top.get(position));
        holder.textView1.setText(Adhayay_Name.get(position));
        holder.textView2.setText(Shlok_Number.get(position));
    }


    @Override
    public int getItemCount() {
        // Rows follow Adhayay_Name; a shorter Image_Top or Shlok_Number throws
        // IndexOutOfBoundsException when that row binds.
        return Adhayay_Name.size();
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
