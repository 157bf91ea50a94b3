/*
 * Immutable news item record in which every field is a String defaulting to empty, including
 * pubDate, which is kept as unparsed text.
 */
package com.zenrovel.cashblock.domain.model.news.entity

data class NewsMainData(
    val rcID: String = "",
    val title: String = "",
    val description: String = "",
    val content: String = "",
    val image: String = "",
    val link: String = "",
    val icon: String = "",
    val category: String = "",
    val author: String = "",
    val pubDate: String = "",
)
