/*
 * Picks one action by kind: 0 and 1 report a finished token URL load for a pod shop or store
 * fragment, and any other kind opens ErpPlusActivity with payload as its data Uri.
 */
package com.dradalia.talsaro.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.dradalia.talsaro.erp.ErpPlusActivity

class ActionFunction(val payload: Any?, val kind : Int) : Function1<Any?, Any?>  {
    override fun invoke(p1:Any?) : Any? = when(kind){
        0 -> PodShopLoadUrlWithTokenCallback.onFinishRequested(payload as PodShopFragment, p1 as Boolean)
        1 -> StoreLoadUrlWithTokenCallback.onFinishRequested(payload as StoreFragment, p1 as Boolean)
        else -> (p1 as Activity).startActivity(Intent(p1, ErpPlusActivity::class.java).setData(payload as Uri))
    }
}
