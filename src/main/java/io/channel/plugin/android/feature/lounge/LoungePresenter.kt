/*
 * Loads lounge data for the view and tracks whether the user is constrained. fetchLoungeData reads
 * the channel and user from their stores, shows Loading, then requests operations and operators
 * plus the lounge bundle for that channel, passing the bundle or its error back to the view.
 * bindFetchLoungeData reruns the fetch on each LoungeSelector fetch event.
 */
package io.channel.plugin.android.feature.lounge

import com.dordavel.channel.plugin.android.bind.BindAction
import com.dordavel.channel.plugin.android.global.Api
import com.dordavel.channel.plugin.android.model.bundle.LoungeBundleState
import com.dordavel.channel.plugin.android.selector.LoungeSelector
import com.dordavel.channel.plugin.android.store.ChannelStore
import com.dordavel.channel.plugin.android.store.UserStore

import io.channel.plugin.android.base.presenter.BasePresenter

internal class LoungePresenter(
    private val view: LoungeContract.View,
) : BasePresenter(), LoungeContract.Presenter {
    private var userConstraint = false

    override fun bindFetchLoungeData() {
        LoungeSelector.bindFetchEvent { fetchLoungeData() }.bind(this)
    }

    override fun fetchLoungeData() {
        val channel = ChannelStore.get().channelState.get()
        val user = UserStore.get().user.get()
        // A missing user gives a null chat id, which is still passed to the bundle request.
        val userChatId = user?.mainChatId

        view.updateLoungeDataState(LoungeBundleState.Loading)

        if (channel != null) {
            Api.getOperationsAndOperators(channel.id)
                .call()
                .bind(this)

            Api.getLoungeBundle(channel.id, view.page, userChatId)
                .onError {
                    view.updateLoungeDataState(LoungeBundleState.Error(it))
                }
                .call { bundle ->
                    view.updateLoungeDataState(bundle)
                }
                .bind(this, BindAction.FETCH_LOUNGE)
        } else {
            // With no channel, no request is made and the view goes straight from Loading to
            // Error.
            view.updateLoungeDataState(LoungeBundleState.Error(NullPointerException()))
        }
    }

    override fun setUserConstrainted(constrainted: Boolean) {
        setUserConstraint(constrainted)
    }

    private fun setUserConstraint(value: Boolean) {
        // The view is told only when the value changes, so a first call with false stays silent.
        if (userConstraint != value) {
            view.showConstraintError(value)
        }

        userConstraint = value
    }
}
