package com.dradalia.talsaro.presentation.community.home

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.MutableState

class PopularSectionItem(
    @JvmField val state: CategoryUiModel,
    @JvmField val positionState: MutableIntState,
    @JvmField val onPopularClick: MutableState,
    @JvmField val onCategorySelected: (Int) -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override operator fun invoke(
        `$this$item`: LazyItemScope,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // Bit 0x10 set with bit 0x01 clear means no parameter changed since the last pass, so the
        // whole item can be skipped when the composer allows it.
        if ((`$changed` and 0x11) == 0x10) {
            if (`$composer`.skipping) {
                `$composer`.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            traceEventStart(
                1729609039,
                `$changed`,
                -1,
                "com.dradalia.talsaro.presentation." +
                    "community.home.PostContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (" +
                    "CommunityHomeScreen.kt:979)",
            )
        }
        // Wrapping the flag in updated state keeps the latest selection readable inside this pass
        // without restarting remembered lambdas.
        val popularSelectedState: State<Boolean> =
            rememberUpdatedState(state.isPopularSelected, `$composer`, 0)
        // When visibleOrder is false nothing is emitted at all, so the item takes no space in the
        // list.
        if (state.visibleOrder) {
            val contentAlignment = Alignment.TopStart
            val modifier = Modifier
            `$composer`.startReplaceGroup(1492358867)
            val positionChanged = `$composer`.changed(positionState)
            var onPositioned = `$composer`.rememberedValue()
            // The positioning callback is rebuilt only when positionState is a different instance,
            // so the node keeps a stable modifier across recompositions.
            if (positionChanged || onPositioned === Composer.Empty) {
                onPositioned = GloballyPositionedLambda(positionState, 1)
                `$composer`.updateRememberedValue(onPositioned)
            }
            `$composer`.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            val boxModifier = modifier.onGloballyPositioned(onPositioned as (LayoutCoordinates) -> Unit)
            val measurePolicy: MeasurePolicy = maybeCachedBoxMeasurePolicy(contentAlignment, false)
            val compositeKeyHash = `$composer`.compoundKeyHash
            val localMap = `$composer`.currentCompositionLocalMap
            val materialized = `$composer`.materializeModifier(boxModifier)
            val constructor = ComposeUiNode.Constructor
            // Layout nodes can only be emitted into a composition driven by a UI applier; any
            // other applier fails here before a node is created.
            if (`$composer`.applier !is Applier<*>) {
                invalidApplier()
            }
            `$composer`.startReusableNode()
            // On first insertion a fresh layout node is created; afterwards the existing node is
            // reused and only its properties are updated.
            if (`$composer`.inserting) {
                `$composer`.createNode(constructor)
            } else {
                `$composer`.useNode()
            }
            val updater = Updater<ComposeUiNode>(`$composer`)
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written to the node only on insertion or when it differs from the
            // remembered one, avoiding redundant node updates.
            if (`$composer`.inserting || `$composer`.rememberedValue() != compositeKeyHash) {
                `$composer`.updateRememberedValue(compositeKeyHash)
                `$composer`.apply(compositeKeyHash, setCompositeKeyHash)
            }
            updater.set(materialized, ComposeUiNode.SetModifier)
            val popularSelected = popularSelectedState.value
            `$composer`.startReplaceGroup(1328201463)
            // Either callback changing invalidates the remembered toggle handler, since it
            // captures both.
            val toggleChanged = `$composer`.changed(onPopularClick) or `$composer`.changed(onCategorySelected)
            var onToggle = `$composer`.rememberedValue()
            if (toggleChanged || onToggle === Composer.Empty) {
                onToggle = PopularClickLambda(6, onPopularClick, onCategorySelected)
                `$composer`.updateRememberedValue(onToggle)
            }
            `$composer`.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            PopularToggle(popularSelected, onToggle as Function1<Any?, Unit>, `$composer`, 0)
            // Closes the Box node opened above; it must pair with startReusableNode or the slot
            // table becomes unbalanced.
            `$composer`.endNode()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
