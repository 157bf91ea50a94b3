/*
 * Describes one content item with text fields and a read flag, and every field has a default so
 * the class can be built with no arguments.
 */
package com.zenrovel.cashblock.domain.model.rewardcontent.entity

data class RewardContentListData(
    val rewardContentId: String = "",
    val title: String = "",
    val link: String = "",
    val image: String = "",
    var amount: String = "",
    val author: String = "",
    val pubDate: String = "",
    var isRead: Boolean = false
)
