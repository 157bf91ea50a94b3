/*
 * Runs a no-argument Rx action chosen by kind: kind 0 casts target to LoungePresenter and calls
 * fetchLoungeDataFor, and any other kind casts it to MediaThumbnailView and calls
 * onThumbnailAction.
 */
package io.channel.plugin.android.feature.lounge;

import com.dordavel.channel.plugin.android.view.media_thumbnail.MediaThumbnailView;
import rx.functions.Action0;

public final class LoungePresenterAction implements Action0 {
    public final int kind;
    /**
     * Typed as Object because it holds the receiver for either branch, so it must match kind or
     * the cast in call throws ClassCastException.
     */
    public final Object target;

    public LoungePresenterAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void call() {
        switch (this.kind) {
            case 0: {
                LoungePresenter.fetchLoungeDataFor((LoungePresenter)this.target);
                break;
            }
            default: {
                MediaThumbnailView.onThumbnailAction((MediaThumbnailView)this.target);
            }
        }
    }
}
