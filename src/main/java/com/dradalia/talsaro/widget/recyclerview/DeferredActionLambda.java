/*
 * A Kotlin Function0 whose behaviour is picked by actionId, with target and argument cast to the
 * types that id expects. Action 0 builds a MultiMediaAdapter for a MultiMediaSectionViewHolder,
 * passing the holder's three click callbacks. Every other id writes a formatted person count from
 * a PollItem into a TextView and returns Unit.
 */
package com.dradalia.talsaro.widget.recyclerview;

import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.talsaro.common.ext.ViewUtils;
import com.talsaro.data.model.survey.PollItem;
import com.dradalia.talsaro.StringResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredActionLambda implements Function0 {
    public final int actionId;
    public final Object target;
    public final Object argument;

    public DeferredActionLambda(int i, Object obj, Object obj2) {
        this.actionId = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        // The casts happen only inside invoke, so wrongly typed objects fail here rather than at
        // construction. Any id other than 0, for example 1 or 7, takes the default branch.
        switch (this.actionId) {
            case 0:
                MultiMediaSectionViewHolder multiMediaSectionViewHolder = (MultiMediaSectionViewHolder) this.target;
                // argument must be the RequestManager instance for action 0.
                return new MultiMediaAdapter(multiMediaSectionViewHolder, (RequestManager) this.argument, multiMediaSectionViewHolder.onClickVideoPlayView, multiMediaSectionViewHolder.onClickVideoDownloadView, multiMediaSectionViewHolder.onClickPhotoView);
            default:
                TextView textView = (TextView) this.target;
                // The poll item's count is boxed and passed as the format argument of the
                // count_of_persons2 string resource.
                String string = ViewUtils.getString(StringResourceIds.count_of_persons2, Integer.valueOf(((PollItem) this.argument).count));
                textView.setText(string);
                return Unit.INSTANCE;
        }
    }
}
