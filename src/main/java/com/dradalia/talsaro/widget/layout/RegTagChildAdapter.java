/*
 * Shows a list of TagChild records in a RecyclerView. It keeps its own items list and borrows a
 * TagChildAdapter only to create and bind view holders. Callers fill items and set itemWidth
 * before views are created; every new row is forced to that width.
 */
package com.dradalia.talsaro.widget.layout;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dradalia.talsaro.autoattd.tag.TagChildAdapter;
import com.dradalia.talsaro.autoattd.tag.TagChildViewHolder;
import com.talsaro.data.model.attendance.electronic.TagChild;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * The children strip of a {@link RegTagChildrenStatusLayout}: the tag screen's child rows, each
 * itemWidth wide, with the centred child at currentPosition. Placeholders (id -1) pad both ends
 * and stay blank.
 */
public final class RegTagChildAdapter extends RecyclerView.Adapter<TagChildViewHolder> {
    public final TagChildAdapter rows;
    public final ArrayList<TagChild> items = new ArrayList<>();
    public int itemWidth;
    public int currentPosition;

    public RegTagChildAdapter(RegTagChildrenStatusLayout layout) {
        // The wrapped adapter's click callback does nothing; only its holders are used.
        this.rows = new TagChildAdapter(Glide.with(layout), child -> Unit.INSTANCE);
    }

    public ArrayList<TagChild> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public TagChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TagChildViewHolder holder = rows.onCreateViewHolder(parent, viewType);
        // Read only when a holder is created, so later changes to itemWidth leave existing holders
        // at their old width.
        holder.itemView.getLayoutParams().width = itemWidth;
        return holder;
    }

    @Override
    public void onBindViewHolder(TagChildViewHolder holder, int position) {
        TagChild child = items.get(position);
        // INVISIBLE rather than GONE keeps a placeholder's width, so the real children keep their
        // places; the placeholder is still bound.
        holder.itemView.setVisibility(child.getId() == -1L ? View.INVISIBLE : View.VISIBLE);
        holder.onBind(child);
    }
}
