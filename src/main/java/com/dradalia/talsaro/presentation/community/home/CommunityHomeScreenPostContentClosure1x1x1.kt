/*
 * Reports a "view" event named after the first category's title when run; an empty list reports
 * nothing, and the coroutine scope goes unused.
 */
package com.dradalia.talsaro.presentation.community.home

import kotlinx.coroutines.CoroutineScope
import community.model.CommunityCategoryModel

/**
 * Tiara: 첫 번째 카테고리 view 이벤트 전송
 */
internal class CommunityHomeScreenPostContentClosure1x1x1(
  private val categoryList: List<CommunityCategoryModel>,
  private val reportTiaraEvent: (eventName: String, action: String) -> Unit,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    categoryList.getOrNull(0)?.let { category ->
      reportTiaraEvent(category.title, "view")
    }
  }
}
