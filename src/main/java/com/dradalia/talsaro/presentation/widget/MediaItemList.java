/*
 * Flattens files, images and an optional single video into one list of FileItem2, in that order.
 * Null or empty lists add nothing. For example, 2 files, 1 image and a video give 4 items: the
 * files at 0 and 1, the image at 2 and the video at 3.
 */
package com.dradalia.talsaro.presentation.widget;

import com.talsaro.data.model.common.FileInfo;
import com.talsaro.data.model.common.ImageInfo;
import com.talsaro.data.model.common.VideoInfo;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class MediaItemList {
    public static final int $stable = 8;
    public final ArrayList<FileItem2> items = new ArrayList<>();

    public MediaItemList(ArrayList<FileInfo> files, ArrayList<ImageInfo> images, VideoInfo video) {
        if (files != null && !files.isEmpty()) {
            Collection<FileItem2> fileItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(files, 10));
            for (FileInfo file : files) {
                fileItems.add(new FileItem2(file));
            }
            this.items.addAll(fileItems);
        }

        if (images != null && !images.isEmpty()) {
            // The local variable names the same list as the field, so images are appended after
            // the files.
            ArrayList<FileItem2> items = this.items;
            Collection<FileItem2> imageItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images, 10));
            for (ImageInfo image : images) {
                imageItems.add(new FileItem2(image));
            }
            items.addAll(imageItems);
        }

        if (video != null) {
            this.items.add(new FileItem2(video));
        }
    }

    public final ArrayList<FileItem2> getItems() {
        return this.items;
    }
}
