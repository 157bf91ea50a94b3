package com.dradalia.talsaro.autoattd.tag.child;

import android.view.View;

import com.talsaro.data.model.attendance.electronic.Tag;

/**
 * Forwards a click on one tag view to the listener's onTagClick callback, passing the tag bound
 * when this listener was created.
 */
public final class ChildTagClickListener implements android.view.View.OnClickListener {
    public final TagChildListener tagListener;
    public final Tag tag;

    @Override
    public final void onClick(View view) {
        tagListener.onTagClick.invoke(tag);
    }

    public ChildTagClickListener(TagChildListener tagChildListener, Tag tagModel) {
        this.tagListener = tagChildListener;
        this.tag = tagModel;
    }
}
