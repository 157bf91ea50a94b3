package com.dradalia.talsaro.domain.usecase;

import com.talsaro.ad.slot.SlotPopup;
import com.talsaro.data.model.ad.v2.BaseAdModel;
import com.talsaro.data.model.ad.v2.PopupModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.V_2;

/**
 * Holds landing and ending popup models alongside the requests that fill them.
 */
public interface AdPopupUseCase {

    PopupModel getLandingPopupModel();
    void setLandingPopupModel(PopupModel model);

    PopupModel getEndingPopupModel();
    void setEndingPopupModel(PopupModel model);

    /**
     * 팝업광고 정보 요청
     * * */
    Object getPopup(
            SlotPopup slotPopup,
            Function3<? super String, ? super BaseAdModel, ? super Continuation<? super Unit>, ?> onSuccessListener,
            Function3<? super String, ? super String, ? super Continuation<? super Unit>, ?> onErrorListener,
            Function0<Unit> scaValCon,
            Continuation<? super Unit> specialCon
    );

    /**
     * Main here names the landing popup, paired with clearEnding for the ending one.
     */
    void clearMain();

    void clearEnding();

    boolean isToBeShownLandingPopup();

    boolean isToBeShownEndingPopup();

    void setClickedEndingPopup(boolean value);

    boolean isClickedEndingPopup();

    Object getPopUpMain(Continuation<? super Boolean> continuation);

    /**
     * The lambda is handed a Long as the system time sync value; the job should be built before
     * startPreloadEndingPopup runs.
     */
    void makePreloadingEndingPopupJob(Function1<? super Long, Unit> onSystemTimeSync);

    void startPreloadEndingPopup();

    /**
     * Callback based, not suspend; onSuccess receives a Boolean result and onError takes no
     * detail.
     */
    void getPopUpEnding(boolean loop, Function1<? super Boolean, Unit> onSuccess, Function0<Unit> onError);

    void getPopUpEndingByPush(Function1<? super Boolean, Unit> onSuccess, Function0<Unit> onError);

    V_2 getLandingPopupPreloadStateFlow();
}
