/*
 * Paints a floating copy of the current section's header over a ListView. Each scroll asks the
 * SectionHeaderProvider behind the adapter for the section of the first visible row. It builds or
 * reuses that section's header view, measures it to the list's inner width, and works out
 * headerOffset from where the next section header starts. dispatchDraw then draws the header on
 * top of the children. The list takes the scroll listener slot for itself, so a listener set from
 * outside is stored and called first from each callback.
 */
package com.dradalia.talsaro.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A list whose adapter, when it is a {@link SectionHeaderProvider}, has the header of the section
 * at the top kept pinned there while that section scrolls; the next section's header pushes it up.
 * With any other adapter it is a plain ListView.
 */
public class PinnedHeaderListView extends ListView implements AbsListView.OnScrollListener {
    private OnScrollListener externalScrollListener;
    private View pinnedHeader;
    /**
     * pinnedSection and pinnedViewType describe pinnedHeader, with -1 for none; when the view type
     * matches, the old header view is offered back to the provider for reuse.
     */
    private int pinnedSection = -1;
    private int pinnedViewType = -1;
    /**
     * Zero or negative: how many pixels the pinned header is pushed up.
     */
    private float headerOffset;

    public PinnedHeaderListView(Context context) {
        super(context);
        // Registered through super, because the overridden setter would store the list as its own
        // external listener and onScroll would then call itself.
        super.setOnScrollListener(this);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(this);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnScrollListener(this);
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        externalScrollListener = l;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // A new adapter may have different sections, so the cached header is dropped and rebuilt
        // on the next scroll.
        pinnedHeader = null;
        pinnedSection = -1;
        super.setAdapter(adapter);
    }

    private SectionHeaderProvider sections() {
        ListAdapter adapter = getAdapter();
        // Header and footer views wrap the adapter; the sections live in the wrapped one.
        if (adapter instanceof android.widget.HeaderViewListAdapter) {
            adapter = ((android.widget.HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return adapter instanceof SectionHeaderProvider ? (SectionHeaderProvider) adapter : null;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (externalScrollListener != null) {
            externalScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        SectionHeaderProvider provider = sections();
        // Provider positions exclude the list's own header views, so the index is shifted by their
        // count; a negative result means a list header is on top and nothing is pinned.
        int first = firstVisibleItem - getHeaderViewsCount();
        if (provider == null || first < 0 || first >= provider.getCount() || visibleItemCount == 0) {
            pinnedHeader = null;
            return;
        }
        int section = provider.getSectionForPosition(first);
        int viewType = provider.getSectionHeaderViewType(section);
        View reuse = viewType == pinnedViewType ? pinnedHeader : null;
        // A header is fetched and measured only when none is held or the section changed.
        if (pinnedHeader == null || section != pinnedSection) {
            pinnedHeader = provider.getSectionHeaderView(section, reuse, this);
            measureHeader(pinnedHeader);
            pinnedSection = section;
            pinnedViewType = viewType;
        }
        headerOffset = 0;
        // The row after the first one: when it starts the next section, its header pushes the
        // pinned one up.
        for (int i = 1; i < visibleItemCount; i++) {
            int position = first + i;
            if (position >= provider.getCount()) {
                break;
            }
            if (provider.isSectionHeader(position)) {
                View next = getChildAt(i);
                if (next != null && next.getTop() < pinnedHeader.getMeasuredHeight()) {
                    // Example: a 48px header with the next section header at top 30 gives -18,
                    // sliding the pinned header up 18px; at top 48 or lower the offset stays 0.
                    headerOffset = next.getTop() - pinnedHeader.getMeasuredHeight();
                }
                break;
            }
        }
        // Redraws so dispatchDraw paints the header at its new offset.
        invalidate();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (externalScrollListener != null) {
            externalScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    private void measureHeader(View header) {
        // Width is exactly the list minus horizontal padding, and height is unconstrained so the
        // header takes its natural height. The header is drawn by hand rather than laid out by the
        // list, so it is laid out here to get a size.
        int widthSpec = MeasureSpec.makeMeasureSpec(
                getWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        header.measure(widthSpec, heightSpec);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (pinnedHeader != null) {
            int saved = canvas.save();
            // Shifted by the left padding and headerOffset, and clipped to the header's height so
            // nothing of it spills over the rows below.
            canvas.translate(getPaddingLeft(), headerOffset);
            canvas.clipRect(0, 0, getWidth(), pinnedHeader.getMeasuredHeight());
            pinnedHeader.draw(canvas);
            canvas.restoreToCount(saved);
        }
    }
}
