/*
 * Shows progress through a list of TagChild entries as a horizontal carousel with remaining and
 * completed counts and a progress bar. init pads the list with placeholder entries, resets the
 * counters and replays next for entries already processed. Each next call counts the highlighted
 * child as registered or not, moves the adapter's highlighted index one step and scrolls the
 * carousel along. position, processCount, registeredCount, totalCount and the adapter's
 * currentPosition change together in init and next, and updateCounts renders them.
 */
package com.dradalia.talsaro.widget.layout;

import mainview.ItemTouchBlocker;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaro.data.model.attendance.electronic.TagChild;
import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.StyleableIds;
import com.dradalia.talsaro.ViewIds;

import java.util.ArrayList;
import java.util.List;

import util.ScreenUtils;

public class RegTagChildrenStatusLayout extends LinearLayout {
    public static final int NUMBERS_OF_ITEM_TO_DISPLAY = 5;
    /**
     * Same value as the literal 4 that init and next use as the starting scroll position.
     */
    public static final int START_POSITION = 4;
    public RegTagChildAdapter adapter;
    public TextView completedCountText;
    /**
     * Field initializers run right after the super constructor, so this is set before initViews
     * reads it; with a 1080 px screen each item is 270 px wide.
     */
    public final int itemWidth = ScreenUtils.getScreenWidth() / 4;
    public LinearLayout rootLayout;
    public int position;
    public int processCount;
    public ProgressBar progressBar;
    public View progressLayout;
    public int registeredCount;
    public RecyclerView recyclerView;
    public TextView remainCountText;
    public int totalCount;

    public RegTagChildrenStatusLayout(Context context) {
        super(context);
        this.initViews();
    }

    public RegTagChildrenStatusLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.initViews();
        TypedArray typedArray = this.getContext().obtainStyledAttributes(attributeSet, StyleableIds.RegTagChildrenStatusLayout);
        this.setTypeArray(typedArray);
    }

    public RegTagChildrenStatusLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.initViews();
        TypedArray typedArray = this.getContext().obtainStyledAttributes(attributeSet, StyleableIds.RegTagChildrenStatusLayout, defStyleAttr, 0);
        this.setTypeArray(typedArray);
    }

    public RegTagChildrenStatusLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        this.initViews();
        TypedArray typedArray = this.getContext().obtainStyledAttributes(attributeSet, StyleableIds.RegTagChildrenStatusLayout, defStyleAttr, 0);
        this.setTypeArray(typedArray);
    }

    private void setTypeArray(TypedArray typedArray) {
        if (typedArray == null) {
            return;
        }
        typedArray.recycle();
    }

    public final void initViews() {
        this.setOrientation(VERTICAL);
        this.rootLayout = (LinearLayout)((LayoutInflater)this.getContext().getSystemService("layout_inflater")).inflate(LayoutResourceIds.widget_reg_tagchildren_status, this);
        this.progressLayout = this.rootLayout.findViewById(ViewIds.layout_status);
        this.completedCountText = (TextView)this.rootLayout.findViewById(ViewIds.txt_count_completed);
        this.remainCountText = (TextView)this.rootLayout.findViewById(ViewIds.txt_count_remain);
        this.progressBar = (ProgressBar)this.rootLayout.findViewById(ViewIds.progress_bar);
        this.recyclerView = (RecyclerView)this.rootLayout.findViewById(ViewIds.recycler_view);
        this.adapter = new RegTagChildAdapter(this);
        this.adapter.itemWidth = this.itemWidth;
        // Negative margins let the centered item sit in the middle with half items on both edges
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)this.recyclerView.getLayoutParams();
        // Pulling both edges out by half an item makes the list one item wider than the screen,
        // exactly five items: for 270 px items, margins of -135 give 1080 + 270 = 1350 px,
        // matching NUMBERS_OF_ITEM_TO_DISPLAY.
        layoutParams.leftMargin = -(this.itemWidth / 2);
        layoutParams.rightMargin = -(this.itemWidth / 2);
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.HORIZONTAL, false));
        this.recyclerView.addOnItemTouchListener(new ItemTouchBlocker());
    }

    public final void updateCounts() {
        // Remaining is total minus processed, and completed is the registered count; for 10
        // children with 3 processed and 2 of them registered, the texts show 7 and 2 and the bar
        // stands at 3 of 10.
        this.remainCountText.setText(this.getResources().getString(StringResourceIds.attd_widget_reg_tagchildren_status_lbl_count, this.totalCount - this.processCount));
        this.completedCountText.setText(this.getResources().getString(StringResourceIds.attd_widget_reg_tagchildren_status_lbl_count, this.registeredCount));
        this.progressBar.setProgress(this.processCount);
    }

    public int getCountProcess() {
        return this.processCount;
    }

    public TagChild getCurrentData() {
        RegTagChildAdapter adapter = this.adapter;
        // Past the real children this returns a placeholder TagChild(-1, null) rather than null,
        // since the trailing padding keeps the index inside the list.
        return adapter.currentPosition < adapter.getItemCount() ? adapter.getItems().get(adapter.currentPosition) : null;
    }

    public void init(List<TagChild> list, int processedCount) {
        RegTagChildAdapter adapter = this.adapter;
        // Index 2 is the first real child, after two leading placeholders; with list [a, b, c] the
        // items become [ph, ph, a, b, c, ph, ph] and a is highlighted.
        adapter.currentPosition = 2;
        ArrayList items = adapter.getItems();
        items.clear();
        // Empty placeholders pad both ends so the first and last child can be centered
        items.add(new TagChild(-1L, null));
        items.add(new TagChild(-1L, null));
        if (list != null) {
            items.addAll(list);
        } else {
            // A null list still gets one placeholder in the middle, so the highlighted index 2
            // points at an item.
            items.add(new TagChild(-1L, null));
        }
        items.add(new TagChild(-1L, null));
        items.add(new TagChild(-1L, null));
        adapter.notifyDataSetChanged();
        this.totalCount = list != null ? list.size() : 0;
        this.processCount = 0;
        this.registeredCount = 0;
        this.position = 4;
        // Index 4 is two past the highlighted index 2; with five items visible, showing 0 through
        // 4 puts the highlight in the middle.
        this.recyclerView.smoothScrollToPosition(4);
        this.progressBar.setMax(this.totalCount);
        this.progressBar.setProgress(0);
        // Each replayed next advances processCount by one, restoring the counts and the highlight
        // for entries handled earlier.
        while (this.processCount < processedCount) {
            this.next();
        }
        this.updateCounts();
    }

    public boolean next() {
        int nextPosition = this.position + 1;
        // From position 4 this allows totalCount - 1 advances: for three children it accepts
        // positions 5 and 6, leaving the highlight on the last child, and with no children it
        // returns false at once.
        if (nextPosition < this.totalCount + 4) {
            int registered = this.registeredCount;
            RegTagChildAdapter adapter = this.adapter;
            // The child is read before the index moves, so each child is counted as registered at
            // most once, when it is left.
            TagChild tagChild = adapter.getItems().get(adapter.currentPosition);
            this.registeredCount = registered + (tagChild.isRegistered() ? 1 : 0);
            ++this.processCount;
            if (adapter.currentPosition < adapter.getItemCount()) {
                adapter.currentPosition++;
                adapter.notifyDataSetChanged();
            }
            this.recyclerView.smoothScrollToPosition(++this.position);
            this.updateCounts();
            return true;
        }
        return false;
    }

    public void setVisibleProgressView(boolean visible) {
        this.progressLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
