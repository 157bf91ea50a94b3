package ads;

import com.talsaro.data.model.ad.v2.BaseAdModel;

/**
 * Hears an ad view's impression, click and load error for one ad model, and the tagged
 * (vendor/impression id) variants of view and click. Written in Java so that implementers may
 * take the parameters as nullable or non-null.
 */
public interface AdEventListener2 {
    void onAdLoadError(BaseAdModel adModel);

    void onAdView(BaseAdModel adModel);

    void onAdClick(BaseAdModel adModel);

    void onAdViewEx(BaseAdModel adModel, String tag);

    void onAdClickEx(BaseAdModel adModel, String tag);

    /** The code a listener merges into a side banner's link; no listener here merges one. */
    default String onMergeBizform(String link) { return null; }
}
