/*
 * Collects presentation events from a flow and turns each one into a call on the
 * PhotoDetailActivity it was built with. Events are matched by type in one if-else chain, so an
 * event takes at most one branch, and a type with no branch is ignored without error. Every path
 * returns Unit directly and never suspends, so each event's UI work runs inside the emit call.
 */
package com.dradalia.talsaro.presentation.photo;

import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class PhotoDetailEventCollector implements FlowCollector<StableConstants> {
    public final PhotoDetailActivity activity;

    public PhotoDetailEventCollector(PhotoDetailActivity photoDetailActivity) {
        this.activity = photoDetailActivity;
    }

    @Override
    public final Object emit(StableConstants event, Continuation<? super Unit> continuation) {
        if (event instanceof Finish) {
            this.activity.finish();
        } else if (event instanceof SetToolbarAndSaveButtonVisible) {
            this.activity.setToolbarAndSaveButtonVisible(((SetToolbarAndSaveButtonVisible) event).isVisible());
        } else if (event instanceof UpdateData) {
            UpdateData updateData = (UpdateData) event;
            // The analytics report gets the size of the new list before the adapter changes; an
            // empty list reports 0.
            this.activity.analyticsReportViewOption(updateData.getUrlList().size());
            this.activity.pagerAdapter.update(updateData.getUrlList());
            // The notify call comes after update, so the pager redraws from the URL list it was
            // just given.
            this.activity.pagerAdapter.notifyDataSetChanged();
        } else if (event instanceof SetPage) {
            this.activity.getBinding().pager1.setCurrentItem(((SetPage) event).getIndex());
            // For index 0, onPageSelected is called directly; other indices rely on the pager's
            // listener, which ViewPager does not fire when the item is already current, as on page
            // 0 at first display.
            if (((SetPage) event).getIndex() == 0) {
                this.activity.onPageSelected(0);
            }
        } else if (event instanceof TrackShare) {
            Object companion = PhotoDetailActivity.Companion;
            // Share tracking passes a null label, while download tracking passes "one".
            this.activity.trackScreenEvent("photo", "share", null);
        } else if (event instanceof ShowMenuBottomLayout) {
            this.activity.showMenuBottomLayout();
        } else if (event instanceof ShowEventBanner) {
            this.activity.showEventBanner();
        } else if (event instanceof DownloadFile) {
            DownloadFile downloadFile = (DownloadFile) event;
            this.activity.downloadFile(downloadFile.getUrl(), downloadFile.getFileNameExt(), downloadFile.getAction());
        } else if (event instanceof DownloadFiles) {
            DownloadFiles downloadFiles = (DownloadFiles) event;
            this.activity.downloadFiles(downloadFiles.getUrlList(), downloadFiles.getFileNameList(), downloadFiles.getTotalSize());
        } else if (event instanceof GoCurrentImageOriginUrl) {
            this.activity.onClickBtnExpand(((GoCurrentImageOriginUrl) event).getUrl());
        } else if (event instanceof TrackDownload) {
            this.activity.trackScreenEvent("photo", "download", "one");
        } else if (event instanceof BindAdContainerEvent) {
            // The banner container is bound only while the activity's showDownloadButton flag is
            // set; otherwise the event is dropped.
            if (this.activity.showDownloadButton) {
                this.activity.getBinding().bannerContainer.onBindAdContainer();
            }
        } else if (event instanceof InitBackFlowPopup) {
            this.activity.initBackFlowPopup();
        } else if (event instanceof InitLastSwipePopup) {
            this.activity.initLastSwipePopup();
        } else if (event instanceof InitPhotoDetailBanner) {
            this.activity.initPhotoDetailBanner();
        } else if (event instanceof ReleaseNotDisplayedPopupAds) {
            this.activity.releaseNotDisplayedPopupAds();
        }
        return Unit.INSTANCE;
    }
}
