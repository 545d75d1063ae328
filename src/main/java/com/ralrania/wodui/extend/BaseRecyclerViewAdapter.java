/*
 * Generic single-layout RecyclerView adapter: onCreateViewHolder inflates the same layout for
 * every row, and onBindViewHolder attaches the optional click listeners before it passes the row's
 * item to the subclass's convert. Listeners are attached only while binding, so they must be set
 * before rows bind. Rows that are already bound keep their old wiring until they are rebound, and
 * setting a listener to null does not remove one that is already attached.
 */
package com.ralrania.wodui.extend;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import unnamed.OnItemClickListener;
import unnamed.SubViewClickListener;

/**
 * Adapter over the caller's own list (kept by reference: callers change it, then notify). Each row
 * inflates layoutId and is filled by convert.
 */
public abstract class BaseRecyclerViewAdapter extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    private final int layoutId;
    private final List items;
    private OnItemClickListener itemClickListener;
    private SubViewClickListener subViewClickListener;

    public BaseRecyclerViewAdapter(int layoutId, List items) {
        this.layoutId = layoutId;
        this.items = items;
    }

    public void setOnRecyclerViewItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnSubViewClickListener(SubViewClickListener listener) {
        this.subViewClickListener = listener;
    }

    /**
     * Called on every bind after the listeners are attached; item is items.get(position) and has
     * no static type, so subclasses cast it to their row class.
     */
    public abstract void convert(BaseRecyclerViewHolder holder, Object item, int position);

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, final int position) {
        // The position is the index in the data list, not in a wrapping adapter.
        if (itemClickListener != null) {
            // The click reports the position captured at bind time, so it stays current only if
            // the list is rebound after each insert or removal.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(position);
                }
            });
        }
        if (subViewClickListener != null) {
            // The holder receives the same bind-time position for its sub-view clicks.
            holder.setSubViewClickListener(subViewClickListener, position);
        }
        convert(holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, so onBindViewHolder and convert are never reached with it.
        return items == null ? 0 : items.size();
    }
}
