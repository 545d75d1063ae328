/*
 * RecyclerView holder that caches view lookups by id and offers chainable setters for text, images
 * and clicks. setOnClick stores the item position as the view's tag. onClick reads it back and
 * passes the view and position to the SubViewClickListener.
 */
package com.ralrania.wodui.extend;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;

import unnamed.SubViewClickListener;

public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    //控件缓存
    private HashMap<Integer, View> viewCache = new HashMap<>();
    private SubViewClickListener subViewClickListener;

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The unchecked cast means a wrong T fails at the caller's assignment. An id missing from the
     * item caches null, so it is searched again on each call.
     */
    public <T> T getView(Integer viewID) {
        View view = viewCache.get(viewID);
        if (view == null) {
            view = itemView.findViewById(viewID);
            viewCache.put(viewID, view);
        }
        return (T) view;
    }

    public void setSubViewClickListener(SubViewClickListener subViewClickListener, int i) {
        this.subViewClickListener = subViewClickListener;
    }

    @Override
    public void onClick(View v) {
        /*在给View添加点击事件时,使用setTag()传递position到onClick()*/
        if (v.getTag() != null && subViewClickListener != null) {
            int position = (int) v.getTag();
            subViewClickListener.onSubViewClick(v, position);
        }
    }

    /**
     * There is no null check here, unlike setText and setImageResource, so the id must exist. Call
     * it again on each bind so the tag holds the current position.
     */
    public BaseRecyclerViewHolder setOnClick(Integer viewID, int position) {
        View view = getView(viewID);
        view.setTag(position);
        view.setOnClickListener(this);
        return this;
    }

    public BaseRecyclerViewHolder setText(Integer viewID, String text) {
        TextView view = getView(viewID);
        if (view != null) {
            view.setText(text);
        }
        return this;
    }

    public BaseRecyclerViewHolder setImageResource(Integer viewID, Integer resId) {
        ImageView view = getView(viewID);
        if (view != null) {
            view.setImageResource(resId);
        }
        return this;
    }

}
