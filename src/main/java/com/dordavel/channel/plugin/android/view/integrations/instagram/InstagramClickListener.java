/*
 * Routes a click to one of four static InstagramView handlers chosen by the kind given at
 * construction, passing both the stored view and the clicked View.
 */
package com.dordavel.channel.plugin.android.view.integrations.instagram;

import android.view.View;

// One listener class for several click handlers of InstagramView, selected by kind.
public final class InstagramClickListener implements View.OnClickListener
{
    /**
     * Fixed at construction, so one instance always runs the same handler.
     */
    public final int kind;
    /**
     * Passed to the chosen handler as its first argument rather than used as a receiver.
     */
    public final InstagramView instagramView;
    
    public InstagramClickListener(final InstagramView instagramView, final int kind) {
        this.kind = kind;
        this.instagramView = instagramView;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            default: {
                // Cases 0, 1 and 2 pick the header, media and content handlers; any other value,
                // including negatives, lands here on the footer handler.
                InstagramView.onFooterClick(this.instagramView, view);
                return;
            }
            case 2: {
                InstagramView.onContentClick(this.instagramView, view);
                return;
            }
            case 1: {
                InstagramView.onMediaClick(this.instagramView, view);
                return;
            }
            case 0: {
                InstagramView.onHeaderClick(this.instagramView, view);
                return;
            }
        }
    }
}
