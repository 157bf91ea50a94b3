/*
 * One instance fills several Rx and ApiCaller roles for ChatsScreenPresenter. The no-argument
 * completion always calls onReadAllComplete and the two-argument form always calls
 * onSocketStatusChanged. Only the error and one-argument value methods read kind. The kind given
 * at construction must match the role the instance is registered for, since each branch casts its
 * argument.
 */
package io.channel.plugin.android.feature.lounge.screens.chats;

import com.dordavel.channel.plugin.android.enumerate.SocketStatus;
import com.dordavel.channel.plugin.android.model.repo.UserChatsRepo;
import com.dordavel.channel.plugin.android.model.rest.User;
import com.dordavel.channel.plugin.android.network.ApiCaller;
import com.dordavel.channel.plugin.android.network.RetrofitException;
import com.dordavel.channel.plugin.android.open.option.Language;
import rx.functions.Action1;
import rx.functions.Action2;

// Routes presenter callbacks to the handler selected by kind.
public final class ChatsScreenPresenterCallback
implements Action1,
Action2,
ApiCaller.ErrorFunction,
ApiCaller.SuccessFunction,
ApiCaller.CompleteFunction {
    /**
     * The branches test 0, 1, 3, 4 and 5, and any other value reaches the default branch of each
     * switch.
     */
    public final int kind;
    public final ChatsScreenPresenter presenter;

    public ChatsScreenPresenterCallback(ChatsScreenPresenter chatsScreenPresenter, int kind) {
        this.kind = kind;
        this.presenter = chatsScreenPresenter;
    }

    @Override
    public void call() {
        ChatsScreenPresenter.onReadAllComplete(this.presenter);
    }

    @Override
    public void call(RetrofitException retrofitException) {
        // kind 4 goes to onFetchChatsError, and every other kind, including 5, goes to
        // onFetchNextChatsError. A listener built with 5 therefore pairs onFetchChatsResponse on
        // success with onFetchNextChatsError on failure.
        switch (this.kind) {
            default: {
                ChatsScreenPresenter.onFetchNextChatsError(this.presenter, retrofitException);
                break;
            }
            case 4: {
                ChatsScreenPresenter.onFetchChatsError(this.presenter, retrofitException);
            }
        }
    }

    @Override
    public void call(Object value) {
        // Unlisted kinds such as 2 or 4 are treated as a next-page UserChatsRepo result, and kind
        // 3 passes the value through without a cast.
        switch (this.kind) {
            default: {
                ChatsScreenPresenter.onFetchNextChatsResponse(this.presenter, (UserChatsRepo) value);
                break;
            }
            case 5: {
                ChatsScreenPresenter.onFetchChatsResponse(this.presenter, (UserChatsRepo) value);
                break;
            }
            case 3: {
                ChatsScreenPresenter.handleBusEvent(this.presenter, value);
                break;
            }
            case 1: {
                ChatsScreenPresenter.onDefaultBotIdChanged(this.presenter, (String) value);
                break;
            }
            case 0: {
                ChatsScreenPresenter.onUserUnreadChanged(this.presenter, (User) value);
            }
        }
    }

    @Override
    public void call(Object status, Object language) {
        // Both arguments are cast, so the source must emit a SocketStatus first and a Language
        // second.
        ChatsScreenPresenter.onSocketStatusChanged(this.presenter, (SocketStatus) status, (Language) language);
    }
}
