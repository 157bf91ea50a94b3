/*
 * Runnable that reads the presenter held in the shared AtomicReference when run and binds the
 * native ad to it; nothing happens if the reference holds null.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

import com.zenvitec.buzzad.benefit.presentation.media.CtaPresenter
import java.util.concurrent.atomic.AtomicReference

class CtaBindRunnable(
    val owner: AtomicReference<CtaPresenter?>,
    val arg: NativeAd,
    val variant: Int
) : Runnable {
    override fun run() {
        when (variant) {
            0 -> {
                val presenter = owner.get()
                presenter?.bind(arg)
            }
            else -> {
                val presenter = owner.get()
                presenter?.bind(arg)
            }
        }
    }
}
