/*
 * Action carrying a replacement keyword string.
 */
package com.dradalia.talsaro.presentation.community.post.search

data class OnUpdateKeyword(val keyword: String) : SearchAction()
