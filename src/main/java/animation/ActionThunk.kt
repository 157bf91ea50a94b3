/*
 * Packs many small, unrelated callbacks into one function type. Each ActionThunk holds an integer
 * selector and two untyped values, and invoke casts those values to the types the chosen branch
 * expects. Some branches only build log message text. Others act on views, activities or view
 * models, one decodes an animated image into a Drawable, and one tests a window inset. Nothing is
 * checked at construction, so a wrong pairing of type and values shows up only as a
 * ClassCastException when invoke runs.
 */
package animation

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.ImageDecoder
import android.graphics.drawable.Drawable

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Density

import coil3.decode.D_2
import coil3.gif.AnimatedImageDecoder

import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.talsaro.common.ext.delayOnLifecycle
import com.talsaro.common.logger.CrashlyticsKey
import com.talsaro.data.model.common.ImageInfo
import com.sendbird.calls.AudioDevice
import com.dradalia.talsaro.ads.custom.BenefitQuestionAlarmSettingLayout
import com.dradalia.talsaro.ads.custom.EndActionListener
import com.dradalia.talsaro.ads.custom.VictoryViewHolder
import com.dradalia.talsaro.ads.custom.DispatchingFunction0
import com.dradalia.talsaro.body.temperature.custom.RoundCountIndicatorWithExtraView
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.poll.PollWriteActivity
import com.dradalia.talsaro.presentation.album.AlbumWriteActivity
import com.dradalia.talsaro.presentation.community.home.CommunityHomeViewModel
import com.dradalia.talsaro.presentation.community.post.detail.PostDetailViewModel
import com.dradalia.talsaro.presentation.community.post.search.SearchCondition
import com.dradalia.talsaro.presentation.community.post.search.SearchUiState
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity
import com.dradalia.talsaro.presentation.invite.InviteInputView
import com.dradalia.talsaro.presentation.join.JoinAdminNewActivity
import com.dradalia.talsaro.presentation.join.JoinUserInfoFragment
import com.dradalia.talsaro.presentation.join.JoinDispatchFunction
import com.dradalia.talsaro.presentation.main.adapter.MainMenuAdapter
import com.dradalia.talsaro.presentation.widget.EditableMediaListView
import com.dradalia.talsaro.widget.imageview.FitHeightImageView
import com.dradalia.talsaro.adapter.FileListAdapter2

import community.model.CommunityCategoryModel

import app.databinding.EmailInputLayoutBinding
import app.databinding.ItemInviteNurseryBinding

import fetch.ImageDecoderFactory

import imageframe.DirectByteBuffers
import imageframe.GifFrameDelayRewriter

import java.io.Serializable
import java.util.ArrayList

import kotlin.reflect.KClass

import kotlin.jvm.internal.Ref

import util.DisplayUtils
import util.RoundBackgroundDrawer

/** Runs one of several small actions selected by [type] on its two captured values. */
class ActionThunk(val type: Int, val firstValue: Any?, val secondValue: Any?) : () -> Any? {

    /**
     * Swaps the argument order, so the string becomes firstValue and the Serializable becomes
     * secondValue. For example, (SomeFragment::class.java, "draft", 0) yields firstValue "draft"
     * and secondValue the class, which is the layout branch 0 casts to.
     */
    constructor(serializable: Serializable, string: String, type: Int) : this(type, string, serializable)

