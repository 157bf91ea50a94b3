/*
 * Turns a quiz submit response into a victory tracker model for a PopupQuestionView. On invoke it
 * replaces missing response fields with defaults and decides correctness by comparing the returned
 * correct answer with the selected one. It then asks the view whether the alarm sheet should show
 * and passes the assembled model to initVictoryTracker.
 */
package com.dradalia.talsaro.ads.views.view;

import com.talsaro.data.model.ad.v2.benefit.BenefitQuestionSubmitResponse;
import com.talsaro.data.model.ad.v2.benefit.BenefitQuizBonus;
import com.dradalia.talsaro.ads.custom.BenefitQuizVictoryUiModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class PopupQuestionStateUpdater implements Function0 {
    public final /* synthetic */ PopupQuestionView questionView;

    public final /* synthetic */ BenefitQuestionSubmitResponse response;
    /**
     * The answer index the user chose, compared with the response's correct answer.
     */
    public final /* synthetic */ int selectedAnswer;
    public final /* synthetic */ String text;
    public final /* synthetic */ boolean flag;
    public final /* synthetic */ String label;

    public /* synthetic */ PopupQuestionStateUpdater(PopupQuestionView popupQuestionView, BenefitQuestionSubmitResponse benefitQuestionSubmitResponse, int selectedAnswer, String text, boolean flag, String label) {
        this.questionView = popupQuestionView;

        this.response = benefitQuestionSubmitResponse;
        this.selectedAnswer = selectedAnswer;
        this.text = text;
        this.flag = flag;
        this.label = label;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PopupQuestionView questionView = this.questionView;
        BenefitQuestionSubmitResponse response = this.response;
        Long remainingCount = response.getRemainingCount();
        // A missing remaining count becomes 0; a present one is narrowed from long to int, so a
        // value above Integer.MAX_VALUE wraps, for example 2147483648 becomes -2147483648.
        int remaining = remainingCount != null ? (int) remainingCount.longValue() : 0;
        // Unlike the other counts, the next bonus interval stays nullable and is passed through as
        // it is.
        Integer nextBonusInterval = response.getNextBonusInterval();
        Integer rewardPoints = response.getRewardPoints();
        int points = rewardPoints != null ? rewardPoints.intValue() : 0;
        List<BenefitQuizBonus> bonusInterval = response.getBonusInterval();
        List<BenefitQuizBonus> bonuses = bonusInterval == null ? CollectionsKt.<BenefitQuizBonus>emptyList() : bonusInterval;
        Integer correctAnswer = response.getCorrectAnswer();
        // A null correct answer counts as wrong; for example, a correct answer of 2 with 2
        // selected gives true, and with 3 selected gives false.
        boolean isCorrect = correctAnswer != null && correctAnswer.intValue() == this.selectedAnswer;
        // Null text becomes the empty string, so the model always receives a non-null text.
        String text = this.text == null ? "" : this.text;
        // The alarm decision is read at invoke time, so it reflects the view's state when the
        // update runs rather than when this object was built.
        boolean showAlarm = questionView.shouldShowAlarmBottomSheet();
        questionView.initVictoryTracker(new BenefitQuizVictoryUiModel(remaining, nextBonusInterval, points, bonuses, isCorrect, text, this.flag, this.label, showAlarm));
        return Unit.INSTANCE;
    }
}
