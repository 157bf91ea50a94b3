/*
 * Dispatches on the integer kind fixed at construction, treating target as the receiver and the
 * invoke argument as the input. Each branch casts both values to the types its kind expects, so a
 * mismatched pairing compiles but throws ClassCastException only when invoked. The branches update
 * selection counts, dismiss dialogs, apply activity results, drive view animations, forward UI
 * events to view models, navigate and handle menu clicks. A few return a computed value (a lookup,
 * a counter-prefixed cache key, the target itself, a suspend call's result), while many others
 * return Unit.
 */
package app.enrollment.check

import app.databinding.ChildListDialogBase
import app.databinding.BenefitQuestionBinding
import videoencode.preview.EncodingPreviewAdapter
import app.permission.PermissionConfirmHandler
import admenu.AdMenuItem
import imagecache.CacheKeyEntry
import logging.LazyLogFacade
import util.StringHelper
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.db.EmoticonDao
import com.talsaro.data.db.EmoticonDaoImpl
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.VideoInfo
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ads.custom.BenefitQuestionLayout
import com.dradalia.talsaro.datacall.call.child.CallListChildActivity
import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherActivity
import com.dradalia.talsaro.debug.videoencode.MediaCodecActivity
import com.dradalia.talsaro.notice.search.SearchNoticeActivity
import com.dradalia.talsaro.presentation.community.CommunityActivity
import com.dradalia.talsaro.presentation.community.home.CommunityHomeEvent
import com.dradalia.talsaro.presentation.community.home.CommunityHomeViewModel
import com.dradalia.talsaro.presentation.community.navigation.ReportFinishDestination
import com.dradalia.talsaro.presentation.community.post.detail.PostDetailEvent
import com.dradalia.talsaro.presentation.community.post.detail.PostDetailViewModel
import com.dradalia.talsaro.presentation.community.post.modify.CommunityModifyViewModel
import com.dradalia.talsaro.presentation.community.post.modify.ModifyAction
import com.dradalia.talsaro.presentation.community.post.my.CommunityMyPostViewModel
import com.dradalia.talsaro.presentation.community.post.my.PostEvent
import com.dradalia.talsaro.presentation.community.post.report.CommunityReportViewModel
import com.dradalia.talsaro.presentation.community.post.report.ReportAction
import com.dradalia.talsaro.presentation.community.post.search.CommunityPostSearchViewModel
import com.dradalia.talsaro.presentation.community.post.search.SearchAction
import com.dradalia.talsaro.presentation.community.post.write.CommunityPostWriteViewModel
import com.dradalia.talsaro.presentation.community.post.write.PostWriteAction
import com.dradalia.talsaro.presentation.community.tutorial.CommunityTutorialViewModel
import com.dradalia.talsaro.presentation.community.tutorial.TutorialEvent
import com.dradalia.talsaro.presentation.core.compose.ui.mediaselector.MediaSelectIntent
import com.dradalia.talsaro.presentation.core.compose.ui.mediaselector.MediaSelectViewModel
import com.dradalia.talsaro.presentation.core.compose.ui.toast.ToastModel
import com.dradalia.talsaro.presentation.education.LogMessageSupplier
import com.dradalia.talsaro.presentation.main.adapter.ExtraMenuAdapter
import com.dradalia.talsaro.presentation.main.adapter.MainMenuAdapter
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement.dialogChildAdd.SimpleAttdRollbookAddChildDialog
import com.dradalia.talsaro.widget.layout.InfiniteRotationView
import androidx.activity.result.ActivityResult
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.navigation.NavHostController
import android.app.Activity
import android.widget.TextView
import coil3.disk.j_2
import com.google.gson.reflect.TypeToken
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

