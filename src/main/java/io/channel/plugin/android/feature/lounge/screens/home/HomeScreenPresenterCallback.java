/*
 * Adapts HomeScreenPresenter's handlers to the callback interfaces used for its requests and
 * subscriptions. The no-argument completion always calls onReadAllDone, and every
 * RetrofitException goes to onLoungeMediaError. Only the one-argument value callback reads kind,
 * choosing among lounge media results, socket data, default bot id changes and connect results.
 */
package io.channel.plugin.android.feature.lounge.screens.home;

import com.dordavel.channel.plugin.android.model.repo.LoungeMediaRepo;
import com.dordavel.channel.plugin.android.model.rest.AppMessengerUri;
import com.dordavel.channel.plugin.android.network.ApiCaller;
import com.dordavel.channel.plugin.android.network.RetrofitException;
import rx.functions.Action1;

// Routes presenter callbacks to the handler selected by kind.
public final class HomeScreenPresenterCallback
implements ApiCaller.CompleteFunction,
ApiCaller.SuccessFunction,
Action1,
ApiCaller.ErrorFunction {
    public final int kind;
    public final HomeScreenPresenter presenter;

    public HomeScreenPresenterCallback(HomeScreenPresenter homeScreenPresenter, int kind) {
        this.kind = kind;
        this.presenter = homeScreenPresenter;
    }

    @Override
    public void call() {
        HomeScreenPresenter.onReadAllDone(this.presenter);
    }

    /**
     * kind is ignored, so an instance built for any kind reports request errors as lounge media
     * errors.
     */
    @Override
    public void call(RetrofitException retrofitException) {
        HomeScreenPresenter.onLoungeMediaError(this.presenter, retrofitException);
    }

    @Override
    public void call(Object value) {
        // kind 1 casts to AppMessengerUri, 2 casts to String, 3 passes the raw value, and every
        // other kind, such as 0 or 4, expects a LoungeMediaRepo.
        switch (this.kind) {
            default: {
                HomeScreenPresenter.onLoungeMediaLoaded(this.presenter, (LoungeMediaRepo) value);
                break;
            }
            case 3: {
                HomeScreenPresenter.onSocketData(this.presenter, value);
                break;
            }
            case 2: {
                HomeScreenPresenter.onDefaultBotIdChanged(this.presenter, (String) value);
                break;
            }
            case 1: {
                HomeScreenPresenter.onConnectFetched(this.presenter, (AppMessengerUri) value);
            }
        }
    }
}
