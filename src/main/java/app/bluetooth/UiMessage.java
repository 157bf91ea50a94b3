/*
 * Supplies log text built from one int value, chosen by kind and computed only when invoke runs.
 * Most kinds append the value to a fixed label. Kinds 3 to 5 pair a version code stored in
 * VersionManager with the value as the current version code. Kinds 8 to 10 and 12 hand the value
 * to StringFormatter.finishBuilder together with opening and closing text. Kind 16 also converts
 * the value from pixels to dp. Several kinds produce identical text, so the text alone cannot tell
 * those kinds apart.
 */
package app.bluetooth;


import com.talsaro.data.VersionManager;
import com.dradalia.talsaro.datacall.service.RingService;
import com.dradalia.talsaro.datacall.service.RingServiceCompanion;
import com.dradalia.talsaro.meal.MealWriteActivity;
import com.dradalia.talsaro.presentation.JoinAdminDetailActivity;
import com.dradalia.talsaro.presentation.JoinAdminDetailIntents;
import com.dradalia.talsaro.presentation.education.EducationListActivity;
import com.dradalia.talsaro.presentation.education.EducationListCompanion;

import kotlin.jvm.functions.Function0;

import text.StringFormatter;

import util.DisplayUtils;

public final class UiMessage implements Function0<Object> {
    public final int kind;
    /**
     * The meaning depends on the kind: a status or error code for kinds 0 and 1, the current
     * version code for kinds 3 to 5, and a position, index, height or pixel size for most other
     * kinds.
     */
    public final int value;

    public UiMessage(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "BluetoothGattCallback.onServicesDiscovered, status is " + this.value;
            case 1:
                return "ScanCallback.onScanFailed, error code is " + this.value;
            case 2:
                return "BottomSheetBehavior.onStateChanged:" + this.value;
            case 3:
                // The VersionManager field is read when invoke runs, not at construction, so the
                // text shows its value at that moment; the current version code is appended after
                // the builder returns.
                return StringFormatter.startBuilder(VersionManager.minimumVersionCode, "minimumVersionCode:", ", curVersionCode:").append(this.value).toString();
            case 4:
                return StringFormatter.startBuilder(VersionManager.recommendedVersionCode, "recommendedVersionCode:", ", curVersionCode:").append(this.value).toString();
            case 5:
                return StringFormatter.startBuilder(VersionManager.latestVersionCode, "latestVersionCode:", ", curVersionCode:").append(this.value).toString();
            case 6:
                return "index : " + this.value;
            case 7:
                return "[banner] CONFIG_MAIN_BANNER_IMP_VIEW_PERCENT :" + this.value;
            case 8:
                // Passes the value, the closing text and a builder that already holds the opening
                // text; the "(" in the opening text is matched only by the ")" in the closing
                // text.
                return StringFormatter.finishBuilder(this.value, ", LIST_ITEM_AD)", new StringBuilder("BaseRecyclerAdapter, add AdsItem (existBannerPosition:"));
            case 9:
                return StringFormatter.finishBuilder(this.value, ", LIST_ITEM_AD)", new StringBuilder("BaseRecyclerAdapter, add NEW AdsItem (bestPosition:"));
            case 10:
                return StringFormatter.finishBuilder(this.value, ", TYPE_LIST_ITEM_AD_REPEAT)", new StringBuilder("BaseRecyclerAdapter, add NEW AdsItem (bestPosition:"));
            case 11:
                return "[banner] existBannerPosition:" + this.value;
            case 12:
                return StringFormatter.finishBuilder(this.value, ", LIST_ITEM_AD_TOP)", new StringBuilder("BaseRecyclerAdapter, add AdsItem (existBannerPosition:"));
            case 13:
                return "[BenefitQuestion] updateItemHeight " + this.value;
            case 14:
                // Kinds 14, 15 and 17 produce identical text, as do kinds 18, 26 and 27 and kinds
                // 19 to 21.
                return "onAdFailed : " + this.value;
            case 15:
                return "onAdFailed : " + this.value;
            case 16:
                // Prints the raw pixel value followed by the number DisplayUtils.px2dp converts it
                // to.
                return "[motion_banner] resultStartMarginPx : " + this.value + " resultStartMarginDp: " + DisplayUtils.INSTANCE.px2dp(this.value);
            case 17:
                return "onAdFailed : " + this.value;
            case 18:
                return "delete kage onFailure code : " + this.value;
            case 19:
                Object ringServiceCompanion = RingService.Companion;
                return "RingService AudioFocusChangeListener : " + this.value;
            case 20:
                Object ringServiceCompanion2 = RingService.Companion;
                return "RingService AudioFocusChangeListener : " + this.value;
            case 21:
                Object ringServiceCompanion3 = RingService.Companion;
                return "RingService AudioFocusChangeListener : " + this.value;
            case 22:
                int stable = MealWriteActivity.$stable;
                return "[meal] scrollTo, " + this.value;
            case 23:
                Object joinAdminDetailIntents = JoinAdminDetailActivity.Companion;
                return "updateUICountryNumber(), read - dialcode file : " + this.value;
            case 24:
                return "onPlaybackStateChanged : " + this.value;
            case 25:
                return "onFailureDelete, code:" + this.value;
            case 26:
                return "delete kage onFailure code : " + this.value;
            case 27:
                return "delete kage onFailure code : " + this.value;
            case 28:
                Object educationListCompanion = EducationListActivity.Companion;
                return "SwipeMenu onMenuItemClick, position:" + this.value;
            // Reached for kind 29 and for every other unmatched kind.
            default:
                Object educationListCompanion2 = EducationListActivity.Companion;
                return "SwipeMenu create, position:" + this.value;
        }
    }
}
