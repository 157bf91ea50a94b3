package com.dradalia.talsaro.presentation.community.home

// Resolves the content type of the item at the given index.
class CommunityHomeScreenPostContentInvokeLambdaLambdaInlinedItemsDefaultClosure1x4x8x7x3(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    /**
     * An index outside items throws IndexOutOfBoundsException, so the list must match the item
     * count the lazy list was given.
     */
    override fun invoke(i: Int): Any? = contentType.invoke(items[i])
}
