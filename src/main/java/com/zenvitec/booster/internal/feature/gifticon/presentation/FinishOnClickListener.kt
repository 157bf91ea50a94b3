/*
 * Closes the given gifticon activity whenever the view it is attached to is clicked.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import android.view.View

internal class FinishOnClickListener(val activity: GifticonActivity): View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
