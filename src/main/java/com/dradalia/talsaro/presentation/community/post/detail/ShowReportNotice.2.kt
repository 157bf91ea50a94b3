package com.dradalia.talsaro.presentation.community.post.detail

/**
 * Action for the post detail screen to show the report notice.
 */
data object ShowReportNotice : PostDetailAction()
