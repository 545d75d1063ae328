/*
 * Flattens sections into one RecyclerView list in which each section takes a header row, its item
 * rows, then a footer row when hasFooterInSection says so. getItemCount adds up these sizes.
 * getItemViewType and onBindViewHolder both call locate to turn a flat position back into a
 * section and a row, then dispatch to the header, item or footer hooks. Counts must not change
 * between notifications, because every lookup walks the sections again from zero.
 */
package com.ralrania.wodui.tools;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * List of sections, each a header row, its item rows and an optional footer row. Subclasses fill
 * either the group methods (getGroupCount, createHeaderHolder, bindDesc...) or the section
 * methods (getSectionCount, onCreateItemViewHolder...); the section methods default to the group
 * ones.
 */
public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder,
        VH extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Every row gets one of these three view types, and the create hooks receive that same value
     * as viewType.
     */
    protected static final int TYPE_SECTION_HEADER = 0;
    protected static final int TYPE_SECTION_FOOTER = 1;
    protected static final int TYPE_ITEM = 2;

    // Group form
    protected boolean isGroupSticky(int section) {
        return false;
    }

    protected int getGroupCount() {
        return 0;
    }

    protected int getChildCount(int section) {
        return 0;
    }

    /**
     * The group create hooks return null by default, so a subclass must override each one whose
     * row type it actually shows.
     */
    protected F createEmptyHolder(ViewGroup parent, int viewType) {
        return null;
    }

    protected H createHeaderHolder(ViewGroup parent, int viewType) {
        return null;
    }

    protected VH createDescHolder(ViewGroup parent, int viewType) {
        return null;
    }

    protected void bindEmptyHolder(F holder, int section) {
    }

    protected void bindHeader(H holder, int section) {
    }

    protected void bindDesc(VH holder, int section, int position) {
    }

    // Section form
    protected int getSectionCount() {
        // The section form delegates to the group form by default, so overriding either the
        // section method or its group counterpart changes the result. hasFooterInSection has no
        // group counterpart, so footers stay off unless it is overridden.
        return getGroupCount();
    }

    protected int getItemCountForSection(int section) {
        return getChildCount(section);
    }

    protected boolean hasFooterInSection(int section) {
        return false;
    }

    protected H onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        return createHeaderHolder(parent, viewType);
    }

    protected F onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return createEmptyHolder(parent, viewType);
    }

    protected VH onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return createDescHolder(parent, viewType);
    }

    protected void onBindSectionHeaderViewHolder(H holder, int section) {
        bindHeader(holder, section);
    }

    protected void onBindSectionFooterViewHolder(F holder, int section) {
        bindEmptyHolder(holder, section);
    }

    protected void onBindItemViewHolder(VH holder, int section, int position) {
        bindDesc(holder, section, position);
    }

    /**
     * Finds the section of a flat position: {section, row in section}. Row -1 is the header and
     * row == item count the footer.
     */
    private int[] locate(int position) {
        int sections = getSectionCount();
        for (int s = 0; s < sections; s++) {
            // Worked example: two sections with 2 and 0 items and no footers have sizes 3 and 1;
            // position 3 is not below 3, drops to 0 and lands at row -1 of section 1, which is its
            // header.
            int size = 1 + getItemCountForSection(s) + (hasFooterInSection(s) ? 1 : 0);
            if (position < size) {
                return new int[]{s, position - 1};
            }
            position -= size;
        }
        // Reached when the position is at or past getItemCount; the message shows what is left
        // after every section has been subtracted, not the position passed in.
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        int sections = getSectionCount();
        for (int s = 0; s < sections; s++) {
            // Must use the same size formula as locate, or counts and positions disagree.
            count += 1 + getItemCountForSection(s) + (hasFooterInSection(s) ? 1 : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        if (at[1] < 0) {
            return TYPE_SECTION_HEADER;
        }
        // A row equal to the item count can only be the footer, because locate never returns a
        // larger row.
        return at[1] < getItemCountForSection(at[0]) ? TYPE_ITEM : TYPE_SECTION_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SECTION_HEADER) {
            return onCreateSectionHeaderViewHolder(parent, viewType);
        } else if (viewType == TYPE_SECTION_FOOTER) {
            return onCreateSectionFooterViewHolder(parent, viewType);
        }
        // Every other type, TYPE_ITEM included, builds an item holder.
        return onCreateItemViewHolder(parent, viewType);
    }

    /**
     * The unchecked casts hold because the holder was created for the view type that
     * getItemViewType derived from the same locate result for this position.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[1] < 0) {
            onBindSectionHeaderViewHolder((H) holder, at[0]);
        } else if (at[1] < getItemCountForSection(at[0])) {
            onBindItemViewHolder((VH) holder, at[0], at[1]);
        } else {
            onBindSectionFooterViewHolder((F) holder, at[0]);
        }
    }
}
