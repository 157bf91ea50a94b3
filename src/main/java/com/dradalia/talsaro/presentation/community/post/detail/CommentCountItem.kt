package com.dradalia.talsaro.presentation.community.post.detail

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.compose.extensions.ComposeExtensionsKt
import util.StringHelper

/**
 * Lazy list item showing the comment count label above the comment list.
 */
internal class CommentCountItem(
    private val uiState: PostDetailUiState,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer, i: Int) {
        val `$dirty` = i
        if ((`$dirty` and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                1947411308,
                `$dirty`,
                -1,
                "com.dradalia.talsaro.presentation.community.post.detail.CommunityPostDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommunityPostDetailScreen.kt:436)",
            )
        }
        // 20dp start, 30dp top, 8dp bottom; mask 4 leaves the end padding at its default.
        val modifier =
            PaddingKt.`padding_qDBjuR0$default`(
                Modifier,
                Dp.constructor_impl(20f),
                Dp.constructor_impl(30f),
                0.0f,
                Dp.constructor_impl(8f),
                4,
                null,
            )
        // Label is the prefix followed by the count with thousands separators from
        // StringHelper.addComma; the count must be a Number, and a Long above Int range wraps on
        // toInt.
        TextKt.Text__4IGK_g(
            "댓글 " + StringHelper.addComma((uiState.showCommentCount.value as Number).toInt()),
            modifier,
            ColorResources_androidKt.colorResource(R.color.n700, composer, 0),
            ComposeExtensionsKt.toSp_8Feqmps(Dp.constructor_impl(16f), composer, 6),
            null,
            FontWeight(700),
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            196656,
            0,
            131024,
        )
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
}
