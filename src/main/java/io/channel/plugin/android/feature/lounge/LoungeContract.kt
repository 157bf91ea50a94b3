/*
 * MVP contract for the lounge. The view receives lounge data states and constraint-error toggles,
 * and the presenter takes the user's constrainted flag and data-fetch requests; LoungeActivity
 * implements View and creates LoungePresenter.
 */
package io.channel.plugin.android.feature.lounge

import com.dordavel.channel.plugin.android.model.bundle.LoungeBundleState

import io.channel.plugin.android.base.contract.BaseActivityContract
import io.channel.plugin.android.base.contract.BasePresenterContract

internal interface LoungeContract {
    interface View : BaseActivityContract {
        fun updateLoungeDataState(state: LoungeBundleState)
        fun showConstraintError(showError: Boolean)
        val page: String
    }

    interface Presenter : BasePresenterContract {
        fun setUserConstrainted(constrainted: Boolean)
        fun bindFetchLoungeData()
        fun fetchLoungeData()
    }
}
