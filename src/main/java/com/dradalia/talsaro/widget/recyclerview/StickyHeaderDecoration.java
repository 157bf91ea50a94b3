/*
 * An item decoration that draws a pinned header over the top of a RecyclerView, taking the header
 * view and its data from a StickyHeaderCallback. On each onDrawOver it binds and measures the
 * header for the first visible child, then passes the header's height to a
 * RecyclerItemTouchListener so that only taps over the header count as clicks. It then draws the
 * header either at the top or pushed up by an incoming header row. The constructor registers that
 * touch listener, whose clicks go to a StickyHeaderClickListener built with this decoration.
 */
package com.dradalia.talsaro.widget.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    public final StickyHeaderCallback callback;
    public final RecyclerItemTouchListener touchListener;
    /**
     * The last measured header height; it stays 0 until the first draw.
     */
    public int headerHeight;

    
    public StickyHeaderDecoration(Context context, RecyclerView recyclerView, StickyHeaderCallback callback) {
        this.callback = callback;
        this.touchListener = new RecyclerItemTouchListener(context, recyclerView, new StickyHeaderClickListener(this));
        // Each new decoration adds another touch listener to the same RecyclerView.
        recyclerView.addOnItemTouchListener(this.touchListener);
    }

    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state)
    {
        super.onDrawOver(c, parent, state);

        // Child 0 is the topmost laid-out view. When the list has no children, nothing is drawn.
        View topChild = parent.getChildAt(0);
        if (topChild == null) {
            return;
        }
        int topChildPosition = parent.getChildAdapterPosition(topChild);
        // A view that is being removed has no adapter position (-1), so the frame is skipped.
        if (topChildPosition == -1) {
            return;
        }

        int headerPosition = callback.getHeaderPositionForItem(topChildPosition);
        int headerLayout = callback.getHeaderLayout(topChildPosition);
        View header = callback.getHeaderLayoutView(topChildPosition);//헤더가 될 View를 불러온다.
        callback.bindHeaderData(header, headerPosition);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);//너비의 크기를 정해준다.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);//높이의 크기를 정해준다.

        // The width spec is the parent's exact width and the height spec is unspecified.
        // getChildMeasureSpec subtracts the padding and applies the header's layout params, which
        // must be set. For example, a parent 1080 wide with 16 + 16 padding and a MATCH_PARENT
        // header yields an exact width of 1048.
        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), header.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), header.getLayoutParams().height);

        header.measure(childWidth, childHeight);//Header view의 자식View들의 위치(Measure)를 정해준다.
        // Laying out at 0,0 makes header.getBottom() equal to its measured height.
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());//자식들의 Layout을 정해준다.

        headerHeight = header.getMeasuredHeight();

        // Taps below this height pass through to the list. The value is recomputed every frame, so
        // it follows changes in header size.
        touchListener.setClickAvailableHeight(headerHeight);


        int headerBottom = header.getBottom();//헤더뷰의 아래를 기준으로 잡는다.

        View childInCurrentHeader = null;

        // This finds the first child that straddles the header's bottom edge (top at or above it,
        // bottom below it). With a header 100 high, a child spanning 80 to 200 is chosen.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.getBottom() > headerBottom && child.getTop() <= headerBottom) {
                childInCurrentHeader = child;
                break;
            }
        }

        // If no child straddles the edge, the header is not drawn in this frame.
        if (childInCurrentHeader == null) {
            return;
        }

        int childAdapterPosition = parent.getChildAdapterPosition(childInCurrentHeader);

        if (childAdapterPosition == -1) {
            return;
        }

        // When the straddling child is itself a header, the sticky header is drawn with its bottom
        // at that child's top, so the incoming header pushes it up. For a child top of 60 and a
        // header height of 100, the translation is -40. save and restore keep the translation from
        // affecting later drawing.
        if (callback.isHeader(childAdapterPosition)) {
            c.save();
            c.translate(0, childInCurrentHeader.getTop() - header.getHeight());
            header.draw(c);
            c.restore();
        } else {
            c.save();
            // A translation of zero leaves the header pinned at the top of the list.
            c.translate(0, 0);
            header.draw(c);
            c.restore();
        }
    }

}
