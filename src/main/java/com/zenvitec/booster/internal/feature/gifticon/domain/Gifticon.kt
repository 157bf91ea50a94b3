/*
 * Domain model of one gifticon, whose State is idle, published with an image URL, expired, used or
 * canceled; compareTo sorts gifticons by that state and then by date.
 */
package com.zenvitec.booster.internal.feature.gifticon.domain

internal data class Gifticon(
    val id: String,
    val tagText: String,
    val title: String,
    val date: String,
    val state: State,
) : Comparable<Gifticon> {
    sealed class State {
        object Idle : State()
        data class Published(val imageUrl: String) : State()
        object Expired : State()
        object Used : State()
        object Canceled : State()
    }

    /**
     * Orders by state rank (published, idle, used, expired, canceled), then by date.
     */
    override fun compareTo(other: Gifticon): Int {
        // Rank is the position in this list, matched by class only, so any Published ranks 0
        // whatever its imageUrl. Published against Expired gives 0 versus 3, a negative result.
        val this_ = listOf(
            State.Published(""),
            State.Idle,
            State.Used,
            State.Expired,
            State.Canceled,
        ).indexOfFirst {
            it::class == this.state::class
        }

        val other_ = listOf(
            State.Published(""),
            State.Idle,
            State.Used,
            State.Expired,
            State.Canceled,
        ).indexOfFirst {
            it::class == other.state::class
        }

        val value = this_.compareTo(other_)

        if (value != 0) return value

        return this.date.compareTo(other.date)
    }
}
