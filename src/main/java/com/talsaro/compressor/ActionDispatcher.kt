/*
 * Routes one callback argument to one of nineteen small actions picked by an integer branch code,
 * each using up to three values captured at construction. A caller picks the constructor whose
 * parameter order matches its call site and passes the instance to an API that takes a
 * one-argument function. When that API calls invoke, the branch decides how the argument and the
 * captured values are cast and used. The actions cover compression waits, DAO default calls, tag
 * confirmation popups, Glide and Coil image loading, navigation, login removal, toolbar movement,
 * notice targeting and bridging a Deferred into a Task.
 */
package com.talsaro.compressor

import analytics.GoogleAnalyticsTracker
import android.content.Intent
import android.widget.TextView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import coil3.compose.AsyncImagePainter
import coil3.request.NullRequestDataException
import com.bumptech.glide.RequestManager
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.TaskCompletionSource
import com.talsaro.data.db.AlarmDaoImpl
import com.talsaro.data.db.BenefitAlarmDao
import com.talsaro.data.db.EmoticonDao
import com.talsaro.data.db.EmoticonDaoImpl
import com.talsaro.data.model.attendance.electronic.QRData
import com.talsaro.data.model.attendance.electronic.TagChild
import com.talsaro.data.model.classes.ClassModel
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.repository.OAuthTokenRepositoryImpl
import com.dradalia.talsaro.autoattd.tag.qrcode.QRScanTagActivity
import com.dradalia.talsaro.meal.ItemMealWriteView
import com.dradalia.talsaro.presentation.core.BaseFragment
import com.dradalia.talsaro.presentation.join.purpose.JoinPurposeActivity
import com.dradalia.talsaro.presentation.join.selectmenu.JoinSelectMenuListActivity
import com.dradalia.talsaro.presentation.login.LoginFragment
import com.dradalia.talsaro.presentation.main.StoreMainTopToolbar
import com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingFragment
import com.dradalia.talsaro.presentation.notice.ClassSelectionCallback
import com.dradalia.talsaro.presentation.notice.NoticeWriteActivity
import com.dradalia.talsaro.presentation.photo.PhotoDetailActivity
import com.dradalia.talsaro.rollbook.qr.RollBookDetailViewModel
import com.dradalia.talsaro.rollbook.qr.RollbookDetailViewHolderItem
import com.dradalia.talsaro.util.ImageRequestOptions
import com.dradalia.talsaro.widget.imageview.CustomZoomableImageView
import compression.CompressionListener
import consent.Purpose
import app.databinding.ActivityQrScanReaderBinding
import app.databinding.FragmentExtraServiceBinding
import app.databinding.ItemMealWriteBinding
import app.databinding.LoginFragmentBinding
import app.databinding.RollbookDetailBinding
import app.database.entity.EmoticonDetailEntity
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.H0_2

// One Function1 shared by many call sites; [branch] selects which action runs.
class ActionDispatcher : Function1<Any?, Any?> {
    /**
     * Branch code read by invoke: 0 through 17 each select a named case, and any other value falls
     * through to the hyperlink tap handler.
     */
    @JvmField val branch: Int
    /**
     * The three slots have no fixed type, and each branch casts them differently, so a dispatcher
     * built for a branch must hold the types that branch expects or invoke throws
     * ClassCastException.
     */
    @JvmField val capturedFirst: Any?
    @JvmField val capturedSecond: Any?
    @JvmField val capturedThird: Any?

    constructor(branch: Int, capturedFirst: String?, capturedSecond: Any?, capturedThird: Any?) {
        this.branch = branch
        this.capturedFirst = capturedFirst
        this.capturedSecond = capturedSecond
        this.capturedThird = capturedThird
    }

    /**
     * Fills the same fields from another parameter order, with the second slot typed BaseFragment?
     * and the branch code last.
     */
    constructor(capturedSecond: BaseFragment?, capturedThird: Any?, capturedFirst: String?, branch: Int) {
        this.branch = branch
        this.capturedSecond = capturedSecond
        this.capturedThird = capturedThird
        this.capturedFirst = capturedFirst
    }

    /**
     * The loosest form: the second and first slots are untyped, and the branch sits between them
     * and the third capture.
     */
    constructor(capturedSecond: Any?, capturedFirst: Any?, branch: Int, capturedThird: Any?) {
        this.branch = branch
        this.capturedSecond = capturedSecond
        this.capturedFirst = capturedFirst
        this.capturedThird = capturedThird
    }

