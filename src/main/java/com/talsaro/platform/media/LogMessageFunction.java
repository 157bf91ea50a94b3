/*
 * Bundles many small deferred expressions into one Function0, and the kind fixed at construction
 * picks which one invoke() evaluates. Most kinds return a fixed log message. Some return a
 * dimension taken from DisplayUtils.dp2px, one returns Boolean.FALSE, and two return Unit. Only
 * kinds 1, 2, 12 to 14, 17, 20 and 21 compute anything at call time. Kind values from 29 upward,
 * and negative ones, fall to the default branch.
 */
package com.talsaro.platform.media;

import analytics.GoogleAnalyticsTracker;

import text.StringFormatter;

import com.dradalia.talsaro.adapter.BaseRecyclerAdapter;
import com.dradalia.talsaro.ads.base.BaseAdContainer;
import com.dradalia.talsaro.ads.base.BaseAdView;
import com.dradalia.talsaro.ads.base.PrivateConstructorStub;
import com.dradalia.talsaro.ads.custom.BenefitQuestionAlarmSettingLayout;
import com.dradalia.talsaro.ads.custom.BenefitQuestionLayout;
import com.dradalia.talsaro.ads.custom.BenefitQuestionDimens;
import com.dradalia.talsaro.autoattd.tag.qrcode.QRScanTagActivity;
import com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordActivity;
import com.dradalia.talsaro.broadcast.BootReceiver;
import com.dradalia.talsaro.broadcast.CommonBroadcastReceiver;
import com.dradalia.talsaro.broadcast.ConnReceiver;

import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import util.DisplayUtils;

public final class LogMessageFunction implements Function0 {
    // Selects which of the bundled expressions invoke() evaluates.
    public final int kind;

    public LogMessageFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Object companion = MediaLoaderImpl.Companion;
                return "getDirectoryList start";
            case 1:
                // The default zone is read on every call rather than at construction, so a zone
                // change between calls shows up in the next message.
                return StringFormatter.format("[TIMEZONE] ", TimeZone.getDefault().getID());
            case 2:
                // This is the only branch whose work goes beyond building a value: it clears
                // analytics data through the tracker singleton and returns Unit, so the caller
                // gets no result.
                GoogleAnalyticsTracker.INSTANCE.resetAnalyticsData();
                return Unit.INSTANCE;
            case 3:
                Object defaultsMarkerHolder = BaseRecyclerAdapter.Companion;
                return "destroy()";
            case 4:
                Object defaultsMarkerHolder2 = BaseRecyclerAdapter.Companion;
                return "onCreateViewHolder() - LIST_ITEM_AD_TOP";
            case 5:
                Object defaultsMarkerHolder3 = BaseRecyclerAdapter.Companion;
                return "onCreateViewHolder() - LIST_ITEM_AD";
            case 6:
                Object defaultsMarkerHolder4 = BaseRecyclerAdapter.Companion;
                return "onCreateViewHolder() - LIST_ITEM_AD_REPEAT";
            case 7:
                Object defaultsMarkerHolder5 = BaseRecyclerAdapter.Companion;
                return "[banner] BaseRecyclerAdapter, insertAdsItem";
            case 8:
                Object defaultsMarkerHolder6 = BaseRecyclerAdapter.Companion;
                return "BaseRecyclerAdapter, add NEW AdsItem (bestPosition:0, LIST_ITEM_AD_TOP)";
            case 9:
                int i = BaseAdContainer.$stable;
                return "AdView scrolled isReappearance";
            case 10:
                Object privateConstructorStub = BaseAdView.Companion;
                return "releaseAdView";
            case 11:
                return "gaEventListener is not initialize";
            case 12:
                // dp2px yields an int, which is widened to float and boxed as Float. Kinds 13, 14
                // and 21 do the same with 50, 40 and 40 dp, so kinds 14 and 21 give equal values.
                return Float.valueOf((float) DisplayUtils.dp2px(4));
            case 13:
                return Float.valueOf((float) DisplayUtils.dp2px(50));
            case 14:
                return Float.valueOf((float) DisplayUtils.dp2px(40));
            case 15:
                int i2 = BenefitQuestionAlarmSettingLayout.$stable;
                return Unit.INSTANCE;
            case 16:
                int i3 = BenefitQuestionAlarmSettingLayout.$stable;
                // This kind yields a Boolean where kind 15 yields Unit, so a caller must cast the
                // result to the type its kind returns.
                return Boolean.FALSE;
            case 17:
                // This result is boxed as Integer, unlike the Float results of kinds 12 to 14.
                // Kind 20 likewise returns an Integer, for 32 dp.
                return Integer.valueOf(DisplayUtils.dp2px(107));
            case 18:
                Object benefitQuestionDimens = BenefitQuestionLayout.Companion;
                return "[BenefitQuestion] Quiz AnimationEnd";
            case 19:
                Object benefitQuestionDimens2 = BenefitQuestionLayout.Companion;
                return "[BenefitQuestion] onStartAnimation()";
            case 20:
                Object benefitQuestionDimens3 = BenefitQuestionLayout.Companion;
                return Integer.valueOf(DisplayUtils.dp2px(32));
            case 21:
                Object benefitQuestionDimens4 = BenefitQuestionLayout.Companion;
                return Float.valueOf((float) DisplayUtils.dp2px(40));
            case 22:
                Object qRScanTagActivityCompanion = QRScanTagActivity.Companion;
                return "Skip data is null";
            case 23:
                Object bodyTemperatureDetailCompanion = BodyTemperatureDetailRecordActivity.Companion;
                return "User cancelled turning on bluetooth";
            case 24:
                Object bootReceiverCompanion = BootReceiver.Companion;
                return "[BootReceiver] BootComplete Receive";
            case 25:
                Object commonBroadcastReceiverCompanion = CommonBroadcastReceiver.Companion;
                return "actionReceiverMap is empty";
            case 26:
                Object commonBroadcastReceiverCompanion2 = CommonBroadcastReceiver.Companion;
                return "IllegalArgumentException";
            case 27:
                Object commonBroadcastReceiverCompanion3 = CommonBroadcastReceiver.Companion;
                return "Exception";
            case 28:
                int i4 = ConnReceiver.logType;
                return "wrong Download File Path is null";
            // Kind 28 and this branch both return fixed download-error messages. Any kind not
            // matched above, including negative ones, returns this string.
            default:
                int i5 = ConnReceiver.logType;
                return "downloaded sourceFile is not exist";
        }
    }
}
