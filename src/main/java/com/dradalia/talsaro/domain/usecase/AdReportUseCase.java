/*
 * Declares report calls for ad impression, view, no-show and click events, several with a second
 * numbered variant, plus redirect opening and benefit-request reporting.
 */
package com.dradalia.talsaro.domain.usecase;

import com.talsaro.data.model.ad.v2.BaseAdModel;
import com.talsaro.data.model.ad.v2.benefit.BenefitModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * 광고 관련 리포트 Use Case
 * * */
public interface AdReportUseCase {

    public void apiReportAdImp(BaseAdModel model);
    public void apiReportAdImp2(BaseAdModel model);
    public void apiReportAdView(BaseAdModel baseAdModel);
    public void apiReportAdView2(BenefitModel benefitModel);
    public void apiReportAdNoShow(BaseAdModel model);
    public void apiReportAdClick(BaseAdModel model);
    public void apiReportAdClick2(BaseAdModel model);
    public void apiReportAdClickAdFit(BaseAdModel model);
    /**
     * Kotlin suspend shape: the coroutine caller supplies the Continuation, and the Object return
     * may be the suspension marker rather than a value.
     */
    public Object getOpen(String redirectUrl, Continuation<? super Unit> callback);
    public void apiReportBenefitRequestPerform(BenefitModel model, Function1<? super String, Unit> onFail);
}
