/*
 * Ignores its argument and always returns null for any input.
 */
package com.dradalia.talsaro.presentation.community.post.write

object CommunityPostWriteScreenCarouselCategoriesLambdaLambdaInlinedItemsDefaultClosure51x50x1 : Function1<Any?, Void?> { override fun invoke(p1: Any?): Void? = null }
