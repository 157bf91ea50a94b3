/*
 * Routes row callbacks from the participation list adapters to the owning fragment's view model.
 * The meaning of both arguments depends on kind: kind 0 takes a member and a position, and any
 * other kind takes a position and a poll item.
 */
package com.dradalia.talsaro.presentation.notice.participation

import com.talsaro.data.model.notice.NotificationMember
import com.talsaro.data.model.survey.PollItem
import com.dradalia.talsaro.presentation.core.BaseFragmentBVM

class ItemActionHandler(
    private val owner: BaseFragmentBVM<*, *>,
    private val kind: Int
): (Any?, Any?) -> Unit {

    override fun invoke(first: Any?, second: Any?) {
        // The casts below throw if owner or the arguments do not match kind, so each adapter must
        // be built with the matching owner.
        when (kind) {
            0 -> {
                val member = first as NotificationMember
                val position = second as Int

                (owner as NonParticipationListFragment).viewModel.onClickSendPush(member, position)
            }
            else -> {
                val position = first as Int
                val item = second as PollItem

                val fragment = (owner as ParticipationListFragment)

                if (item.isClosed) {
                    val viewModel = fragment.viewModel
                    // Builds a new list from the current one, so the insertion below does not
                    // touch the view model's list until setParticipationList receives the copy.
                    val list = fragment.viewModel.listParticipation.mapTo(ArrayList()) { it }
                    // Insert the item's selections, or a single default entry when it has none
                    list.addAll(position, item.selections?.takeIf { it.isNotEmpty() } ?: arrayListOf(6))

                    viewModel.setParticipationList(list)
                } else {
                    fragment.viewModel.removeParticipationItems(position, item)
                }
            }
        }
    }
}
