/*
 * Serializable enum telling whether a piece of content is a post or a comment.
 */
package com.dradalia.talsaro.presentation.community.navigation

import kotlinx.serialization.Serializable

@Serializable
enum class ContentsType(contentsType : String){
    Post("post"),
    Comment("comment")
}
