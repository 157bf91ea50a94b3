/*
 * Wraps PhotoDetailActivity.apiBanner as a one-argument function object, so the activity's banner
 * request can be passed wherever a function taking a banner NativeAdListener is expected.
 */
package com.dradalia.talsaro

import fh.AdEvents
import com.dradalia.talsaro.network.model.ad.v2.BannerModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ApiBannerReference(o: Any?) :
    FunctionReferenceImpl(
        1,
        o,
        PhotoDetailActivity::class.java,
        "apiBanner",
        "apiBanner(Lcom/dradalia/talsaro/manager/AdV2Manager\$NativeAdListener;)V",
        0
    ),
    Function1<AdEvents.NativeAdListener<BannerModel>, Unit> {
    /**
     * The bound receiver is cast back to PhotoDetailActivity and the listener is forwarded
     * unchanged.
     */
    override operator fun invoke(p0: AdEvents.NativeAdListener<BannerModel>) { (this.receiver as PhotoDetailActivity).apiBanner(p0) }
}
