/*
 * Runs as a one-argument callback chosen by kind. Kind 0 slides the alarm setting layout by an
 * animated fraction, and kinds 1 and 2 log out after optionally stopping uploads. Any other kind
 * merges a comment page into a ReadViewPagerBaseViewModel and fires an update. Every call returns
 * Unit.
 */
package com.dradalia.talsaro.ads.custom

import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.model.comment.CommentListResponse
import com.talsaro.data.model.comment.CommentModel
import com.dradalia.talsaro.myinfo.MyInfoViewModel
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.main.screen.MainViewModel
import com.dradalia.talsaro.presentation.readviewpager.CommentCreatedComparator
import com.dradalia.talsaro.presentation.readviewpager.UpdateUIComment
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModel
import com.dradalia.talsaro.presentation.widget.CommentCountState
import com.dradalia.talsaro.upload.UploadService

class BenefitSwitchFunction(
    private val benefitModel: Any?,
    private val flag: Boolean,
    private val kind: Int,
    ) : Function1<Any?, Any> {

    /**
     * Same as the primary constructor with the first two arguments swapped.
     */
    constructor(flag: Boolean, model: BaseViewModel, kind: Int) : this(model, flag, kind)

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val floatValue = p1 as Float
                val binding = (benefitModel as BenefitQuestionAlarmSettingLayout).binding
                // With width 400 and fraction 0.25, flag true places x at 300 and flag false at
                // 100, so the two flags move in opposite directions.
                binding.root.x = if (flag) (1 - floatValue) * binding.root.width else binding.root.width * floatValue
            }
            1 -> {
                if (flag) {
                    UploadService.stopAllUploads()
                }
                (benefitModel as MyInfoViewModel).logout()
            }
            2 -> {
                if (flag) {
                    UploadService.stopAllUploads()
                }
                (benefitModel as MainViewModel).logout()
            }
            else -> {
                val result = p1 as ApiSuccess<CommentListResponse>
                result.body?.also { res ->
                    val viewModel = benefitModel as ReadViewPagerBaseViewModel
                    // A previous value below 1 starts a fresh accumulated response, so earlier
                    // pages are dropped.
                    if (res.previous < 1) {
                        viewModel.commentListResponse = CommentListResponse()
                    }

                    viewModel.commentListResponse.apply {
                        count = res.count
                        next = res.next
                        results.addAll(0, res.results)
                    }

                    viewModel.commentNext = viewModel.commentListResponse.next

                    viewModel.commentListResponse.results.sortWith(CommentCreatedComparator())

                    (viewModel.commentListResponse.results?.clone() as? ArrayList<CommentModel>)?.let { list ->
                        var countState: CommentCountState? = null
                        viewModel.commentListResponse.apply {
                            if (count != 0 ) {
                                // With count 35 and commentCurrent 2 the state is (35, 15); a
                                // count of 0 sends null instead.
                                countState = CommentCountState(count, count - 10*viewModel.commentCurrent)
                            }
                        }

                        viewModel.fireEvent(UpdateUIComment(list, flag, countState))
                    }
                }
            }
        }
        return Unit
    }
}