    /**
     * Branches 1 and 2 return the DAO call's result, and branch 15 returns a possibly rewritten
     * painter state; the others return Unit.
     */
    override fun invoke(p1: Any?): Any? = when (branch) {
        // The handle is stored under the key before the listener hears onWait, so the pending
        // entry already exists when the listener reacts.
        0 -> Unit.apply { (capturedSecond as VideoCompressor).pending.put(capturedFirst as String, p1 as H0_2); (capturedThird as CompressionListener).onWait(capturedFirst as String) }
        // Runs the DAO interface's default implementation directly.
        1 -> BenefitAlarmDao.DefaultImpls.deleteUserAlarmAndSpecificKey(capturedSecond as AlarmDaoImpl, capturedFirst as String, capturedThird as String, p1 as Continuation<Any?>)
        // As in branch 1, p1 is the continuation the suspend default method resumes, so the value
        // returned may be the suspension marker rather than a final result.
        2 -> EmoticonDao.DefaultImpls.insertEmoticonDetailWithImage(capturedSecond as EmoticonDaoImpl, capturedFirst as EmoticonDetailEntity, capturedThird as List<String?>, p1 as Continuation<Any?>)
        // Manual tag-input popup, where p1 is the user's choice: confirm collapses the bottom
        // sheet before passing the tag child and typed code to the view model, and cancel only
        // logs.
        3 -> Unit.also {
        if (p1 as Boolean) {
            GoogleAnalyticsTracker.trackEvent("popup", "ok", "tagManualInput")
            ((capturedSecond as QRScanTagActivity).binding as ActivityQrScanReaderBinding).layoutBottomSheet.doCollapse()
            capturedSecond.viewModel.userConfirmedTagCode(capturedThird as TagChild, capturedFirst as String)
        } else {
            GoogleAnalyticsTracker.trackEvent("popup", "cancel", "tagManualInput")
        }
    }
        // QR popup: unlike branch 3 the code comes from the scanned QRData, and cancel calls
        // resumeScanning after logging.
        4 -> Unit.also {
        if (p1 as Boolean) {
            GoogleAnalyticsTracker.trackEvent("popup", "ok", "tagQrCode")
            (capturedSecond as QRScanTagActivity).viewModel.userConfirmedTagCode(
                capturedFirst as TagChild,
                (capturedThird as QRData).code
            )
        } else {
            GoogleAnalyticsTracker.trackEvent("popup", "cancel", "tagQrCode")
            (capturedSecond as QRScanTagActivity).resumeScanning()
        }
    }
        // Loads the meal image URL into ivMealImage with thumbnail options, with the view's
        // imageLoader applied as a transform.
        5 -> Unit.also {
        (p1 as RequestManager).load(capturedFirst as String).apply(ImageRequestOptions.DIOThumbPhoto.apply(j4.i_2().transform((capturedSecond as ItemMealWriteView).imageLoader)).transform(capturedSecond.imageLoader)).into((capturedThird as ItemMealWriteBinding).ivMealImage)
    }
        // The keyboard is hidden only if a controller exists; then true sets the state flag and
        // false runs the captured fallback instead.
        6 -> Unit.also {
        (capturedSecond as SoftwareKeyboardController?)?.hide()
        if (p1 as Boolean) (capturedFirst as MutableState<Boolean?>).value = true else (capturedThird as Function0<Any?>).invoke()
    }
        // p1 is the tapped index. The label joins the screen name, the 1-based position and the
        // title with spaces removed; for example, index 2 with title "A B" on screen S gives
        // S_3AB.
        7 -> (capturedSecond as JoinPurposeActivity).let {
        val titleRes = (capturedThird as List<Purpose>)[p1 as Int].titleRes
        val str = it.getString(titleRes).replace(" ", "")
        GoogleAnalyticsTracker.reportEvent(
            it.trackScreenName,
            "${it.trackScreenName}_${p1 + 1}$str",
            "click",
        )
        // The next screen gets the kind string and the zero-based index, not the 1-based number
        // used in the label.
        val intent = Intent(it, JoinSelectMenuListActivity::class.java)
        intent.putExtra("kind", capturedFirst as String)
        intent.putExtra("purpose", p1)
        it.startActivity(intent)
    }
        // If the removed id matches the one currently typed, both id and password fields are
        // cleared before the removal.
        8 -> Unit.also {
        val binding = (capturedSecond as LoginFragment).binding as LoginFragmentBinding
        val targetId = binding.edtId.text.toString()

        if (capturedFirst as String == targetId) {
            binding.edtId.setText("")
            binding.edtPwd.setText("")
        }
        // The stored token is decrypted first and passed with the username to removeUsername.
        val aesToken = (capturedSecond.oAuthTokenRepository as OAuthTokenRepositoryImpl).decryptionToken(capturedThird as String)
        capturedSecond.viewModel.removeUsername(capturedFirst, aesToken)
    }
        // capturedFirst holds the previous p1, so each call shifts the label by the difference and
        // then stores p1 as the new previous value.
        9 -> (capturedSecond as TextView).let {
        val sx = it.x
        // For example, a previous value of 10, p1 of 25 and x of 100 give x 85, so the label moves
        // opposite to p1's growth.
        it.x = (capturedFirst as Ref.FloatRef).element - p1 as Int + sx
        (capturedThird as StoreMainTopToolbar).requestLayout()
        capturedFirst.element = p1.toFloat()
    }
        // Registers the entered set-top ID, then clears the input and collapses the sheet.
        10 -> (capturedSecond as ExtraServiceSettingFragment).let {
        it.viewModel.addStb(capturedFirst as String)
        val binding = capturedThird as FragmentExtraServiceBinding
        binding.edtIptvSaid.setText("")
        binding.layoutBottomSheet.doCollapse()
    }
        // p1 equal to 1 marks a center notice; with a null class model the flag falls back to
        // false and the callback gets an empty list.
        11 -> Unit.also {
        val classList = ArrayList<Int>()
        val isCenter = p1 as Int == 1
        val isCenterNotice = (capturedSecond as ClassModel?)?.let {
            if (isCenter) classList.add(it.id) else classList.add(it.id)
            isCenter
        } ?: false
        (capturedFirst as NoticeWriteActivity).reportGaEventCustom("noticeWrite", "click", if (isCenterNotice) "centerNotice" else "individualNotice", 0L)
        (capturedThird as ClassSelectionCallback).invoke(classList, isCenterNotice)
    }
        // Picks the original or the resized URL from the activity's flag at load time.
        12 -> Unit.also {
        with(p1 as RequestManager) {
            load(
                if ((capturedSecond as PhotoDetailActivity).useOriginalImage)
                    (capturedFirst as ImageInfo).originalImageUrl
                else
                    (capturedFirst as ImageInfo).imageUrl
            ).apply(ImageRequestOptions.DIOThumbPhoto).into(capturedThird as CustomZoomableImageView)
        }
    }
        // Profile thumbnail loaded as a bitmap with a cross-fade and the captured options.
        13 -> Unit.also {
        (p1 as RequestManager).asBitmap().load((capturedSecond as RollbookDetailViewHolderItem).thumbnailUrl).transition(a4.g_2.withCrossFade()).apply(capturedFirst as j4.i_2).into((capturedThird as RollbookDetailBinding).imgProfile)
    }
        // Forwards the captured check states and items to the view model.
        14 -> Unit.also {
        p1 as String
        (capturedSecond as RollBookDetailViewModel).updateItems(capturedFirst as List<Boolean>, capturedThird as List<RollbookDetailViewHolderItem>)
    }
        // Loading gets the placeholder, an Error from null request data gets the fallback painter,
        // and other errors get the error painter; a null painter leaves the state unchanged. The
        // NullRequestDataException check must come before the general Error case, or it would
        // never match.
        15 -> Unit.let {
        (p1 as AsyncImagePainter.State).let {
        when {
            it is AsyncImagePainter.State.Loading -> (capturedSecond as Painter?)?.let { painter -> it.copy(painter) } ?: it
            it is AsyncImagePainter.State.Error && it.result.throwable is NullRequestDataException -> (capturedFirst as Painter?)?.let { painter -> it.copy(painter = painter) } ?: it
            it is AsyncImagePainter.State.Error -> (capturedThird as Painter?)?.let { painter -> it.copy(painter = painter) } ?: it
            else -> it
        }
    }
    }
        // Sends the state to the matching optional listener; Empty calls nothing, and a null
        // listener is skipped.
        16 -> (p1 as AsyncImagePainter.State).run { when (this) {
        is AsyncImagePainter.State.Empty -> Unit
        is AsyncImagePainter.State.Error -> Unit.also { (capturedThird as Function1<AsyncImagePainter.State?, Unit>?)?.invoke(this) }
        is AsyncImagePainter.State.Loading -> Unit.also { (capturedSecond as Function1<AsyncImagePainter.State?, Unit>?)?.invoke(this) }
        is AsyncImagePainter.State.Success -> Unit.also { (capturedFirst as Function1<AsyncImagePainter.State?, Unit>?)?.invoke(this) }
    } }
        // A cancellation cancels the token source. Otherwise a null completion exception means
        // success, and a throwable that is not an Exception is wrapped in
        // RuntimeExecutionException, since setException accepts only Exception.
        17 -> Unit.also {
        if (p1 is CancellationException) {
            (capturedSecond as CancellationTokenSource).cancel()
        } else {
            val result = (capturedFirst as Deferred<Any?>).getCompletionExceptionOrNull()
            if (result == null) {
                (capturedThird as TaskCompletionSource<Any?>).setResult(capturedFirst.getCompleted())
            } else {
                (capturedThird as TaskCompletionSource<Any?>).setException(result as? Exception ?: RuntimeExecutionException(result))
            }
        }
    }
        else -> Unit.also {
        (capturedSecond as MutableState<TextLayoutResult?>).value?.let { textLayoutResult ->
            val i = textLayoutResult.getOffsetForPosition(p1 as I.i_2)
            (capturedFirst as AnnotatedString).getStringAnnotations("hyper_link", i, i).firstOrNull()?.let { (capturedThird as Function1<Any?, Unit>).invoke(it.item) }
        }
    }
    }
}
