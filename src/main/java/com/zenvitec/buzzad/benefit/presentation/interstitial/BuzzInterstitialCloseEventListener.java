package com.zenvitec.buzzad.benefit.presentation.interstitial;

/**
 * 전면 광고 닫기 요청을 감지할 수 있는 리스너
 */
public interface BuzzInterstitialCloseEventListener {
    /**
     * 광고 닫기 요청 시 호출
     */
    void onAdCloseRequest();
}
