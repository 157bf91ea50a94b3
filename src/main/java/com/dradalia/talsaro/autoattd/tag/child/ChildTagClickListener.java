package com.dradalia.talsaro.autoattd.tag.child;

import android.view.View;

import com.talsaro.data.model.attendance.electronic.Tag;

/**
 * Forwards a click on one tag view to the adapter's onItemClick callback, passing the tag bound
 * when this listener was created.
 */
public final class ChildTagClickListener implements android.view.View.OnClickListener {
    public final TagAdapter tagListener;
    public final Tag tag;

    @Override
    public final void onClick(View view) {
        tagListener.getOnItemClick().invoke(tag);
    }

    public ChildTagClickListener(TagAdapter tagChildListener, Tag tagModel) {
        this.tagListener = tagChildListener;
        this.tag = tagModel;
    }
}
