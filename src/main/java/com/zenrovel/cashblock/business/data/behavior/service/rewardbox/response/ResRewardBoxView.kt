/*
 * Parses the detail response for one reward box: mapper finds the "box" object and builds a
 * RewardBoxViewData from its plain fields, four ad-setting sub-objects and an image list. Each
 * ad-setting helper reads one nested object and falls back to that type's no-argument instance
 * when the object is absent, so result never holds a null ad setting. Images are handed to
 * RewardBoxImageAdder, which appends into a list created here. Callers read result after mapper
 * returns.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardbox.response

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxAdSetBottomBanner
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxAdSetClose
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxAdSetOpen
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxAdSetPopup
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxImageData
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxViewData
import com.zenrovel.cashblock.domain.support.extension.toBooleanValue
import com.zenrovel.cashblock.domain.support.extension.toFloatValue
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toJSONArrayValue
import com.zenrovel.cashblock.domain.support.extension.toJSONObjectValue
import com.zenrovel.cashblock.domain.support.extension.toLongValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal class ResRewardBoxView : BehaviorFactory() {
    /**
     * Starts as RewardBoxViewData.of() and keeps that value when the response has no "box" object.
     */
    var result: RewardBoxViewData = RewardBoxViewData.of()
        private set

    /**
     * Splits on commas without trimming, so "a,b" gives ["a", "b"] while "a, b" keeps the leading
     * space in " b".
     */
    private fun makeAdUnusualNetwork(unusualNetworks: String): List<String> = unusualNetworks.split(",").toMutableList()

    /**
     * Only adUse and placementID are read for the banner; unlike the other ad settings it has no
     * adPass field.
     */
    private fun makeBoxAdSetBottomBanner(item: JSONObject) = item.toJSONObjectValue("adSetBottomBanner")?.run {
        RewardBoxAdSetBottomBanner(
            adUse = this.toBooleanValue("adUse"),
            placementId = this.toStringValue("placementID"),
        )
    } ?: RewardBoxAdSetBottomBanner()

    private fun makeBoxAdSetClose(item: JSONObject) = item.toJSONObjectValue("adSetClose")?.run {
        RewardBoxAdSetClose(
            adUse = this.toBooleanValue("adUse"),
            adPass = this.toBooleanValue("adPass"),
            placementId = this.toStringValue("placementID"),
        )
    } ?: RewardBoxAdSetClose()

    private fun makeBoxAdSetOpen(item: JSONObject) = item.toJSONObjectValue("adSetOpen")?.run {
        RewardBoxAdSetOpen(
            adUse = this.toBooleanValue("adUse"),
            adPass = this.toBooleanValue("adPass"),
            placementId = this.toStringValue("placementID"),
        )
    } ?: RewardBoxAdSetOpen()

    /**
     * The values after each key, such as 7 for the timing and 0.5f for the view position, are
     * passed to the readers as defaults, while a missing adSetPopup object yields the no-argument
     * RewardBoxAdSetPopup instead.
     */
    private fun makeBoxAdSetPopup(item: JSONObject) = item.toJSONObjectValue("adSetPopup")?.run {
        RewardBoxAdSetPopup(
            adUse = this.toBooleanValue("adUse"),
            adPass = this.toBooleanValue("adPass"),
            adTiming = this.toIntValue("adTimming", 7),
            adCloseButtonDelayTime = this.toLongValue("adCloseButtonDelayTime", 0L),
            adCloseButtonSizeRate = this.toFloatValue("adCloseButtonSizeRate", 1f),
            adCloseButtonPositionRate = this.toFloatValue("adCloseButtonPositionRate", 0f),
            adCloseButtonUnusualPositionRate = this.toFloatValue("adCloseButtonUnusualPositionRate", 1.2f),
            adViewCenterInScreen = this.toBooleanValue("adViewCenterInScreen"),
            adViewPositionRate = this.toFloatValue("adViewPositionRate", 0.5f),
            adUnusualNetwork = makeAdUnusualNetwork(this.toStringValue("adUnusualNetwork")),
            placementId = this.toStringValue("placementID"),
        )
    } ?: RewardBoxAdSetPopup()

    /**
     * A null array yields an empty list; otherwise each element goes through a RewardBoxImageAdder
     * writing into this same list, so order follows the array, minus skipped items.
     */
    private fun makeBoxImageList(boxImageItems: JSONArray?) = mutableListOf<RewardBoxImageData>().also { imageItems ->
        boxImageItems?.until(RewardBoxImageAdder(imageItems))
    }

    @Throws(JSONException::class)
    override fun mapper(responseValue: String) {
        // JSONException from malformed text propagates out of mapper before result is touched.
        JSONObject(responseValue).toJSONObjectValue("box")?.run {
            // The JSON key welcomeUse feeds isWelcome, and every ad helper receives the box object
            // itself rather than a nested one, because each looks up its own key.
            result = RewardBoxViewData(
                boxId = this.toStringValue("boxID"),
                boxName = this.toStringValue("boxName"),
                startTitle = this.toStringValue("startTitle"),
                startMessage = this.toStringValue("startMessage"),
                touchTitle = this.toStringValue("touchTitle"),
                touchMessage = this.toStringValue("touchMessage"),
                touchCount = this.toIntValue("touchCount"),
                remainCount = this.toIntValue("remainCount"),
                isActive = this.toBooleanValue("isActive"),
                isWelcome = this.toBooleanValue("welcomeUse"),
                period = this.toIntValue("period"),
                limitCount = this.toIntValue("limitCount"),
                rewardButtonText = this.toStringValue("rewardButtonText"),
                adSetBottomBanner = makeBoxAdSetBottomBanner(this),
                adSetOpen = makeBoxAdSetOpen(this),
                adSetClose = makeBoxAdSetClose(this),
                adSetPopup = makeBoxAdSetPopup(this),
                boxImages = makeBoxImageList(this.toJSONArrayValue("boxImages")),
            )
        }
    }
}
