/*
 * Turns one click on a photo screen into one of four actions, chosen by a constant given at
 * construction. Download starts a coroutine on the photo detail screen. Back runs that screen's
 * back handling. Event opens the banner link and records the click. Any other value, including
 * FINISH, closes the original-photo screen.
 */
package com.dradalia.talsaro.presentation.photo

import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import com.dradalia.talsaro.presentation.core.BaseActivity2
import com.dradalia.talsaro.util.SchemeUtil
import kotlinx.coroutines.launch

/**
 * clickAction picks the handler; every branch casts talsaroActivity, so the action must match the
 * activity type or the click throws.
 */
class PhotoClickListener(private val talsaroActivity : BaseActivity2<*>, private val clickAction: Int) : View.OnClickListener {
    /**
     * These values are only matched by the when in onClick, so an unknown value falls through to
     * the finish branch.
     */
    companion object {
        const val DOWNLOAD = 0
        const val BACK = 1
        const val EVENT = 2
        const val FINISH = 3
    }
    override fun onClick(v: View) {
        when (clickAction) {
            // The coroutine runs in the activity's lifecycleScope, so it is cancelled when the
            // activity is destroyed.
            DOWNLOAD -> {
                PhotoDetailActivity.apply {
                    (talsaroActivity as PhotoDetailActivity).lifecycleScope.launch(
                        block = PhotoDetailActivityOnClickBtnDownloadClosure(talsaroActivity)
                    )
                }
            }
            BACK -> {
                PhotoDetailActivity.apply {
                    (talsaroActivity as PhotoDetailActivity).onBackPressed()
                }
            }
            EVENT -> {
                PhotoDetailActivity.apply {
                    (talsaroActivity as PhotoDetailActivity).apply {
                        // The banner link from the session use case is parsed into a Uri and
                        // turned into an intent through SchemeUtil; the click is tracked only
                        // after startActivity returns without throwing.
                        startActivity(
                            SchemeUtil.getIntentByTalsaroMainScheme(
                                this, Uri.parse(
                                    (allInfoUseCase as SessionInfoUseCaseImpl).photoDetailBannerLink
                                )
                            )
                        )

                        trackBannerEvent("click")
                    }
                }
            }
            else -> {
                PhotoOriginalActivity.apply {
                    (talsaroActivity as PhotoOriginalActivity).finish()
                }
            }
        }
    }
}
