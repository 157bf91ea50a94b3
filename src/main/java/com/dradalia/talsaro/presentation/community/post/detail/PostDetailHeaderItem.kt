package com.dradalia.talsaro.presentation.community.post.detail

import androidx.collection.p0_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import community.model.CommunityProfileModel

/**
 * Lazy list item for the post header: badge row, profile, title, body, pictures, then a like/view
 * row and divider for posts that are not notices.
 */
internal class PostDetailHeaderItem(
    private val currentAccount: CommunityProfileModel,
    private val uiState: PostDetailUiState,
    private val onAction: (PostDetailSideEffect) -> Unit,
    private val profileState: MutableState<Boolean>,
    private val onLikeAction: (Boolean?, Int?) -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: LazyItemScope, composer: Composer, i: Int) {
        val `$dirty` = i
        // Bits 0x11 of the change flags: 16 means the item scope is unchanged and no force flag is
        // set, so when the composer allows skipping the whole item is skipped.
        if ((`$dirty` and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                293462032,
                `$dirty`,
                -1,
                "com.dradalia.talsaro.presentation.community.post.detail.CommunityPostDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommunityPostDetailScreen.kt:369)",
            )
        }
        val modifier = Modifier
        val arrangement = Arrangement
        val start = arrangement.Start
        val alignment = Alignment
        // Row with children packed at the start and aligned to the top; it wraps only the top
        // badge layer, which is closed again by endNode below.
        val measurePolicy = RowKt.rowMeasurePolicy(start, alignment.Top, composer, 0)
        val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier)
        val factory = ComposeUiNode.Companion
        val constructor = factory.Constructor
        // A layout node can only be emitted when an applier is attached; invalidApplier throws
        // otherwise.
        if (composer.applier == null) {
            ComposablesKt.invalidApplier()
        }
        composer.startReusableNode()
        // On first composition the node is created; on recomposition the existing node is reused
        // in place.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        // Top badge row node
        val updater = Updater.constructor_impl(composer)
        val setCompositeKeyHash = p0_2.x(factory, updater, measurePolicy, updater, currentCompositionLocalMap)
        // The composite key hash is written only when inserting or when the stored one differs, so
        // unchanged nodes are not touched again.
        if (updater.inserting || updater.rememberedValue() != currentCompositeKeyHash) {
            p0_2.y(currentCompositeKeyHash, updater, currentCompositeKeyHash, setCompositeKeyHash)
        }
        Updater.set_impl_2(updater, materializedModifier, factory.SetModifier)
        val rowScope = RowScopeInstance
        // Shared 20dp horizontal inset for badge, profile, title, body and picture column, so
        // their edges line up.
        val horizontalPadding = 20f
        TopBadgeLayer(
            uiState.showTopBadge,
            PaddingKt.`padding_VpY3zN4$default`(modifier, Dp.constructor_impl(horizontalPadding), 0.0f, 2, null),
            composer,
            48,
            0,
        )
        composer.endNode()
        val profileId = currentAccount.profileId
        val showUserProfile = uiState.showUserProfile
        val profileModifier =
            PaddingKt.`padding_VpY3zN4$default`(modifier, Dp.constructor_impl(horizontalPadding), 0.0f, 2, null)
        // The profile click handler captures only profileState, which is fixed for this item, so
        // it is remembered once and never rebuilt.
        composer.startReplaceGroup(-1065734755)
        var rememberedProfileClick = composer.rememberedValue()
        if (rememberedProfileClick === Composer.Empty) {
            rememberedProfileClick = PostDetailStateUpdater(profileState, 13)
            composer.updateRememberedValue(rememberedProfileClick)
        }
        val onProfileClick = rememberedProfileClick as () -> Unit
        composer.endReplaceGroup()
        UserProfile(
            profileId,
            showUserProfile,
            onProfileClick,
            profileModifier,
            composer,
            3456,
            0,
        )
        TitleText(
            uiState.showTitle,
            PaddingKt.`padding_VpY3zN4$default`(modifier, Dp.constructor_impl(horizontalPadding), 0.0f, 2, null),
            composer,
            48,
            0,
        )
        BodyText(
            uiState.showBody,
            PaddingKt.`padding_VpY3zN4$default`(modifier, Dp.constructor_impl(horizontalPadding), 0.0f, 2, null),
            composer,
            48,
            0,
        )
        // 20dp sides and 16dp top with no bottom padding; mask 8 tells the default overload to
        // fill in the bottom value.
        val pictureModifier =
            PaddingKt.`padding_qDBjuR0$default`(
                modifier,
                Dp.constructor_impl(horizontalPadding),
                Dp.constructor_impl(16f),
                Dp.constructor_impl(horizontalPadding),
                0.0f,
                8,
                null,
            )
        val showPictureList = uiState.showPictureList
        // The image list callback is rebuilt only when onAction changes identity, so PictureColumn
        // does not see a new lambda each pass.
        composer.startReplaceGroup(-1065709570)
        val actionChanged = composer.changed(onAction)
        var rememberedImageListChange = composer.rememberedValue()
        if (actionChanged || rememberedImageListChange === Composer.Empty) {
            rememberedImageListChange = ImageListChangeHandler(onAction)
            composer.updateRememberedValue(rememberedImageListChange)
        }
        val onChangedImageList = rememberedImageListChange as (Any?, Any?) -> Unit
        composer.endReplaceGroup()
        PictureColumn(
            showPictureList,
            onChangedImageList,
            pictureModifier,
            composer,
            0,
            0,
        )
        // Notices get no like/view row and no divider; the cast assumes isNotice always holds a
        // Boolean and throws otherwise.
        if (!(uiState.isNotice.value as Boolean)) {
            val fillWidth = SizeKt.`fillMaxWidth$default`(modifier, 0.0f, 1, null)
            val infoRowHorizontalPadding = 24f
            // Info row uses 24dp sides, 25dp top and the shared 20dp as its bottom, unlike the
            // 20dp inset of the sections above.
            val infoRowModifier =
                PaddingKt.padding_qDBjuR0(
                    fillWidth,
                    Dp.constructor_impl(infoRowHorizontalPadding),
                    Dp.constructor_impl(25f),
                    Dp.constructor_impl(infoRowHorizontalPadding),
                    Dp.constructor_impl(horizontalPadding),
                )
            val centerVertically = alignment.CenterVertically
            val infoRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.Start, centerVertically, composer, 48)
            val infoRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val infoRowLocalMap = composer.currentCompositionLocalMap
            val infoRowMaterialized = ComposedModifierKt.materializeModifier(composer, infoRowModifier)
            val infoRowConstructor = factory.Constructor
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(infoRowConstructor)
            } else {
                composer.useNode()
            }
            // Like and view count row node
            val infoRowUpdater = Updater.constructor_impl(composer)
            val infoRowSetKeyHash = p0_2.x(factory, infoRowUpdater, infoRowMeasurePolicy, infoRowUpdater, infoRowLocalMap)
            if (infoRowUpdater.inserting || infoRowUpdater.rememberedValue() != infoRowKeyHash) {
                p0_2.y(infoRowKeyHash, infoRowUpdater, infoRowKeyHash, infoRowSetKeyHash)
            }
            Updater.set_impl_2(infoRowUpdater, infoRowMaterialized, factory.SetModifier)
            // showPostDetailInfo is read and cast again for each field; a value that is not a
            // CommunityPostDetailInfoUiModel throws here.
            val isLike = (uiState.showPostDetailInfo.value as CommunityPostDetailInfoUiModel).isLike
            val likes = (uiState.showPostDetailInfo.value as CommunityPostDetailInfoUiModel).likes
            composer.startReplaceGroup(-865692978)
            val likeActionChanged = composer.changed(onAction)
            // The like handler captures both onAction and onLikeAction, so a change in either
            // rebuilds it.
            val likeChanged = likeActionChanged or composer.changed(onLikeAction)
            var rememberedLikeClick = composer.rememberedValue()
            if (likeChanged || rememberedLikeClick === Composer.Empty) {
                rememberedLikeClick = LikeActionHandler(5, onAction, onLikeAction)
                composer.updateRememberedValue(rememberedLikeClick)
            }
            val onLikeClick = rememberedLikeClick as (Any?) -> Unit
            composer.endReplaceGroup()
            LikeCount(
                isLike,
                likes,
                onLikeClick,
                null,
                composer,
                0,
                8,
            )
            // Weighted spacer takes the remaining width, pushing the view count to the row's end.
            SpacerKt.Spacer(
                RowScope.`weight$default`(
                    rowScope,
                    modifier,
                    1.0f,
                    false,
                    2,
                    null,
                ),
                composer,
                0,
            )
            ViewsCount(
                (uiState.showPostDetailInfo.value as CommunityPostDetailInfoUiModel).views,
                composer,
                0,
            )
            // Closes the info row node before the divider, so the divider sits below the row
            // rather than inside it.
            composer.endNode()
            ViewDivider(composer, 0)
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
}
