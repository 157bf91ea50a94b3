/*
 * A community home event whose three fields all default to null, so senders set only what they
 * need.
 */
package com.dradalia.talsaro.presentation.community.home

data class OnCategoryClick(
    val categoryId: Long? = null,
    val visibleOrder: Boolean? = null,
    val isPopularSelected: Boolean? = null
): CommunityHomeEvent()
