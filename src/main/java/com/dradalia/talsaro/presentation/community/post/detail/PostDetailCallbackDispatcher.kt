/*
 * Turns several one-argument screen callbacks into one Function1, and kind picks the branch. Each
 * branch casts payload and callback to its own types, so if kind and the arguments do not match,
 * invoke fails with a ClassCastException. Kinds 0 and 1 pass to the popup handlers. Kind 2 builds
 * a send-comment event and kind 3 stores the text and passes it on. Kind 4 sets the graphics-layer
 * scale and alpha, and any other kind handles a like tap.
 */
package com.dradalia.talsaro.presentation.community.post.detail

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import popup.PopupItem
import community.model.CommunityProfileModel
import scope.ComposeScope
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

// One callback class shared by several screen lambdas; kind selects which one
class PostDetailCallbackDispatcher(
    private val kind: Int,
    private val payload: Any?,
    private val callback: Any?,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> PopupContentsTapAction.onTapAction(
            payload as PopupItem,
            callback as () -> Unit,
            value as ComposeScope
        )
        1 -> PopupMenuDropDown.onTapDropDown(
            payload as MutableState<Boolean>,
            callback as MutableState<Boolean>,
            value as ComposeScope
        )
        2 -> {
            val comment = value as String
            val commentSnapshot = callback as CommunityProfileModel
            // The event pairs the typed text with the restriction flag and end time of the profile
            // passed in as callback.
            val action = OnClickSendComment(
                commentSnapshot.isRestricted,
                commentSnapshot.restrictionUntil,
                comment
            )
            (payload as Function1<Any?, Unit>).invoke(action)
            Unit
        }
        3 -> {
            val comment = value as String
            (callback as MutableState<String>).value = comment
            (payload as Function1<Any?, Unit>).invoke(comment)
            Unit
        }
        4 -> {
            val graphicsLayer = value as GraphicsLayerScope
            val scaleAnimation = payload as Animatable<Float, AnimationVector1D>
            // Both axes read the same animation, so the scaling stays uniform; alpha follows the
            // second Animatable on its own.
            graphicsLayer.scaleX = scaleAnimation.value
            graphicsLayer.scaleY = scaleAnimation.value
            graphicsLayer.alpha = (callback as Animatable<Float, AnimationVector1D>).value
            Unit
        }
        else -> {
            val shouldOpenLikingList = value as Boolean
            (payload as Function1<Any?, Unit>).invoke(OnClickLikeButton)
            // The like event is always sent first; the tracking call through the two-argument
            // callback runs only when value is false.
            if (!shouldOpenLikingList) {
                (callback as Function2<Any?, Any?, Unit>).invoke(
                    "좋아요",
                    "click"
                )
            }
            Unit
        }
    }
}
