/*
 * Runs one of seven behaviours on two captured values and the argument of invoke, from flipping
 * Boolean states to feeding callbacks or a graphics layer. Values are stored untyped and cast only
 * inside invoke, so a mismatched pairing fails when it is called, not when it is built.
 */
package com.dradalia.talsaro.presentation.community.home

import androidx.compose.ui.focus.FocusManager
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import community.model.CommunityCategoryModel

// Shared lambda body; `kind` selects which callback behaviour runs.
class CommunityHomeLambda2 : (Any?) -> Any {
    /**
     * Values 0 to 5 have their own branches; any other value runs the last one.
     */
    @JvmField
    val kind: Int
    @JvmField
    val first: Any
    @JvmField
    val second: Any

    constructor(kind: Int, first: Any, second: Any) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Fixes kind at 1; the callback comes first here but is stored as second.
     */
    constructor(second: () -> Unit, first: MutableState<Boolean>) {
        this.kind = 1
        this.second = second
        this.first = first
    }

    override operator fun invoke(p: Any?): Any {
        when (kind) {
            // The top bar menu's tap (as setTopAppBar's menu item does it): opens the menu and
            // starts its animation unless it is already open.
            0 -> {
                if (!(first as MutableState<Boolean>).value) {
                    (first as MutableState<Boolean>).value = true
                    (second as MutableState<Boolean>).value = true
                }
                return Unit
            }

            // Holds first at true only while the callback runs; if the callback throws, first
            // stays true.
            1 -> {
                (first as MutableState<Boolean>).value = true
                (second as (() -> Unit)).invoke()
                (first as MutableState<Boolean>).value = false
                return Unit
            }
            2 -> {
                val state = (first as CommunityHomeUiState).categoryState.value
                // Only a SuccessState reaches the callback; p must be a Long or null.
                if (state is SuccessState) {
                    (second as ((List<CommunityCategoryModel>, Long?) -> Unit)).invoke(state.categoryList, p as Long?)
                }
                return Unit
            }
            3 -> {
                // Sends the event, with its last field false, before reporting the title with
                // "click".
                val model = p as CommunityCategoryModel
                (first as ((OnCategoryClick) -> Unit)).invoke(OnCategoryClick(model.id, model.isSorting, false))
                (second as ((String, String) -> Unit)).invoke(model.title, "click")
                return Unit
            }
            4 -> {
                val layerScope = p as GraphicsLayerScope
                // Both scales read first, e.g. 0.8 on each axis; alpha reads second.
                layerScope.scaleX = ((first as Animatable<*, *>).value as Number).toFloat()
                layerScope.scaleY = ((first as Animatable<*, *>).value as Number).toFloat()
                layerScope.alpha = ((second as Animatable<*, *>).value as Number).toFloat()
                return Unit
            }
            5 -> {
                val selected = p as CommunityCategoryModel
                // Matches by id, so the callback gets the list's entry rather than p; no match
                // does nothing.
                val found = (first as List<CommunityCategoryModel>).firstOrNull { it.id == selected.id }
                if (found != null) {
                    (second as ((CommunityCategoryModel) -> Unit)).invoke(found)
                }
                return Unit
            }
            else -> {
                val showScrollTop = p as Boolean
                (first as MutableState<Boolean>).value = false
                (second as ((OnCategoryClick) -> Unit)).invoke(OnCategoryClick(isPopularSelected = showScrollTop))
                return Unit
            }
        }
    }
}
