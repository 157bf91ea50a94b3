/*
 * Packs several unrelated callbacks into one function object that takes a single argument and
 * picks its behaviour from an integer kind. It reads its four untyped slots with casts, so they
 * must match what the creator stored. One branch persists a registered device and its push token
 * and then runs an optional completion. Another fills a lazy list with an add button followed by
 * one row per picture held in a state, and the last attaches an impression listener to a banner
 * view holder. Every branch returns Unit.
 */
package com.talsaro.data.repository

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import com.kakao.adfit.ads.na.AdFitBizBoardAdTemplateLayout
import com.talsaro.data.db.DbAction
import com.talsaro.data.model.ad.v2.BannerModel
import com.talsaro.data.model.device.DeviceModel
import com.dradalia.talsaro.presentation.community.ui.CommunityPictureListPostPicturesLambdaLambdaLambdaInlinedItemsIndexedDefaultClosure5x4x3x2
import com.dradalia.talsaro.presentation.community.ui.CommunityPictureListPostPicturesLambdaLambdaLambdaInlinedItemsIndexedDefaultClosure5x4x3x3
import com.dradalia.talsaro.presentation.community.ui.PostPictureAddButton
import com.dradalia.talsaro.widget.recyclerview.BannerAdFitBizBoardViewHolder
import app.databinding.ItemBannerAdfitBizboardBinding
import logging.LazyLogFacade
import app.prefs.UserPrefStore

// kind 0: device registration success, 1: picture row content, else: banner impression
class CallbackFunction : (Any?) -> Any? {
    /**
     * Picks the branch in invoke; any value other than 0 or 1 falls through to the banner branch.
     */
    private val kind: Int
    private val first: Any?
    private val second: Any?
    private val third: Any?
    private val fourth: Any?

    constructor(kind: Int, first: Any?, second: Any?, third: Any?, fourth: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Shortcut for the picture-list branch: kind is fixed at 1, and the slots hold the picture
     * state, the context, the result callback and the add-button action.
     */
    constructor(first: MutableState<*>, fourth: Function0<*>, second: Context, third: Function1<*, *>) {
        this.kind = 1
        this.first = first
        this.fourth = fourth
        this.second = second
        this.third = third
    }

    /**
     * The input is ignored in branch 0, must be a LazyListScope in branch 1 and an Int in the
     * banner branch; a slot or input of the wrong type throws ClassCastException.
     */
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val parent = first as DeviceRepositoryImpl
                LazyLogFacade.i(parent.tag, DbAction(9))
                val deviceModel = second as DeviceModel
                LazyLogFacade.d(parent.tag, DeviceLogSupplier(deviceModel, 2))
                // The device JSON goes to user preferences, and then the third slot, which must be
                // a String, is recorded as the reported push token.
                val savedJson = deviceModel.toJson()
                (parent.userPrefStore as UserPrefStore).setDeviceInfo(savedJson)
                (parent.oauthTokenRepository as OAuthTokenRepositoryImpl)
                    .setReportedPushToken(third as String)
                // The completion is optional: a null fourth slot just skips it.
                val parent2 = fourth as Function0<*>?
                if (parent2 != null) {
                    parent2.invoke()
                }
                return Unit
            }
            1 -> {
                val parent1 = input as LazyListScope
                val parent2 = fourth as Function0<*>
                // The add button is added before the pictures, so it always comes first in the
                // list.
                parent1.item(content = composableLambdaInstance(1049336995, true, PostPictureAddButton(parent2)))
                val parent3 = first as MutableState<*>
                // The picture list is read from the state once here, and its size sets how many
                // rows are added; for example, three pictures give four rows counting the button.
                val pictures = parent3.value as List<*>
                val size = pictures.size
                val contentType = CommunityPictureListPostPicturesLambdaLambdaLambdaInlinedItemsIndexedDefaultClosure5x4x3x2(pictures)
                val context = second as Context
                val resultCallback = third as Function1<*, *>
                // A null key makes the list key rows by position; contentType and content both
                // receive this same picture snapshot, and content also gets the state itself.
                parent1.items(size, null, contentType, composableLambdaInstance(
                        -1091073711, true,
                        CommunityPictureListPostPicturesLambdaLambdaLambdaInlinedItemsIndexedDefaultClosure5x4x3x3(
                            pictures, parent3, context, resultCallback)))
                return Unit
            }
            else -> {
                // The Int input is only cast and is not otherwise used.
                input as Int
                val adfitBizBoardView: AdFitBizBoardAdTemplateLayout =
                    (second as ItemBannerAdfitBizboardBinding).adfitBizBoardView
                val viewHolder = first as BannerAdFitBizBoardViewHolder
                val banner = third as BannerModel
                val secondBanner = fourth as BannerModel
                // Impression handling is handed to a RepositoryCallback built from the holder and
                // both banners.
                viewHolder.setOnImpression(adfitBizBoardView, RepositoryCallback(viewHolder, banner, 9, secondBanner))
                return Unit
            }
        }
    }
}
