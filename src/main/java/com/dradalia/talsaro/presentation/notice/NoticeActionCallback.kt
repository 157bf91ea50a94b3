/*
 * Bundles several unrelated notice-screen actions into one Function1 whose behaviour is chosen by
 * an integer kind fixed at construction. Target and payload are cast to whatever types that kind
 * expects, so a mismatched pair fails with ClassCastException only when invoked. Kinds 1 to 3 load
 * thumbnails through Glide, while the rest delete a notice, expire a survey, show a send notice
 * dialog or mark homepage sending as done.
 */
package com.dradalia.talsaro.presentation.notice

import analytics.GoogleAnalyticsTracker
import com.bumptech.glide.RequestManager
import com.talsaro.data.model.notice.NoticeModel
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.CompletionCallback
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.SelectItemDialog
import com.dradalia.talsaro.util.ImageRequestOptions
import app.databinding.ItemBoardDraftBinding
import app.databinding.ItemNoticeListBinding
import kotlinx.coroutines.launch
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class NoticeActionCallback(private val kind: Int, private val target: Any?, private val payload: Any?) :
    Function1<Any?, Any?> {
    /**
     * Fixes kind 2 and swaps argument order so target is the list binding and payload the notice,
     * matching branch 2's casts.
     */
    constructor(payload: NoticeModel, target: ItemNoticeListBinding) : this(2, target, payload)

    /**
     * The arg is read only by kinds 1 to 3, so other kinds may be invoked with null; the result is
     * always Unit.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> deleteNotice(target as NoticeListActivity, payload as NoticeModel)

            // For kinds 1 to 3 the invoke argument must be the image request RequestManager.
            1 -> loadDraftThumbnail(target as String, payload as ItemBoardDraftBinding, arg as RequestManager)

            2 -> loadVideoThumbnail(target as ItemNoticeListBinding, payload as NoticeModel, arg as RequestManager)
            3 -> loadListThumbnail(target as String, payload as ItemNoticeListBinding, arg as RequestManager)
            4 -> expireSurvey(target as NoticeReadFragment, payload as NoticeReadAdapter)

            5 -> {
                val activity = target as NoticeWriteActivity
                // 일본 국가 코드일 때만 전체 학부모 발송 안내를 띄운다
                if ((activity.allInfoUseCase as SessionInfoUseCaseImpl).isEqualCountryCode("jp")) {
                    // Closing the dialog runs NoticeReadLambda with the payload dialog and code 3;
                    // no confirm handler is attached.
                    ConfirmDialogBuilder().with(activity)
                        .title(StringResourceIds.notice_send_to_all_parent_title)
                        .content(StringResourceIds.notice_send_to_all_parent)
                        .confirm(StringResourceIds.confirm)
                        .cancel(StringResourceIds.close, NoticeReadLambda(payload as SelectItemDialog, 3))
                        .build()
                        .show()
                }
            }

            else -> completeHomepageSend(target as NoticeWriteActivity, payload as CompletionCallback)
        }
        return Unit
    }

    private fun deleteNotice(activity: NoticeListActivity, notice: NoticeModel) {
        // The delete closure runs on the activity's API coroutine scope, so this returns before
        // the deletion finishes.
        val id = notice.id.toLong()
        activity.apiCoroutineScope.launch(
            block = NoticeListActivityApiNoticeDeleteClosure(activity, id)
        )
    }

    /**
     * Draft thumbnails get an empty placeholder and DiskCacheStrategy.ALL, unlike the list
     * thumbnails, which share DIOListThumbPhoto.
     */
    private fun loadDraftThumbnail(url: String, binding: ItemBoardDraftBinding, request: RequestManager) {
        request.load(url) //
            .apply(RequestOptions().placeholder(DrawableResourceIds.ic_empty).diskCacheStrategy(DiskCacheStrategy.ALL)) //
            .into(binding.ivThumbnail)
    }

    private fun loadVideoThumbnail(binding: ItemNoticeListBinding, notice: NoticeModel, request: RequestManager) {
        // The !! throws if attached_video is null, so kind 2 suits only notices with a video.
        request.load(notice.attached_video!!.thumbnailUrl) //
            .apply(ImageRequestOptions.DIOListThumbPhoto) //
            .into(binding.imgThumb)
    }

    private fun loadListThumbnail(url: String, binding: ItemNoticeListBinding, request: RequestManager) {
        request.load(url) //
            .apply(ImageRequestOptions.DIOListThumbPhoto) //
            .into(binding.imgThumb)
    }

    private fun expireSurvey(fragment: NoticeReadFragment, item: NoticeReadAdapter) {
        // A missing survey id is sent as -1 instead of skipping the request, and the analytics
        // event follows in every case.
        fragment.viewModel.apiSurveyExpire(
            item.data.id ?: -1L
        )
        GoogleAnalyticsTracker.trackEvent(
            "popup", "ok", "endSurvey"
        )
    }

    private fun completeHomepageSend(activity: NoticeWriteActivity, callback: CompletionCallback) {
        // The flag is set before the callback runs, so whatever it triggers already sees the
        // homepage send as done.
        activity.isHomepageSent = true
        callback.onCompleted(null)
    }
}