// Runs one of several callbacks, selected by [kind], against [target].
class ActionInvoker(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Any? {
    /**
     * The returned value is whatever the chosen branch's last expression yields, so callers must
     * know which kind they hold before using the result.
     */
    override fun invoke(p1: Any?): Any? {
        return when(kind) {
            0 -> {
                // The count is wrapped in an array so it can be spread as the format arguments of
                // the string resource.
                val arrayOfAnyCount = arrayOf<Any?>(p1 as Int)

                val currentSelectCount = p1 as Int
                (target as SimpleAttdRollbookAddChildDialog).run {
                    (binding as ChildListDialogBase).tvSelectedCnt.text = ViewUtils.getString(StringResourceIds.num_of_unit, *arrayOfAnyCount)
                    (binding as ChildListDialogBase).cbCheckAll.isChecked = (currentSelectCount == filteredList.size)
                }
            }
            1 -> {
                val resultMsg = p1 as String
                (target as Activity).run {
                    // Only the two call-list activities have a dialog to dismiss; any other
                    // Activity passes through unchanged.
                    when (this) {
                        is CallListChildActivity -> { callConnectDialog?.dismiss() }
                        is CallListTeacherActivity -> { callConnectDialog?.dismiss() }
                    }
                }
                Unit
            }
            2 -> {
                val name = p1 as String
                (target as EncodingPreviewAdapter).encodingItems[name]
            }
            3 -> {
                val result = p1 as ActivityResult
                (target as MediaCodecActivity).run {
                        val type = object : TypeToken<ArrayList<VideoInfo>>(){}.type
                        // The "multi" extra is parsed as JSON into a list, and filterIsInstance
                        // drops any element that is not a VideoInfo; a missing intent or extra
                        // leaves videos null.
                        val videos = (CommonClass.fromArrayJson(type, result.data?.getStringExtra("multi")) as? ArrayList<*>)
                            ?.filterIsInstance<VideoInfo>()
                        val errorMessage = result.data?.getStringExtra("errorMessage")

                        // An error message and a list of videos can both be present, in which case
                        // the dialog is shown and the videos are still added.
                        if (StringHelper.isNotNull(errorMessage))
                            ConfirmDialog.show(this, errorMessage!!)

                        if (!videos.isNullOrEmpty()) {
                            // Videos are added one at a time in list order.
                            videos.forEach { mAdapter.add(it) }
                        }
                    }
            }
            4 -> {
                (target as PermissionConfirmHandler).onConfirmed("")
                Unit
            }
            5 -> {
                (target as InfiniteRotationView).run {
                    // A value of 0 starts auto scrolling and 1 stops it; any other value does
                    // nothing.
                    when (p1 as Int) {
                        0 -> autoScroll()
                        1 -> stopAutoScroll()
                    }
                }
                Unit
            }
            6 -> {
                val pageViewName = p1 as String
                (target as CommunityActivity).run {
                    // reportUsage runs before the name changes, so any read of trackScreenName
                    // inside it sees the old name, while onResumeReportPageView runs after and
                    // sees the new one.
                    reportUsage()
                    trackScreenName = pageViewName
                    onResumeReportPageView()
                }

            }
            7 -> {
                val result = p1 as ToastModel
                (target as SnapshotStateList<ToastModel>).add(result)
                Unit
            }
            8 -> {
                // Returns the captured target itself and ignores the argument.
                target
            }
            9 -> {
                val error = p1 as IOException
                // Remembers that writing the journal failed.
                (target as j_2).n = true
                Unit
            }
            10 -> {
                val request = p1 as CacheKeyEntry
                "${(target as Ref.IntRef).element++}:${request.cacheKey}"
            }
            11 -> {
                // The continuation is passed explicitly, so the caller receives the suspend
                // function's raw return, which can be the coroutine suspension marker rather than
                // the finished result.
                val continuation = p1 as Continuation<Any?>
                // Calls the interface's default implementation, not the override.
                EmoticonDao.DefaultImpls.getEmoticonTabBadgeMap(target as EmoticonDaoImpl, continuation)
            }
            12 -> {
                val progress = p1 as Float
                (target as BenefitQuestionLayout).run {
                    binding.tvParticipant.alpha = progress
                }
            }
            13 -> {
                val progress = p1 as Float
                // For progress 0 the titles are transparent and shifted by the full offset; at 0.5
                // they are half visible and shifted by half; at 1 they are opaque and at their
                // resting position.
                val translateY = BenefitQuestionLayout.TITLE_TRANSLATE_Y_OFFSET * (1 - progress)
                (target as BenefitQuestionBinding).run {
                    tvSubTitle.alpha = progress
                    tvTitle.alpha = progress

                    tvSubTitle.translationY = translateY
                    tvTitle.translationY = translateY
                }
            }
            14 -> {
                // The searched list itself is not used; the whole adapter is told to redraw, and
                // reading the lazy value creates the adapter if it does not exist yet.
                val searchedList = p1 as List<*>
                (target as SearchNoticeActivity).run {
                    searchAdapterLazy.value.notifyDataSetChanged()
                }
            }
            15 -> {
                // Kinds 15 to 23 each hand the argument unchanged to their view model's setEvent,
                // differing only in the event type they cast to.
                val event = p1 as TutorialEvent
                (target as CommunityTutorialViewModel).setEvent(event)
            }
            16 -> {
                val event = p1 as CommunityHomeEvent
                (target as CommunityHomeViewModel).setEvent(event)
            }
            17 -> {
                val event = p1 as PostEvent
                (target as CommunityMyPostViewModel).setEvent(event)
            }
            18 -> {
                val event = p1 as PostDetailEvent
                (target as PostDetailViewModel).setEvent(event)
            }
            19 -> {
                val event = p1 as PostWriteAction
                (target as CommunityPostWriteViewModel).setEvent(event)
            }
            20 -> {
                val event = p1 as ModifyAction
                (target as CommunityModifyViewModel).setEvent(event)
            }
            21 -> {
                val event = p1 as SearchAction
                (target as CommunityPostSearchViewModel).setEvent(event)
            }
            22 -> {
                val event = p1 as MediaSelectIntent
                (target as MediaSelectViewModel).setEvent(event)
            }
            23 -> {
                val event = p1 as ReportAction
                (target as CommunityReportViewModel).setEvent(event)
            }
            24 -> {
                val contentId = p1 as Long
                (target as NavHostController).run {
                    // The id is stored on the previous entry before popping, since that entry is
                    // the one left on top to read it; with no previous entry the store is skipped
                    // but the pop and navigation still run.
                    previousBackStackEntry?.savedStateHandle?.set("contentsId", contentId)
                    popBackStack()
                    // Navigation to the report-finish screen happens after the pop, so that screen
                    // replaces the current one on the back stack.
                    navigate(ReportFinishDestination())
                }
            }
            25 -> {
                (target as FocusManager).moveFocus(FocusDirection.Down)
                Unit
            }
            26 -> {
                // Here the roles are reversed: target is the animatable read, and the argument is
                // the graphics layer being written. The value is read at each invocation, so the
                // layer follows the animation as it runs.
                val translationY = (target as Animatable<*, *>).value as Float
                (p1 as GraphicsLayerScope).run {
                    this.translationY = translationY
                }
            }
            27 -> {
                val x = p1 as Int
                (target as TextView).setX(x.toFloat())
            }
            28 -> {
                val index = p1 as Int
                (target as ExtraMenuAdapter).run {
                    // getOrNull turns an out-of-range index into the logging branch instead of an
                    // exception.
                    val item = items.getOrNull(index)
                    if (item != null) {
                        onItemClickListener.invoke(item)
                        // Ad items get the ordinary click plus two ad reports; adClickListener may
                        // be null, in which case only the onAdEvent "click" report is sent.
                        val adItem = item as? AdMenuItem
                        if (adItem != null) {
                            adClickListener?.onAdClick(ExtraMenuAdapter.toAdClickData(adItem))
                            onAdEvent.invoke("click", adItem.displayType, adItem.adKind, adItem.adId, adItem.adRnd)
                        }
                    } else {
                        LazyLogFacade.v("ExtraMenuAdapter", LogMessageSupplier(index, 1))
                    }
                }
                Unit
            }
            else -> {
                // Every kind not matched above, including negative values, is handled as a main
                // menu click.
                val position = p1 as Int
                (target as MainMenuAdapter).run {
                    val item = dataSet.getOrNull(position)
                    if (item != null) {
                        onItemClickListener.invoke(item)
                    } else {
                        LazyLogFacade.v("MainMenuAdapter", LogMessageSupplier(position, 2))
                    }
                }
                Unit
            }
        }
    }
}
