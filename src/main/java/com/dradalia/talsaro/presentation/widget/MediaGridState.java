/*
 * Turns optional lists of videos and images into grid state: PhotoItem and VideoItem wrappers, a
 * column count, a square cell size and a visibility flow. All of these are computed once in the
 * constructor from the lists as they are at that moment. itemCount reads the source lists on each
 * call, so later changes to those lists show up in itemCount but not in the wrappers, the column
 * count or the size.
 */
package com.dradalia.talsaro.presentation.widget;

import com.talsaro.data.model.common.ImageInfo;
import com.talsaro.data.model.common.VideoInfo;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import util.DisplayUtils;
import util.ScreenUtils;

public final class MediaGridState {
    public static final int $stable = 8;
    public final ArrayList<VideoInfo> videoInfos;
    public final ArrayList<ImageInfo> imageInfos;
    public final ArrayList<VideoItem> videoItems;
    public final ArrayList<PhotoItem> photoItems;
    public final int spanCount;
    public final MutableStateFlow multiMediaVisible;
    /**
     * Left null when the grid has a single column.
     */
    public Integer squareSize;

    public MediaGridState(ArrayList<VideoInfo> videoInfos, ArrayList<ImageInfo> imageInfos) {
        this.videoInfos = videoInfos;
        this.imageInfos = imageInfos;
        this.videoItems = new ArrayList<>();
        this.photoItems = new ArrayList<>();
        int count = this.itemCount();
        // More items means more columns in the grid
        this.spanCount = count > 30 ? 3 : (count > 10 ? 2 : 1);
        this.multiMediaVisible = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        if (imageInfos != null) {
            // collectionSizeOrDefault presizes the list to the source size, with 10 as the
            // fallback.
            Collection<PhotoItem> photos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(imageInfos, 10));
            for (ImageInfo image : imageInfos) {
                photos.add(new PhotoItem(image));
            }
            this.photoItems.addAll(photos);
        }

        if (this.videoInfos != null) {
            Collection<VideoItem> videos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.videoInfos, 10));
            for (VideoInfo video : this.videoInfos) {
                videos.add(new VideoItem(video));
            }
            this.videoItems.addAll(videos);
        }

        if (this.spanCount > 1) {
            int screenWidth = ScreenUtils.getScreenWidth();
            int spanSize = this.spanCount;
            int separatorMargin = DisplayUtils.dp2px(4);
            int overAllMargins = DisplayUtils.dp2px(32);
            // For example, a 1080 px screen where 4 dp is 12 px and 32 dp is 96 px gives (1080 -
            // 96 - 12) / 2 = 486 for 2 columns. The integer division drops any remainder.
            this.squareSize = (screenWidth - overAllMargins - (spanSize - 1) * separatorMargin) / spanSize;
        }

        // The flow turns true only when at least one image or video exists; two null lists give 0
        // and false.
        this.multiMediaVisible.setValue(this.itemCount() > 0);
    }

    public final MutableStateFlow getMultiMediaVisible() {
        return this.multiMediaVisible;
    }

    public final ArrayList<PhotoItem> getPhotos() {
        return this.photoItems;
    }

    public final int getSpanCount() {
        return this.spanCount;
    }

    public final Integer getSquareSize() {
        return this.squareSize;
    }

    public final ArrayList<VideoItem> getVideos() {
        return this.videoItems;
    }

    public final int itemCount() {
        int videoCount = this.videoInfos != null ? this.videoInfos.size() : 0;
        return videoCount + (this.imageInfos != null ? this.imageInfos.size() : 0);
    }
}
