/*
 * A generic RecyclerView adapter over a list supplied by the caller. onCreateViewHolder inflates
 * the subclass's layout and wires the tap once per created row. onBindViewHolder passes the item
 * at each position to the subclass's bind. The listener field is read on every tap, so it can be
 * set after the adapter is attached, but it must be set before the first row is tapped.
 */
package com.example.ambedkar.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * What the image, text and video lists share: one row layout per item, bound by the subclass, and
 * a tap that hands the row's 0-based position to the listener.
 */
public abstract class ItemAdapter<M> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    private OnItemClickListener onItemClickListener;
    final Context context;
    /**
     * The list is kept as passed and size() is read on each call, so the count follows the
     * caller's list.
     */
    private final ArrayList<M> items;
    private final int layout;

    ItemAdapter(Context context, ArrayList<M> items, int layout) {
        this.context = context;
        this.items = items;
        this.layout = layout;
    }

    abstract void bind(View row, M item);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(context).inflate(layout, parent, false);
        // This is an empty anonymous subclass because RecyclerView.ViewHolder is abstract. bind
        // looks up its views from itemView, so the holder needs no fields.
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(row) {
        };
        // The position is read when the row is tapped, not when it is bound, so a recycled row
        // reports the item it shows now. The listener is used without a null check.
        row.setOnClickListener(v -> onItemClickListener.onItemClick(holder.getAdapterPosition(), v));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind(holder.itemView, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
