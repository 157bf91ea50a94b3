package com.zenvitec.booster.internal.feature.component

import android.view.View

/**
 * The click on the secret reward at index: hands its action url to the listener, which fetches
 * it; a null listener makes the click a no-op.
 */
internal class SecretRewardClickListener(
    val index: Int,
    private val actionListener: ComponentView.ActionListener?,
    private val actionUrl: String,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        actionListener?.onAction(ComponentView.Action.FetchUrl(actionUrl))
    }
}
