/*
 * Acts as a callback whose behaviour is fixed by kind at construction. Kind 0 handles an
 * ActivityResult for a MedicationReadFragment, and any other kind handles an ApiFailure for a
 * MedicationReadViewModel. Both target and value are cast without checks, so kind, target and
 * value type must match.
 */
package com.dradalia.talsaro.presentation.medication

import androidx.activity.result.ActivityResult
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.medication.MedicationReport
import com.talsaro.data.network.retrofit.ApiFailure
import com.dradalia.talsaro.presentation.readviewpager.CommentScrollAction
import logging.LazyLogFacade

class MedicationResultHandler(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * The kind 0 branch yields Unit, because the early returns only leave the inner with block;
     * the other branch yields true.
     */
    override fun invoke(value: Any?): Any? = when (this.kind) {
            0 -> {
                val result = value as ActivityResult
                with(this.target as MedicationReadFragment) {
                    with(this) {
                        if (!isAttachedView()) {
                            return@with
                        }
                        // A 404 result marks the post as not found and skips the scroll and reply
                        // handling below.
                        if (result.resultCode == 404) {
                            viewModel.notFoundPost()
                            return@with
                        }

                        // 메시지가 추가될 때 스크롤을 아래로
                        val itemCount = adapter.itemCount - 1
                        // For example, with 5 items itemCount is 4, and the scroll happens only if
                        // the RecyclerView's adapter reports more than 4. A missing adapter gives
                        // -1, which never passes.
                        if ((recyclerView.adapter?.itemCount ?: -1) > itemCount) {
                            LazyLogFacade.debug(TAG, CommentScrollAction(itemCount, this@with, 0))
                            // Posting puts the scroll on the view's message queue, so it runs
                            // after the current work.
                            recyclerView.post({
                                recyclerView.scrollToPosition(itemCount)
                            })
                        }
                        // A 304 result carries the updated reply as JSON. It is merged into the
                        // view model, then returned to the activity's caller with the view model's
                        // whole item under the same "reply" key.
                        if (result.resultCode == 304) {
                            val reportJson = result.data?.getStringExtra("reply")
                            val commonClass =
                                CommonClass.fromJSon(MedicationReport::class.java, reportJson)
                            commonClass?.let {
                                viewModel.updateReply(
                                   it
                                )
                            }
                            requireActivity().setResult(
                                result.resultCode,
                                result.data?.putExtra(
                                    "reply",
                                    viewModel.mMedicationItem.toJson(),
                                )
                            )
                        }
                    }
                }
            }
            else -> {
                val failure = value as ApiFailure
                with(this.target as MedicationReadViewModel) {
                    with(this) {
                        // Only code 404 shows the dialog and sets isErrorHandle.
                        if (failure.code == 404) {
                            showAlreadyDeletedArticleDialog()
                            failure.isErrorHandle = true
                        }
                    }
                }
                true
            }
        }
    }
