/*
 * A flow collector that receives GIF drawables. It shows each non-null one in the answer-result
 * image view and plays it once from its first frame. It does not suspend and returns Unit at once.
 */
package com.dradalia.talsaro.ads.custom;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

// Plays each collected answer-result animation once from its first frame
public final class AnswerResultCollector implements FlowCollector {

    public final BenefitQuestionAnswerResultLayout answerResultLayout;

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Bridges the untyped FlowCollector signature. A value that is not a GifDrawable fails
        // here with a ClassCastException.
        return emit((GifDrawable) value, continuation);
    }

    public final Object emit(GifDrawable drawable, Continuation<? super Unit> continuation) {
        if (drawable != null) {
            answerResultLayout.getBinding().gifIvAnswerResult.setImageDrawable(drawable);

            drawable.setLoopCount(1);
            drawable.startFromFirstFrame();
        }

        return Unit.INSTANCE;
    }

    public AnswerResultCollector(BenefitQuestionAnswerResultLayout layout) {
        this.answerResultLayout = layout;
    }

}
