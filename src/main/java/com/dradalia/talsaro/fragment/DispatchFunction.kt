/*
 * Picks one action by kind: 0 and 1 retry a token URL load on a pod shop or store fragment with
 * two strings, and any other kind checks how much of an InfiniteRotationView shows inside its
 * parent, reporting to a PodBannerVisibilityCallback.
 */
package com.dradalia.talsaro.fragment

import com.talsaro.common.ext.checkVisiblePercent
import com.dradalia.talsaro.widget.layout.InfiniteRotationView

class DispatchFunction(val kind : Int, val target: Any?, val argument: Any?) : Function1<Any?, Any?>  {
    override fun invoke(p1:Any?) : Any? = when(kind){
        0 -> PodShopLoadUrlWithTokenCallback.onRetryRequested(target as PodShopFragment, argument as String, p1 as String)
        1 -> StoreLoadUrlWithTokenCallback.onRetryRequested(target as StoreFragment, argument as String, p1 as String)
        else -> checkVisiblePercent(target as InfiniteRotationView, (target).parent, PodBannerVisibilityCallback(argument as MainPhotoMallFragment, p1 as Int))
    }
}
