/*
 * A ListView that, during construction, registers a ParallaxScrollListener as its own scroll
 * listener, configured from the ParallaxScroll styleable attributes (parallax factor, alpha
 * factor, circular flag). Headers added through addParallaxedHeaderView are also wrapped in a
 * ParallaxHeaderView and handed to that listener. Listeners passed to setOnScrollListener
 * afterwards are only stored in the parallax listener's scrollListener field, so the parallax
 * listener stays the one registered with the list.
 */
package com.dradalia.talsaro.widget.parallax;

import parallax.ParallaxHeaderView;
import parallax.ParallaxScrollListener;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.dradalia.talsaro.StyleableIds;

public class ParallaxListView
        extends ListView
{
    public ParallaxScrollListener parallaxScroller;

    public ParallaxListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initParallax(context, attrs);
    }

    public ParallaxListView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initParallax(context, attrs);
    }

    public final void initParallax(Context context, AttributeSet attrs)
    {
        // The defaults set here (1.9 parallax, -1.0 alpha) are repeated as the getFloat fallbacks
        // below, so an attribute missing from the XML leaves them unchanged.
        ParallaxScrollListener scroller = new ParallaxScrollListener();
        scroller.parallaxFactor = 1.9f;
        scroller.alphaFactor = -1.0f;
        scroller.scrollListener = null;
        scroller.listView = this;

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.ParallaxScroll);

        try
        {
            scroller.parallaxFactor = a.getFloat(StyleableIds.ParallaxScroll_parallax_factor, 1.9f);
            scroller.alphaFactor = a.getFloat(StyleableIds.ParallaxScroll_alpha_factor, -1.0f);
            scroller.circularParallax = a.getBoolean(StyleableIds.ParallaxScroll_circular_parallax, false);
        }
        finally
        {
            // Recycling in finally returns the TypedArray even if one of the reads throws.
            a.recycle();
        }

        parallaxScroller = scroller;
        // This must call super, because this class overrides setOnScrollListener to only store its
        // argument. Calling the override here would set the scroller as its own scrollListener and
        // never register it with the list.
        super.setOnScrollListener(scroller);

    }

    public void addParallaxedHeaderView(View v)
    {
        super.addHeaderView(v);
        // Each call replaces the stored header, so only the header added last through either
        // overload is parallaxed.
        parallaxScroller.headerView = new ParallaxHeaderView(parallaxScroller, v);
    }

    public void addParallaxedHeaderView(View view, Object obj, boolean flag)
    {
        super.addHeaderView(view, obj, flag);
        parallaxScroller.headerView = new ParallaxHeaderView(parallaxScroller, view);
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener l)
    {
        // The listener is stored on the parallax scroller rather than registered, so the scroller
        // installed in initParallax remains the list's scroll listener.
        parallaxScroller.scrollListener = l;
    }
}
