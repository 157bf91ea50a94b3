package com.dradalia.talsaro.presentation.community.post.detail

import androidx.compose.foundation.background_bw27NRU
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.padding_qDBjuR0
import androidx.compose.foundation.layout.size_3ABfNKs
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator_LxG7B9w
import androidx.compose.material3.Text__4IGK_g
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp_8Feqmps

/*
 * Draws a small round dot followed by the "post writer" label when showText is true.
 */
fun CommentPostWriterText(showText: Boolean, modifier: Modifier, composer: Composer, changed: Int) {
    val restartedComposer: Composer = (composer as ComposerImpl).startRestartGroup(-766807218)
    // Bits 0x30 are always set, so the modifier parameter is treated as stable and never compared
    // for change.
    val dirty = (if ((changed and 6) == 0) ((if ((restartedComposer as ComposerImpl).changed(showText)) 4 else 2) or changed) else changed) or 0x30
    val resultModifier: Modifier
    val composerImpl = restartedComposer as ComposerImpl
    // Skipping needs showText unchanged (bits 2 and 4 of the mask give 2) and the modifier slot
    // forced to "static" by the 0x30 set above; otherwise the body reruns.
    if ((dirty and 0x13) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
        resultModifier = modifier
    } else {
        // The incoming modifier is never applied here; every node below is built from an empty
        // Modifier, and this empty one is what gets passed on recompose.
        resultModifier = Modifier.Companion
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-766807218, dirty, -1, "com.dradalia.talsaro.presentation.community.post.detail.CommentPostWriterText (CommunityPostDetailScreen.kt:1635)")
        }
        // When showText is false no node is emitted at all, so the composable takes no space
        // rather than showing an empty row.
        if (showText) {
            val spacing = 4f
            // The 4dp left gap is the padding mask 14 leaving only start set; the other three
            // zeros are replaced by defaults.
            val rowModifier = padding_qDBjuR0(resultModifier, Dp(spacing), 0.0f, 0.0f, 0.0f, 14, null)
            val centerVertically = Alignment.CenterVertically
            val measurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, restartedComposer, 48)
            val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartedComposer, 0)
            val nodeComposer = restartedComposer as ComposerImpl
            val localMap = nodeComposer.currentCompositionLocalMap
            val materializedModifier = ComposedModifierKt.materializeModifier(nodeComposer, rowModifier)
            val nodeFactory = ComposeUiNode.Companion
            val nodeConstructor = nodeFactory.constructor
            // A node can only be emitted under a UI applier; without one this throws before any
            // node is started.
            if (nodeComposer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            nodeComposer.startReusableNode()
            if (nodeComposer.inserting) {
                nodeComposer.createNode(nodeConstructor)
            } else {
                nodeComposer.useNode()
            }
            val updater: Composer = Updater.constructor_impl(nodeComposer)
            val setKeyHash = androidx.collection.p0_2.x(nodeFactory, updater, measurePolicy, updater, localMap)
            val updaterImpl = updater as ComposerImpl
            // The key hash is rewritten only on first insert or when it differs from the
            // remembered value, so unchanged recompositions avoid extra writes.
            if (updaterImpl.inserting || updaterImpl.rememberedValue() != currentCompositeKeyHash) {
                androidx.collection.p0_2.y(currentCompositeKeyHash, updaterImpl, currentCompositeKeyHash, setKeyHash)
            }
            Updater.set_impl_2(updaterImpl, materializedModifier, nodeFactory.setModifier)
            // Mask 11 keeps only the end padding, giving a 2dp dot with 4dp space before the
            // label, matching the 4dp start inset of the row.
            Box(background_bw27NRU(size_3ABfNKs(padding_qDBjuR0(resultModifier, 0.0f, 0.0f, Dp(spacing), 0.0f, 11, null), Dp(2f)), colorResource(ResourceIds2.gray_3, nodeComposer, 0), CircleShape), nodeComposer, 0)
            val writerLabel = stringResource(StringResourceIds.community_comment_post_writer_text, nodeComposer, 0)
            val fontSize = toSp_8Feqmps(Dp(13f), nodeComposer, 6)
            val lineHeight = toSp_8Feqmps(Dp(18f), nodeComposer, 6)
            val fontWeight = FontWeight(400)
            Text__4IGK_g(writerLabel, null, colorResource(ResourceIds2.n90, nodeComposer, 0), fontSize, null, fontWeight, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, nodeComposer, 196608, 0, 130002)
            // endNode must pair with startReusableNode above; skipping it on any path would
            // corrupt the slot table.
            nodeComposer.endNode()
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
    // A null scope means nothing read state here, so no restart lambda is registered.
    val scope: ScopeUpdateScope? = (restartedComposer as ComposerImpl).endRestartGroup()
    if (scope != null) {
        (scope as RecomposeScopeImpl).updateScope { nextComposer, _ ->
            CommentPostWriterText(showText, resultModifier, nextComposer, changed or 1)
        }
    }
}

