/*
 * Bridges a removal animation to the adapter's removal callback: when the animation ends, the
 * stored attachment is passed to the owner's remove-attachment function. Start and repeat events
 * do nothing.
 */
package com.dradalia.talsaro.widget;

import android.view.animation.Animation;

import com.talsaro.data.model.common.FileBase;

public final class AttachmentRemoveAnimationListener implements Animation.AnimationListener {

    public AttachmentRemoveAnimationListener(ThumbnailAttachmentAdapter owner, FileBase attachment) {
        this.owner = owner;
        this.attachment = attachment;
    }

    public final ThumbnailAttachmentAdapter owner;
    public final FileBase attachment;

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The callback is fetched from the owner here, when the animation ends, not when the
        // listener is built.
        owner.getOnClickRemoveAttachedFile().invoke(attachment);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
