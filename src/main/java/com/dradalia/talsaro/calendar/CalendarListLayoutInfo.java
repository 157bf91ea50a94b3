/*
 * Lazily builds a one-line text listing the calendar list's layout heights when invoked.
 */
package com.dradalia.talsaro.calendar;

import kotlin.jvm.functions.Function0;
import util.ScreenUtils;

public final class CalendarListLayoutInfo implements Function0 {
    public final int heightRectRow;
    public final int heightItem;
    public final CalendarListActivity activity;
    public final int heightHeader;
    public final int heightButton;

    public CalendarListLayoutInfo(int heightRectRow, int heightItem, CalendarListActivity activity, int heightHeader, int heightButton) {
        this.heightRectRow = heightRectRow;
        this.heightItem = heightItem;
        this.activity = activity;
        this.heightHeader = heightHeader;
        this.heightButton = heightButton;
    }

    @Override
    public final Object invoke() {
        // The four constructor heights are fixed, but screen height and the activity's
        // titleBarHeight are read at invoke time. For example, heights 40, 120, 56 and 48, with
        // screen 1920 and title bar 60, give "heightRectRow:40, heightItem:120,
        // DeviceInfoUtil.screenHeight:1920, mHeightTitleBar:60, heightHeader:56, heightButton:48".
        StringBuilder builder = new StringBuilder().append("heightRectRow:").append(this.heightRectRow).append(", heightItem:").append(this.heightItem).append(", DeviceInfoUtil.screenHeight:").append(ScreenUtils.INSTANCE.getScreenHeight()).append(", mHeightTitleBar:").append(this.activity.titleBarHeight).append(", heightHeader:").append(this.heightHeader).append(", heightButton:").append(this.heightButton);
        return builder.toString();
    }
}
