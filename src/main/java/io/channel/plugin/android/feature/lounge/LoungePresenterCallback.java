/*
 * Serves as both the error and the success callback for an ApiCaller request. A RetrofitException
 * goes to showLoungeDataError, and a successful result is cast to LoungeBundleState.Idle and goes
 * to showLoungeDataIdle, both on the same presenter.
 */
package io.channel.plugin.android.feature.lounge;

import com.dordavel.channel.plugin.android.model.bundle.LoungeBundleState;
import com.dordavel.channel.plugin.android.network.ApiCaller;
import com.dordavel.channel.plugin.android.network.RetrofitException;

public final class LoungePresenterCallback
implements ApiCaller.ErrorFunction,
ApiCaller.SuccessFunction {
    public final LoungePresenter presenter;

    public LoungePresenterCallback(LoungePresenter loungePresenter) {
        this.presenter = loungePresenter;
    }

    @Override
    public void call(RetrofitException retrofitException) {
        LoungePresenter.showLoungeDataError(this.presenter, retrofitException);
    }

    @Override
    public void call(Object object) {
        // A success value that is not a LoungeBundleState.Idle throws ClassCastException here
        // before the presenter sees it.
        LoungePresenter.showLoungeDataIdle(this.presenter, (LoungeBundleState.Idle) object);
    }
}
