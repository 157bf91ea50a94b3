package com.dradalia.talsaro.presentation.community.home

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import community.model.CommunityCategoryModel
import androidx.compose.runtime.MutableState

/**
 * Item content for the category row, wrapped in a top-centered box that reports its measured
 * height.
 */
class PostItemContent(
    val expandedState: androidx.compose.runtime.MutableIntState,
    val index: Int,
    val posts: List<CommunityCategoryModel>,
    val listState: LazyListState,
    val loadingState: MutableState<Boolean>,
    val onClick: (Any?) -> Unit,
    val onLike: (String, String) -> Unit
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(it: LazyItemScope, composer: Composer, i: Int) {
        // 0x11 masks the changed bits; the value 16 means no parameter changed, so a skipping
        // composer can reuse the previous output.
        if ((i and 0x11) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            traceEventStart(-1321219098, i, -1, "com.dradalia.talsaro.presentation.community.home.PostContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommunityHomeScreen.kt:933)")
        }
        val alignment = Alignment.TopCenter
        val modifierCompanion = Modifier
        composer.startReplaceGroup(1492272363)
        val heightState = expandedState
        val heightChanged = composer.changed(heightState)
        var rememberedHeight = composer.rememberedValue()
        // A new reporter is made only when the height state instance changes, so
        // onGloballyPositioned keeps a stable lambda across recompositions.
        if (heightChanged || rememberedHeight === Composer.Empty) {
            rememberedHeight = HeightReporter(heightState, 0)
            composer.updateRememberedValue(rememberedHeight)
        }
        val onPositioned = rememberedHeight as (LayoutCoordinates) -> Unit
        composer.endReplaceGroup()
        val heightModifier = modifierCompanion.onGloballyPositioned(onPositioned)

        // Inlined Box(contentAlignment = TopCenter) node
        val measurePolicy = maybeCachedBoxMeasurePolicy(alignment, false)
        // The key hash and locals are read before the node starts, so they describe this call site
        // rather than the child node.
        val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val materializedModifier = composer.materializeModifier(heightModifier)
        val nodeCompanion = ComposeUiNode.Companion
        val factory = nodeCompanion.Constructor
        // A node can only be emitted with an applier attached; invalidApplier fails fast
        // otherwise.
        if (composer.applier == null) {
            invalidApplier()
        }
        composer.startReusableNode()
        // The first composition creates the layout node; later passes reuse the existing node in
        // the same slot.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val updater = Updater.constructor_impl(composer)
        val setCompositeKeyHash = androidx.collection.p0_2.x(
            nodeCompanion, updater, measurePolicy, updater, currentCompositionLocalMap
        )
        // The key hash is rewritten only on insert or when it differs, which avoids redundant node
        // updates.
        if (updater.inserting || updater.rememberedValue() != currentCompositeKeyHash) {
            androidx.collection.p0_2.y(currentCompositeKeyHash, updater, currentCompositeKeyHash, setCompositeKeyHash)
        }
        Updater.set_impl_2(updater, materializedModifier, nodeCompanion.SetModifier)

        composer.startReplaceGroup(1328121557)
        val state = loadingState
        val stateChanged = composer.changed(state)
        val onEvent = onClick
        val eventChanged = stateChanged or composer.changed(onEvent)
        val onTrack = onLike
        val anyChanged = eventChanged or composer.changed(onTrack)
        var rememberedHandler = composer.rememberedValue()
        // The handler is rebuilt if any of the loading state, click callback or tracking callback
        // changes, so it never holds stale references.
        if (anyChanged || rememberedHandler === Composer.Empty) {
            rememberedHandler = LikeClickHandler(state, onEvent, onTrack, 0)
            composer.updateRememberedValue(rememberedHandler)
        }
        val onCategoryClick = rememberedHandler as (Any?) -> Unit
        composer.endReplaceGroup()
        CommunityCategoryRow(index, posts, listState, onCategoryClick, composer, 0)
        // Closes the box node opened by startReusableNode; the category row must be emitted
        // between the two calls.
        composer.endNode()

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
