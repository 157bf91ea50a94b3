package com.dradalia.talsaro.presentation.notice

/**
 * [NoticeListActivity.Companion]의 타입
 */
class NoticeCompanion
