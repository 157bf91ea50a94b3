/*
 * Action carrying the id of the category picked for the post.
 */
package com.dradalia.talsaro.presentation.community.post.write

data class UpdateCategory(
    val categoryId: Long
): PostWriteAction()
