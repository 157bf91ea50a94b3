/*
 * Action carrying a restriction flag and the restrictUntil text for an upload.
 */
package com.dradalia.talsaro.presentation.community.post.write

data class UploadPost(
    val isRestricted: Boolean,
    val restrictUntil: String
): PostWriteAction()
