/*
 * Two singletons: ShowReportNotice is a side effect, while ShowReportNotice2 extends
 * PostDetailAction.
 */
package com.dradalia.talsaro.presentation.community.post.detail

data object ShowReportNotice : PostDetailSideEffect()

data object ShowReportNotice2 : PostDetailAction()
