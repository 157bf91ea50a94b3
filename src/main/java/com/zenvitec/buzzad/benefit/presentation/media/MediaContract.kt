package com.zenvitec.buzzad.benefit.presentation.media

/**
 * The media view of a native ad and the presenter that drives it.
 */
interface MediaContract {
    interface View {
        fun setPresenter(presenter: Presenter?)

        fun getMediaView(): BuzzMediaViewInternal
    }

    interface Presenter {
        /** Called once the media view has its presenter, interactor, listener and ad. */
        fun onBind()

        fun onClicked(isPostback: Boolean)
    }
}
