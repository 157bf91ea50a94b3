/*
 * Roulette campaign component holding its items, an IDLE, RUNNING or DONE state, and an optional
 * result index and done URL.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class RouletteComponent(
    val items: List<RouletteItem>,
    val state: State,
    val resultIndex: Int?,
    val doneUrl: String?,
) : CampaignComponent {
    data class RouletteItem(
        val title: String,
        val body: String,
    )

    enum class State {
        IDLE,
        RUNNING,
        DONE,
    }
}
