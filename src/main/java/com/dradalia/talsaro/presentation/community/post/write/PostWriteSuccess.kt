/*
 * Effect carrying a post id together with its category id, both as Long.
 */
package com.dradalia.talsaro.presentation.community.post.write

data class PostWriteSuccess(
    val postId: Long,
    val categoryId: Long
): PostWriteEffect()
