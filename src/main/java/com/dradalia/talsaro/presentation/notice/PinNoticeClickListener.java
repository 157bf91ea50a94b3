/*
 * Forwards a click on a pinned notice in NoticeListActivity, along with the PinNoticeModel
 * captured when the listener was created.
 */
package com.dradalia.talsaro.presentation.notice;

import android.view.View;

import com.talsaro.data.model.notice.pin.PinNoticeModel;

// kind 0 handles a click on a pinned notice, any other kind opens its detail
public final class PinNoticeClickListener implements View.OnClickListener {

    public final int kind;
    public final NoticeListActivity activity;
    public final PinNoticeModel model;

    public PinNoticeClickListener(NoticeListActivity noticeListActivity, PinNoticeModel pinNoticeModel, int n) {
        this.kind = n;
        this.activity = noticeListActivity;
        this.model = pinNoticeModel;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            // Passes the clicked view along with the activity and the stored model.
            NoticeListActivity$apiPinNoticeList$2.onPinNoticeClick(this.activity, this.model, view);
            return;
        }
        // Every nonzero kind takes this path and shows the pin detail for the stored model.
        NoticeListActivity._access$showPinDetail(this.activity, this.model);
    }
}
