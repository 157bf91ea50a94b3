/*
 * Composes the body text of one comment. A hidden comment shows a fixed localized notice in a
 * muted color; any other comment shows its own body in the regular text color. Both cases use
 * start alignment with a fixed size, line height and weight.
 */
package com.dradalia.talsaro.presentation.community.post.detail;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import com.dradalia.talsaro.ColorResourceIds;
import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.presentation.core.compose.extensions.ComposeExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CommentTextContent implements Function2 {
    public final CommunityPostDetailCommentUiModel comment;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2108961020, i, -1,
                    "com.dradalia.talsaro.presentation.community.post.detail.CommentItem.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommunityPostDetailScreen.kt:1572)");
        }
        int textAlign = TextAlign.Companion.getStart_e0LSkKk();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The text choice sits in its own replace group because stringResource is composable and
        // runs only on the hidden path; the group keeps slot positions stable when isHidden flips.
        composerImpl.startReplaceGroup(-2060274149);
        CommunityPostDetailCommentUiModel comment = this.comment;
        String text = comment.isHidden()
                ? StringResources_androidKt.stringResource(StringResourceIds.community_hidden_comment_due_to_report,
                        composerImpl, 0)
                : comment.getCommentBody();
        composerImpl.endReplaceGroup();
        // The font size of 15 dp and the line height of 20 dp are converted to sp values through
        // the toSp_8Feqmps extension.
        long fontSize = ComposeExtensionsKt.toSp_8Feqmps(Dp.constructor_impl(15), composerImpl, 6);
        long lineHeight = ComposeExtensionsKt.toSp_8Feqmps(Dp.constructor_impl(20), composerImpl, 6);
        // Weight 400 is the regular weight.
        FontWeight fontWeight = new FontWeight(400);
        long color;
        // isHidden is read again to pick the color: n60 for a hidden comment, n700 otherwise. Each
        // color lookup sits in its own keyed group for the same slot reason as the text choice.
        if (comment.isHidden()) {
            composerImpl.startReplaceGroup(556546658);
            color = ColorResources_androidKt.colorResource(ColorResourceIds.n60, composerImpl, 0);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.startReplaceGroup(556644122);
            color = ColorResources_androidKt.colorResource(ColorResourceIds.n700, composerImpl, 0);
            composerImpl.endReplaceGroup();
        }
        // Text receives the chosen string and color along with the fixed size, weight, start
        // alignment and line height.
        TextKt.Text__4IGK_g(text, null, color, fontSize, null, fontWeight, null, 0L, null,
                TextAlign.box_impl(textAlign), lineHeight, 0, false, 0, 0, null, null,
                composerImpl, 196608, 0, 129490);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public CommentTextContent(CommunityPostDetailCommentUiModel comment) {
        this.comment = comment;
    }
}
