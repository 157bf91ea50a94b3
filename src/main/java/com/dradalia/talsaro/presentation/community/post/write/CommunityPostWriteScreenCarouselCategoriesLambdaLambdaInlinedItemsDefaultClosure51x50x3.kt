/*
 * Turns a per-item function into a per-index one: index i returns contentType applied to items[i],
 * and an index outside the list throws.
 */
package com.dradalia.talsaro.presentation.community.post.write

class CommunityPostWriteScreenCarouselCategoriesLambdaLambdaInlinedItemsDefaultClosure51x50x3<T>(val contentType: Function1<T, Any?>, val items: List<T>) : Function1<Int, Any?> { override fun invoke(index: Int): Any? = contentType.invoke(items.get(index)) }
