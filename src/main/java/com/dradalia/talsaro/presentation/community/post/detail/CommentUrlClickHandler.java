/*
 * Handles a tap on comment text. It maps the tapped position to a character index using the stored
 * text layout. If a string annotation tagged URL covers that index, its value is opened in an
 * in-app Chrome custom tab.
 */
package com.dradalia.talsaro.presentation.community.post.detail;

import android.content.Context;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;

import com.dradalia.talsaro.ads.extension.ExtensionKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class CommentUrlClickHandler implements Function1 {
    public final MutableState textLayoutState;
    public final AnnotatedString annotatedText;
    public final Context context;

    public CommentUrlClickHandler(MutableState textLayoutState, AnnotatedString annotatedText,
            Context context) {
        this.textLayoutState = textLayoutState;
        this.annotatedText = annotatedText;
        this.context = context;
    }

    @Override
    public final Object invoke(Object position) {
        Offset offset = (Offset) position;
        TextLayoutResult layoutResult = CommunityPostDetailScreenKt._access$BodyText$lambda$76(textLayoutState);
        // When the stored layout is null, the tap does nothing.
        if (layoutResult != null) {
            int index = layoutResult.getOffsetForPosition_k_4lQ0M(offset.unbox_impl());
            // Querying with start and end both equal to the index returns the annotations spanning
            // that character. Only the first is used, and a tap outside any URL does nothing.
            AnnotatedString.Range range = CollectionsKt.firstOrNull(
                    annotatedText.getStringAnnotations("URL", index, index));
            if (range != null) {
                String url = (String) range.getItem();
                ExtensionKt.openInAppChromeCustomTab(context, url);
            }
        }
        return Unit.INSTANCE;
    }
}
