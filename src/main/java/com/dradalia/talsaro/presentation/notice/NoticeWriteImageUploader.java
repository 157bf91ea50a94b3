/*
 * Delays adding images to a NoticeWriteActivity until invoke runs. The constructor used fixes kind
 * and stores either one ImageInfo or an ArrayList of them in item. invoke then passes each image
 * to addAttachedFile and returns Unit.
 */
package com.dradalia.talsaro.presentation.notice;

import com.talsaro.data.model.common.ImageInfo;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Adds a single image (kind 0) or a list of images (kind 1) to the notice being written
public final class NoticeWriteImageUploader implements Function0<Object> {
    public final int kind;
    public final NoticeWriteActivity activity;
    /**
     * Holds an ImageInfo when kind is 0 and an ArrayList when kind is 1. invoke casts each image
     * to ImageInfo, so a list element of any other type throws ClassCastException when reached.
     */
    public final Object item;

    public NoticeWriteImageUploader(NoticeWriteActivity noticeWriteActivity, ImageInfo imageInfo) {
        this.kind = 0;
        this.activity = noticeWriteActivity;
        this.item = imageInfo;
    }

    /**
     * The list is stored by reference, so any elements added or removed before invoke runs change
     * what gets attached.
     */
    public NoticeWriteImageUploader(ArrayList images, NoticeWriteActivity noticeWriteActivity) {
        this.kind = 1;
        this.item = images;
        this.activity = noticeWriteActivity;
    }

    @Override
    public final Object invoke() {
        NoticeWriteActivity noticeWriteActivity = this.activity;
        Object object = this.item;
        switch (this.kind) {
            case 0: {
                NoticeWriteActivity.Companion noticeDefaultsHolder = NoticeWriteActivity.Companion;
                noticeWriteActivity.addAttachedFile((ImageInfo)object);
                return Unit.INSTANCE;
            }
            default: {
                NoticeWriteActivity.Companion noticeDefaultsHolder = NoticeWriteActivity.Companion;
                // Images are attached one at a time in list order. An empty list attaches nothing
                // and still returns Unit.
                Iterator iterator = ((ArrayList)object).iterator();
                while (iterator.hasNext()) {
                    noticeWriteActivity.addAttachedFile((ImageInfo)iterator.next());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
