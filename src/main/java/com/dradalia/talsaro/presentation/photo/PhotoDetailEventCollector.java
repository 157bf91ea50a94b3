package com.dradalia.talsaro.presentation.photo;

import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Turns each event from the photo detail view model into one action on the activity. Events of any
 * other type are ignored, and every branch returns Unit.
 */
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
            PhotoDetailActivity._access$setToolbarAndSaveButtonVisible(this.activity, ((SetToolbarAndSaveButtonVisible) event).isVisible());
        } else if (event instanceof UpdateData) {
            UpdateData updateData = (UpdateData) event;
            PhotoDetailActivity._access$analyticsReportViewOption(this.activity, updateData.getUrlList().size());
            this.activity.pagerAdapter.update(updateData.getUrlList());
            this.activity.pagerAdapter.notifyDataSetChanged();
        } else if (event instanceof SetPage) {
            PhotoDetailActivity.access$getBinding(this.activity).pager1.setCurrentItem(((SetPage) event).getIndex());
            // When the pager is already at index 0, setCurrentItem(0) may not fire a page change.
            // Calling onPageSelected(0) directly makes sure the first page's selection logic still
            // runs.
            if (((SetPage) event).getIndex() == 0) {
                this.activity.onPageSelected(0);
            }
        } else if (event instanceof TrackShare) {
            PhotoDetailCompanion companion = PhotoDetailActivity.Companion;
            this.activity.trackScreenEvent("photo", "share", null);
        } else if (event instanceof ShowMenuBottomLayout) {
            PhotoDetailActivity._access$showMenuBottomLayout(this.activity);
        } else if (event instanceof ShowEventBanner) {
            PhotoDetailActivity._access$showEventBanner(this.activity);
        } else if (event instanceof DownloadFile) {
            DownloadFile downloadFile = (DownloadFile) event;
            PhotoDetailActivity._access$downloadFile(this.activity, downloadFile.getUrl(), downloadFile.getFileNameExt(), downloadFile.getAction());
        } else if (event instanceof DownloadFiles) {
            DownloadFiles downloadFiles = (DownloadFiles) event;
            PhotoDetailActivity._access$downloadFiles(this.activity, downloadFiles.getUrlList(), downloadFiles.getFileNameList(), downloadFiles.getTotalSize());
        } else if (event instanceof GoCurrentImageOriginUrl) {
            PhotoDetailActivity._access$onClickBtnExpand(this.activity, ((GoCurrentImageOriginUrl) event).getUrl());
        } else if (event instanceof TrackDownload) {
            this.activity.trackScreenEvent("photo", "download", "one");
        } else if (event instanceof BindAdContainerEvent) {
            if (this.activity.showDownloadButton) {
                PhotoDetailActivity.access$getBinding(this.activity).bannerContainer.onBindAdContainer();
            }
        } else if (event instanceof InitBackFlowPopup) {
            PhotoDetailActivity._access$initBackFlowPopup(this.activity);
        } else if (event instanceof InitLastSwipePopup) {
            PhotoDetailActivity._access$initLastSwipePopup(this.activity);
        } else if (event instanceof InitPhotoDetailBanner) {
            PhotoDetailActivity._access$initPhotoDetailBanner(this.activity);
        } else if (event instanceof ReleaseNotDisplayedPopupAds) {
            PhotoDetailActivity._access$releaseNotDisplayedPopupAds(this.activity);
        }
        return Unit.INSTANCE;
    }
}
