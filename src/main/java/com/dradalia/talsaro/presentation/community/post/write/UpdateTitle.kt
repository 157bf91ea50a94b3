/*
 * Action carrying the latest title text for the post being written.
 */
package com.dradalia.talsaro.presentation.community.post.write

data class UpdateTitle(
    val title: String
): PostWriteAction()
