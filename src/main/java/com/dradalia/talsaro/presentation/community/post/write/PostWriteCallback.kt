/*
 * Adapts one single-argument function to two Compose roles on the post-writing screen, chosen by
 * kind. The meaning of source, state and callback changes with kind. Each of them is cast only
 * when invoke runs, so the caller must pass values that match the kind, or a ClassCastException is
 * thrown at that point.
 */
package com.dradalia.talsaro.presentation.community.post.write

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.SoftwareKeyboardController
import community.model.CommunityCategoryModel
import kotlin.Unit
import kotlin.jvm.functions.Function0

// Kind 0 fills the category carousel with the selected categories; any other kind handles a focus change.
class PostWriteCallback(
    @JvmField final val source: Any?,
    @JvmField final val state: State<*>?,
    @JvmField final val callback: Function<*>?,
    @JvmField final val kind: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // Kind 0 expects source to be a State whose value iterates CommunityCategoryModel.
                // The filter runs on every call, so the list reflects the state at that moment.
                // For example, five categories with two selected give a count of 2.
                val scope = p1 as LazyListScope
                val items = (this.source as State<*>).value as Iterable<*>
                val selected = items.filter { (it as CommunityCategoryModel).isSelect }
                val contentTypeDefault = CommunityPostWriteScreenCarouselCategoriesLambdaLambdaInlinedItemsDefaultClosure51x50x1
                // Item keys are null, so items are identified by position. The callback must
                // accept a Long? id.
                scope.items(
                    count = selected.size,
                    key = null,
                    contentType = CommunityPostWriteScreenCarouselCategoriesLambdaLambdaInlinedItemsDefaultClosure51x50x3(
                        contentTypeDefault,
                        selected
                    ),
                    itemContent = composableLambdaInstance(
                        -632812321,
                        true,
                        CommunityPostWriteScreenCarouselCategoriesLambdaLambdaInlinedItemsDefaultClosure51x50x4(
                            selected,
                            this.state,
                            this.callback as (Long?) -> Unit
                        )
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                return Unit
            }

            else -> {
                // The keyboard is hidden on both focus gain and focus loss whenever a controller
                // exists. Gaining focus sets state to true, and losing focus runs callback as a
                // no-argument function.
                val hasFocus = p1 as Boolean
                val keyboard = (this.source as SoftwareKeyboardController?)
                if (keyboard != null) {
                    keyboard.hide()
                }
                if (hasFocus) {
                    (state as MutableState<Boolean>).value = true
                } else {
                    (this.callback as Function0<Unit>).invoke()
                }

                return Unit
            }
        }
    }
}
