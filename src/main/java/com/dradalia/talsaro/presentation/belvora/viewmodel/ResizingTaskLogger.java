/*
 * Supplies a lazily built log line for the crop image resizing task. invoke joins a fixed prefix
 * with the name of imageInfo.file, and the file name is read only when invoke runs, not when the
 * logger is created.
 */
package com.dradalia.talsaro.presentation.belvora.viewmodel;

import com.talsaro.data.model.common.ImageInfo;

import kotlin.jvm.functions.Function0;

import text.StringFormatter;

/**
 * 이미지 리사이징 태스크 로그 메시지를 만듭니다.
 * imageInfo.file 의 이름을 포함합니다.
 */
public final class ResizingTaskLogger implements Function0<Object> {

    public final ImageInfo imageInfo;

    public ResizingTaskLogger(ImageInfo imageInfo) {
        this.imageInfo = imageInfo;
    }

    @Override
    public final Object invoke() {
        return StringFormatter.concat("resizingCropImage(), resizingImageTask=", imageInfo.file.getName());
    }
}