    /**
     * The casts to function types and generic collections are unchecked at runtime, so a
     * mismatched lambda signature or element type fails later, at the call or element access,
     * rather than at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Results differ by branch: String for log text, Unit for side effects, Boolean for 18, a
        // one-element list for 2, and the decoded Drawable for 3. Casts to nullable types accept
        // null and print it as "null"; non-null casts throw on null.
        return when (type) {
            // Produces the same text UploadFailTypeResolver logs when it meets an unsupported
            // fragment class.
            0 -> "FailTypeInArchive not support!, fragmentType:${firstValue as String?}, className:${secondValue as Class<*>?}"
            1 -> {
                val view = firstValue as FitHeightImageView
                val screenWidth = view.screenWidth
                val intrinsicHeight = (secondValue as Drawable).intrinsicHeight
                val measuredHeight = view.measuredHeight
                "screenWidth:$screenWidth, drawable.intrinsicHeight:$intrinsicHeight, measuredHeight:$measuredHeight"
            }
            // Wraps the factory and its class into a single pair inside a one-element list.
            2 -> listOf((firstValue as ImageDecoderFactory) to (secondValue as KClass<*>))
            3 -> {
                val decoder = firstValue as AnimatedImageDecoder
                val ref = secondValue as Ref.BooleanRef
                // The returned source may replace the original one so that GIF frame delays are
                // rewritten; use closes it once decoding finishes or throws.
                val imageSource = GifFrameDelayRewriter.maybeWrapImageSourceToRewriteFrameDelay(decoder.a, decoder.c)
                imageSource.use {
                    // Without a direct decoder source, the bytes are copied into a direct buffer first.
                    val source = D_2.toImageDecoderSourceOrNull(imageSource, decoder.b, true)
                        ?: ImageDecoder.createSource(imageSource.source().use { DirectByteBuffers.squashToDirectByteBuffer(it) })
                    // The returned Drawable is the branch's result. The second argument is built
                    // from the decoder and the captured BooleanRef, so any change it makes to the
                    // flag is visible to whoever holds that Ref.
                    ImageDecoder.decodeDrawable(source, coil3.gif.b_2(decoder, ref))
                }
            }
            4 -> "insertSlackMessage tag : ${secondValue as CrashlyticsKey?}, message : ${firstValue as String?}"
            5 -> "getMainDefaultTabModel JsonSyntaxException is occurred... e:${(secondValue as JsonSyntaxException).message}\njson:${firstValue as String?}"
            6 -> "getMainDefaultTabModel JsonParseException is occurred... e:${(secondValue as JsonParseException).message}\njson:${firstValue as String?}"
            7 -> {
                (firstValue as FileListAdapter2).context.startActivity(secondValue as Intent)
                Unit
            }
            // Runs the supplied callback first and hides the layout only afterwards. If the
            // callback throws, the layout stays visible.
            8 -> {
                (firstValue as () -> Any?).invoke()
                (secondValue as BenefitQuestionAlarmSettingLayout).updateVisibility(false)
                Unit
            }
            9 -> {
                val holder = firstValue as VictoryViewHolder
                // The background is marked selected at once; only its alpha is animated.
                holder.binding.layoutVictoryBg.isSelected = true
                val layoutVictoryBg = holder.binding.layoutVictoryBg
                val endAction = DispatchingFunction0(2, secondValue as () -> Unit)
                // Fades the background from half to full opacity over 200 ms, and the wrapped
                // callback is run through the end listener.
                val animator = ObjectAnimator.ofFloat(layoutVictoryBg, "alpha", 0.5f, 1.0f)
                animator.duration = 200L
                animator.start()
                animator.addListener(EndActionListener(endAction))
                Unit
            }
            // Draws a gray rounded background behind the edit-time text, with a 4 dp corner radius
            // converted to pixels using the given Context.
            10 -> {
                val editTimeTextView = (firstValue as RoundCountIndicatorWithExtraView).binding.editTimeTextView
                RoundBackgroundDrawer.drawRoundBackground(
                    editTimeTextView, ResourceIds2.gray_1,
                    DisplayUtils.convertDpToPx(secondValue as Context, 4.0)
                )
                Unit
            }
            11 -> "[SendBirdCall_startCall] customItems : ${secondValue as HashMap<*, *>?}, calleeId : ${firstValue as String?}"
            12 -> "[SendBirdCall_DirectCallListener] onAudioDeviceChanged, currentAudioDevice: ${firstValue as AudioDevice?}, availableAudioDevices : ${secondValue as Set<*>?}"
            13 -> {
                // Adds images in list order, one addImage call each; an empty list adds nothing.
                for (info in firstValue as ArrayList<ImageInfo>) {
                    (secondValue as PollWriteActivity).addImage(info)
                }
                Unit
            }
            14 -> {
                (firstValue as AlbumWriteActivity).addImage(secondValue as ImageInfo)
                Unit
            }
            15 -> {
                for (info in firstValue as ArrayList<ImageInfo>) {
                    (secondValue as AlbumWriteActivity).addImage(info)
                }
                Unit
            }
            16 -> {
                // Reads the notice link's current value once and passes it with false as the first
                // argument. Later changes to the state are not forwarded.
                val value = (secondValue as CommunityHomeViewModel).viewState.noticeLink.value
                (firstValue as (Boolean, Any?) -> Any?).invoke(false, value)
                Unit
            }
            17 -> {
                val value = (secondValue as PostDetailViewModel).viewState.reportNoticeLink.value
                (firstValue as (Boolean, Any?) -> Any?).invoke(false, value)
                Unit
            }
            // True only when the bottom inset, measured in pixels for the given Density, is
            // positive; a zero inset gives false.
            18 -> (firstValue as WindowInsets).getBottom(secondValue as Density) > 0
            19 -> {
                val state = secondValue as SearchUiState
                // Snapshots the current keyword and popular-tab flag into a new SearchCondition
                // before handing it to the callback.
                val condition = SearchCondition(state.keyword.value, state.isPopularSelected.value)
                (firstValue as (SearchCondition) -> Any?).invoke(condition)
                Unit
            }
            20 -> {
                (firstValue as (CommunityCategoryModel) -> Any?).invoke(secondValue as CommunityCategoryModel)
                Unit
            }
            21 -> {
                (firstValue as FocusRequester).requestFocus()
                (secondValue as SoftwareKeyboardController?)?.show()
                Unit
            }
            22 -> {
                (firstValue as FileListAdapter2).add(secondValue as ImageInfo)
                Unit
            }
            23 -> {
                (firstValue as EditableMediaListView).add(secondValue as ImageInfo)
                Unit
            }
            // Returns whatever performAction returns for this string and activity.
            24 -> TemplateAppCompatActivity.performAction(firstValue as String, secondValue as TemplateAppCompatActivity)
            25 -> "edtNumber hasFocus:${(firstValue as ItemInviteNurseryBinding).edtNumber.hasFocus()}, isManualInput:${(secondValue as InviteInputView).isManualInput}"
            26 -> {
                val activity = firstValue as JoinAdminNewActivity
                // Logs the analytics event before navigation starts, so it is sent even if
                // startRegister fails.
                activity.reportGaEvent("popup", "click", "brightnest", 0L)
                val string = activity.getString(StringResourceIds.register_academy)
                activity.startRegister(secondValue as Intent, string, "academy")
                Unit
            }
            27 -> {
                val fragment = secondValue as JoinUserInfoFragment
                // All three isValid calls run before validateValues, since arguments are evaluated
                // first. The null check on the email binding is reached only when validation
                // passes. On success, the follow-up runs 100 ms later through the fragment's
                // lifecycle-aware delay.
                if (fragment.viewModel.validateValues(
                        fragment.binding.edtName.isValid(),
                        fragment.binding.edtPhoneNumber.isValid(),
                        fragment.binding.edtEmailAddress.isValid()
                    ) && (firstValue as EmailInputLayoutBinding?) != null
                ) {
                    fragment.delayOnLifecycle(100L, block = JoinDispatchFunction(fragment, 1))
                }
                Unit
            }
            // Compares the previous icon list size with the adapter's current item count.
            28 -> "[icon] old size : ${(firstValue as ArrayList<*>).size}, new size: ${(secondValue as MainMenuAdapter).items.size}"
            else -> "[icon] old size : ${(firstValue as ArrayList<*>).size}, new size: ${(secondValue as List<*>).size}"
        }
    }
}
