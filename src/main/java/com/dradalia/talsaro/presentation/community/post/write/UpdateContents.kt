/*
 * Action carrying the latest body text for the post being written.
 */
package com.dradalia.talsaro.presentation.community.post.write

data class UpdateContents(
    val contents: String
): PostWriteAction()
