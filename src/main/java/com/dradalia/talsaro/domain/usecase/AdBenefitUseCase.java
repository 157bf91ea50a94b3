package com.dradalia.talsaro.domain.usecase;

import com.talsaro.ad.slot.SlotBenefit;
import com.talsaro.data.model.ad.v2.BaseAdModel;
import com.talsaro.data.model.ad.v2.benefit.BenefitModel;
import com.talsaro.data.model.ad.v2.benefit.BenefitQuestionSubmitResponse;
import com.talsaro.data.model.ad.v2.benefit.BenefitRecommandModel;
import com.dradalia.talsaro.ads.custom.QuizAnswerItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Every method here is a suspend function seen from Java, so each returns Object and takes the
 * caller's Continuation last.
 */
public interface AdBenefitUseCase {

    /**
     * 혜택 정보 요청
     * * */
    Object getBenefit(
            long fromLong,
            SlotBenefit benefitType,
            Function3<? super String, ? super BaseAdModel, ? super Continuation<? super Unit>, ?> onSuccessListener,
            Function3<? super String, ? super String, ? super Continuation<? super Unit>, ?> onErrorListener,
            Function0<Unit> scaValCon,
            Continuation<? super Unit> specialCon
    );

    /**
     * The callback and fail lambdas are themselves suspend functions, hence their trailing
     * Continuation parameter.
     */
    Object requestQuestionSubmit(
            BenefitModel currentModel,
            QuizAnswerItem quizAnswerItem,
            Function2<? super BenefitQuestionSubmitResponse, ? super Continuation<? super Unit>, ?> callback,
            Function2<? super String, ? super Continuation<? super Unit>, ?> fail,
            Continuation<? super Unit> specialCon
    );

    /**
     * Both outcome lambdas receive a String and suspend; the success one gets no parsed model.
     */
    Object getBenefitState(
            long fromLong,
            Function2<? super String, ? super Continuation<? super Unit>, ?> successCon,
            Function2<? super String, ? super Continuation<? super Unit>, ?> errorCon,
            Continuation<? super Unit> specialCon
    );

    /**
     * Same callback shape as getBenefit, but the success lambda receives a BenefitRecommandModel
     * instead of a BaseAdModel.
     */
    Object getBenefitRecommandMission(
            long fromLong,
            SlotBenefit slotBenefit,
            Function3<? super String, ? super BenefitRecommandModel, ? super Continuation<? super Unit>, ?> onSuccessListener,
            Function3<? super String, ? super String, ? super Continuation<? super Unit>, ?> onErrorListener,
            Function0<Unit> scaValCon,
            Continuation<? super Unit> specialCon
    );
}
