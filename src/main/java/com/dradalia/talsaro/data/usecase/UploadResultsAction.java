/*
 * Lazy log text for a list of upload results, selected by kind. Kinds 0 and 1 delegate to the file
 * and image count messages. Kinds 2 and above first log each item at debug level and then return
 * the result size line. That item logging happens on every invoke, so it repeats each time the
 * message is evaluated.
 */
package com.dradalia.talsaro.data.usecase;

import com.talsaro.data.model.common.FileInfo;
import com.talsaro.data.model.common.ImageInfo;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import logging.LazyLogFacade;

import text.StringFormatter;

public final class UploadResultsAction implements Function0 {
    public final int kind;
    public final ArrayList results;

    public UploadResultsAction(int i, ArrayList arrayList) {
        this.kind = i;
        this.results = arrayList;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ArrayList arrayList = this.results;
        switch (i) {
            case 0:
                return KageUseCase$uploadFile$1.uploadCountMessage(arrayList);
            case 1:
                return KageUseCase$uploadImage$2.imageCountMessage(arrayList);
            case 2:
                // Kind 2 casts each element to FileInfo and logs it through LogMessageSupplier
                // kind 3, which prints its original URI.
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    FileInfo fileInfo = (FileInfo) it.next();
                    LazyLogFacade.debug("KageUploadImmediateManager", new LogMessageSupplier(fileInfo, 3));
                }
                return StringFormatter.h(arrayList.size(), "uploadFile, results size:");
            default:
                Iterator it2 = arrayList.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        ImageInfo imageInfo = (ImageInfo) it2.next();
                        // ImageInfoMessage kind 1 is used so that a null element logs as null
                        // fields instead of throwing.
                        LazyLogFacade.debug("KageUploadImmediateManager", new ImageInfoMessage(1, imageInfo));
                    } else {
                        return StringFormatter.h(arrayList.size(), "uploadImage, results size:");
                    }
                }
        }
    }
}
