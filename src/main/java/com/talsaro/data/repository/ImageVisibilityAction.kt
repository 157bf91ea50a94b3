/*
 * Packs unrelated small UI, navigation, ad and logging actions into one function object. Each
 * branch casts the three stored values to the types that branch needs, so the type number and the
 * value order must match exactly or a cast fails at run time. Some branches return a log string or
 * a navigation result, and the rest return Unit.
 */
package com.talsaro.data.repository

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.ad.v2.BannerModel
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.talsaro.data.model.survey.PollItem
import com.dradalia.talsaro.R
import com.dradalia.talsaro.ads.base.BaseAdContainer
import com.dradalia.talsaro.manager.KDownloadManager
import com.dradalia.talsaro.presentation.community.navigation.MediaSelector
import com.dradalia.talsaro.presentation.community.post.modify.CommunityModifyViewModel
import com.dradalia.talsaro.presentation.community.post.write.CommunityPostWriteViewModel
import com.dradalia.talsaro.presentation.main.StoreToolbarSupplier
import com.dradalia.talsaro.presentation.photo.PhotoDetailActivity
import com.dradalia.talsaro.util.FileUtil
import com.dradalia.talsaro.webview.BaseWebViewClient
import com.dradalia.talsaro.widget.recyclerview.BannerAdFitBizBoardViewHolder
import com.dradalia.talsaro.widget.recyclerview.PollItemViewHolder
import app.databinding.PollDetailItemBinding
import util.StringHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Several grouped no-argument actions; the type selects which one runs.
class ImageVisibilityAction(private val first: Any, private val second: Any, private val type: Int, private val third: Any) : () -> Any? {
    /**
     * The arguments are reordered here: str1 becomes first and textView becomes second. Branch 2
     * therefore formats str1 before str2.
     */
    constructor(textView: TextView, str1: String, str2: String) : this(str1, textView, 2, str2)

    override fun invoke(): Any? {
        when (type) {
            0 -> {
                // In branch 0, first is the key and second is a TokenInfo. The token is masked
                // with toLoggingToken, and the expiry time is formatted in the Korean locale.
                val tokenInfo = second as TokenInfo
                val token = StringHelper.toLoggingToken(tokenInfo.token)
                val expiresTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA).format(Date(tokenInfo.expiresTimeMillis))
                return "putToken [${first as String}], token:$token, expiresTime:$expiresTime"
            }
            1 -> {
                val adKind = (second as BaseAdModel).adKind
                val adKinds = (third as BaseAdContainer).adKinds
                return "[BaseAdContainer] slot: ${first as String} AdKind : $adKind , AdKinds $adKinds"
            }
            2 -> {
                (second as TextView).setText(ViewUtils.getString(
                    R.string.child_and_parent_name, first as String,
                    third as String))
            }
            3 -> {
                (first as NavBackStackEntry).savedStateHandle.set("selectedPhotos", (second as CommunityPostWriteViewModel).viewState.postModel.photos.value)
                (third as NavController).navigate(MediaSelector(10, 10))
            }
            4 -> {
                val vm = first as CommunityModifyViewModel
                // Only photos with an original file path are handed over. The second limit is 10
                // minus the photos without a path, floored at 0. For example, 7 photos with 3
                // paths give 10 - 4 = 6, and 12 photos with none give max(-2, 0) = 0.
                val withOriginalPath = vm.viewState.postModel.photos.value.filter { it.original_file_path != null }
                (second as NavBackStackEntry).savedStateHandle.set("selectedPhotos", withOriginalPath)
                (third as NavController).navigate(MediaSelector(10, Math.max(10 - (vm.viewState.postModel.photos.value.size - withOriginalPath.size), 0)))
            }
            5 -> {
                // The flag is true only when first equals onResourceReady. third may be null and
                // then prints as null.
                return "[skin] image loaded:" + ((first as String) == "onResourceReady") + ", url:" + (second as String) + ", res:" + (third as Int?)
            }
            6 -> {
                val view = first as View
                // INVISIBLE keeps the view's layout space while it is hidden. The view is then
                // moved to the container's start padding before the supplier runs.
                view.visibility = View.INVISIBLE
                view.x = (second as ConstraintLayout).paddingStart.toFloat()
                (third as StoreToolbarSupplier).invoke()
            }
            7 -> {
                KDownloadManager.download(first as PhotoDetailActivity, (second as List<String>).toTypedArray(), (third as List<String>).toTypedArray(), FileUtil.ROOT_TALSARO_NAME, -1)
            }
            8 -> {
                return BaseWebViewClient.handleBackNavigation(first as () -> Unit, second as BaseWebViewClient, third as WebView)
            }
            9 -> {
                val holder = first as BannerAdFitBizBoardViewHolder
                val viewedModel = second as BannerModel
                // The ad view is reported for second. The analytics event takes displayType from
                // second, or the text null when it is absent, but takes adKind and id from third.
                holder.adEventListener.onAdView(viewedModel)
                val gaEventListener = holder.gaEventListener
                val displayType = viewedModel.displayType
                val bannerModel = third as BannerModel
                gaEventListener.invoke("view", displayType ?: "null", bannerModel.adKind, bannerModel.id)
            }
            else -> {
                (first as PollItemViewHolder).glide.load((second as PollItem).attached_image.originalUrlForDownload).into((third as PollDetailItemBinding).ivVote)
            }
        }
        // Branches that produce no value fall through to Unit. The else branch also catches any
        // type above 9.
        return Unit
    }
}
