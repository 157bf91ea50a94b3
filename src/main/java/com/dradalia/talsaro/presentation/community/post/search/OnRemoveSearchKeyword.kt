/*
 * Action asking to remove a keyword; the keyword may be null.
 */
package com.dradalia.talsaro.presentation.community.post.search

data class OnRemoveSearchKeyword(val keyword: String?) : SearchAction()
