/*
 * A data object PostDetailAction with no payload, so every use shares one instance.
 */
package com.dradalia.talsaro.presentation.community.post.detail

data object ShowReportedPostDialog : PostDetailAction()
