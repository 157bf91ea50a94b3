/*
 * Builds the adapter for one of three screens, chosen by kind. Kind 0 gives a
 * ChildParticipateAdapter for a NonParticipationListFragment, kind 1 gives a
 * ParticipationPagerAdapter for a ParticipationActivity, and any other value gives a
 * SurveyResponseAdapter for a ParticipationListFragment. The two list adapters receive the same
 * arguments, and each gets an ItemActionHandler whose kind matches the branch that handles its
 * callbacks.
 */
package com.dradalia.talsaro.presentation.notice.participation

import notice.participation.ChildParticipateAdapter
import notice.participation.ParticipationPagerAdapter
import notice.participation.SurveyResponseAdapter
import com.talsaro.data.model.notice.NotificationMember
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.talsaro.data.repository.MemberInfoRepositoryImpl

class ListAdapterProvider(
    private val source: Any,
    private val kind: Int
): () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // source must match kind, or this cast throws ClassCastException.
                val fragment = source as NonParticipationListFragment

                ChildParticipateAdapter(
                    NotificationMember::class.java,
                    fragment.requireActivity(),
                    null,
                    null,
                    fragment.binding.recyclerView,
                    (fragment.memberInfoRepository as MemberInfoRepositoryImpl).isParentRole(),
                    (fragment.centerInfoRepository as CenterInfoRepositoryImpl).getAttributesCenter().useSingleClass,
                    ItemActionHandler(
                        owner = fragment,
                        kind = 0
                    )
                )
            }
            1 -> {
                val activity = source as ParticipationActivity

                ParticipationPagerAdapter(
                    activity.viewModel,
                    activity.supportFragmentManager,
                    activity.lifecycle,
                )
            }
            else -> {
                val fragment = source as ParticipationListFragment

                SurveyResponseAdapter(
                    NotificationMember::class.java,
                    fragment.requireActivity(),
                    null,
                    null,
                    fragment.binding.recyclerView,
                    (fragment.memberInfoRepository as MemberInfoRepositoryImpl).isParentRole(),
                    (fragment.centerInfoRepository as CenterInfoRepositoryImpl).getAttributesCenter().useSingleClass,
                    ItemActionHandler(
                        owner = fragment,
                        kind = 1
                    )
                )
            }
        }
    }

}
