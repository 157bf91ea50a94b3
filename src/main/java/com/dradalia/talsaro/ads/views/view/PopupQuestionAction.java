/*
 * Supplies actions and queries for a PopupQuestionView, with kind selecting which one runs. They
 * remove the server alarm, update the last alarm day, mark the victory tracker ready, read
 * notification permission, toggle the alarm or open notification settings. Side-effect kinds
 * return Unit, while kinds 1, 3 and 7 return whatever the view returns.
 */
package com.dradalia.talsaro.ads.views.view;

import com.talsaro.data.model.ad.v2.BaseAdModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class PopupQuestionAction implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ PopupQuestionView view;

    public /* synthetic */ PopupQuestionAction(PopupQuestionView popupQuestionView, int kind) {
        this.kind = kind;
        this.view = popupQuestionView;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PopupQuestionView popupQuestionView = this.view;
                // Without a current model, the remove request is skipped and Unit is still
                // returned. With a model, the id is sent as decimal text, for example id 42
                // becomes "42", together with the "remove" action in the view's scope.
                BaseAdModel baseAdModel = popupQuestionView.currentModel;
                if (baseAdModel != null) {
                    String adId = Long.valueOf(baseAdModel.getId()).toString();
                    if (adId != null) {
                        popupQuestionView.launchInScope(new PopupQuestionViewSendAlarmToServerClosure1x1(adId, "remove", popupQuestionView, null));
                    }
                }
                return Unit.INSTANCE;
            case 1:
                return PopupQuestionView.updateLastAlarmDay(this.view);
            case 2:
                // Kind 2 only sets victoryTrackerReady to TRUE and returns Unit; it does not read
                // the previous value.
                this.view.victoryTrackerReady.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                return this.view.isNotificationAllowed();
            case 4:
                this.view.toggleAlarm();
                return Unit.INSTANCE;
            case 5:
                this.view.openNotificationSettings();
                return Unit.INSTANCE;
            case 6:
                this.view.openNotificationSettings();
                return Unit.INSTANCE;
            case 7:
                return this.view.isNotificationAllowed();
            case 8:
                this.view.toggleAlarm();
                return Unit.INSTANCE;
            // Any kind above 8 opens notification settings, the same as kinds 5 and 6.
            default:
                this.view.openNotificationSettings();
                return Unit.INSTANCE;
        }
    }
}