/*
 * Centred circular progress indicator inside a 24dp column.
 */
fun LoadingBox(modifier: Modifier, composer: Composer, changed: Int) {
    val restartedComposer: Composer = (composer as ComposerImpl).startRestartGroup(232340958)
    val dirty: Int
    if ((changed and 6) == 0) {
        dirty = ((if ((restartedComposer as ComposerImpl).changed(modifier)) 4 else 2) or changed)
    } else {
        dirty = changed
    }
    val composerImpl = restartedComposer as ComposerImpl
    // Only the modifier is checked; value 2 in the low bits means it is unchanged, so the whole
    // group can be skipped.
    if ((dirty and 3) == 2 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(232340958, dirty, -1, "com.dradalia.talsaro.presentation.community.post.detail.LoadingBox (CommunityPostDetailScreen.kt:1428)")
        }
        // The caller's modifier comes first, so its constraints apply before the fixed 24dp size.
        val columnModifier = size_3ABfNKs(modifier, Dp(24f))
        val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Center, Alignment.CenterHorizontally, restartedComposer, 54)
        val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartedComposer, 0)
        val nodeComposer = restartedComposer as ComposerImpl
        val localMap = nodeComposer.currentCompositionLocalMap
        val materializedModifier = ComposedModifierKt.materializeModifier(nodeComposer, columnModifier)
        val nodeFactory = ComposeUiNode.Companion
        val nodeConstructor = nodeFactory.constructor
        if (nodeComposer.applier == null) {
            ComposablesKt.invalidApplier()
        }
        nodeComposer.startReusableNode()
        if (nodeComposer.inserting) {
            nodeComposer.createNode(nodeConstructor)
        } else {
            nodeComposer.useNode()
        }
        val updater: Composer = Updater.constructor_impl(nodeComposer)
        val setKeyHash = androidx.collection.p0_2.x(nodeFactory, updater, measurePolicy, updater, localMap)
        val updaterImpl = updater as ComposerImpl
        if (updaterImpl.inserting || updaterImpl.rememberedValue() != currentCompositeKeyHash) {
            androidx.collection.p0_2.y(currentCompositeKeyHash, updaterImpl, currentCompositeKeyHash, setKeyHash)
        }
        Updater.set_impl_2(updaterImpl, materializedModifier, nodeFactory.setModifier)
        // Mask 7 keeps only the bottom padding of 12dp, which inside the 24dp box leaves about
        // 12dp for the indicator, shifted upward.
        val indicatorModifier = padding_qDBjuR0(wrapContentSize(Modifier.Companion, null, false, 3, null), 0.0f, 0.0f, 0.0f, Dp(12f), 7, null)
        val strokeWidth = Dp(4f)
        val trackColor = colorResource(ResourceIds2.td015, nodeComposer, 0)
        // Flags 390 mark modifier, color and stroke width as static; mask 16 leaves the stroke cap
        // at its default.
        CircularProgressIndicator_LxG7B9w(indicatorModifier, colorResource(ResourceIds2.b600, nodeComposer, 0), strokeWidth, trackColor, 0, nodeComposer, 390, 16)
        nodeComposer.endNode()
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
    val scope: ScopeUpdateScope? = (restartedComposer as ComposerImpl).endRestartGroup()
    if (scope != null) {
        (scope as RecomposeScopeImpl).updateScope { nextComposer, _ ->
            LoadingBox(modifier, nextComposer, changed or 1)
        }
    }
}
