package com.dradalia.talsaro.presentation.community.home

/**
 * 포스트 아이템의 contentType 제공. 항상 null을 반환.
 */
@Suppress("UNUSED_PARAMETER")
object CommunityHomeScreenPostContentInvokeLambdaLambdaInlinedItemsDefaultClosure1x4x8x7x1 : (Any?) -> Nothing? {
  /**
   * Every post item shares the null content type, so all items are treated as one reusable kind.
   */
  override fun invoke(item: Any?): Nothing? = null
}
