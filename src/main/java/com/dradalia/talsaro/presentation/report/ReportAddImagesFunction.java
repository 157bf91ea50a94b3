/*
 * Deferred action that pushes images into a FileListAdapter2 when invoked as a Kotlin Function0.
 * The constructor used fixes kind, and kind decides how invoke casts the shared images field.
 */
package com.dradalia.talsaro.presentation.report;

import com.talsaro.data.model.common.ImageInfo;
import com.dradalia.talsaro.adapter.FileListAdapter2;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Adds either a single image (kind 0) or a list of images (kind 1) to the adapter.
public final class ReportAddImagesFunction implements Function0<Unit> {
    public final int kind;
    public final FileListAdapter2 adapter;
    /**
     * Holds an ImageInfo for kind 0 or an ArrayList of ImageInfo for kind 1; it is typed Object so
     * that one field serves both.
     */
    public final Object images;

    public ReportAddImagesFunction(FileListAdapter2 adapter, ImageInfo image) {
        this.kind = 0;
        this.adapter = adapter;
        this.images = image;
    }

    @Override
    public final Unit invoke() {
        FileListAdapter2 adapter = this.adapter;
        Object images = this.images;
        switch (this.kind) {
            case 0: {
                adapter.add((ImageInfo) images);
                return Unit.INSTANCE;
            }
            default: {
                // Any kind other than 0 treats images as a list and adds each element in list
                // order; an empty list adds nothing.
                Iterator iterator = ((ArrayList) images).iterator();
                while (iterator.hasNext()) {
                    adapter.add((ImageInfo) iterator.next());
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the kind 1 variant, which adds every image of the given list on invoke.
     */
    public ReportAddImagesFunction(ArrayList images, FileListAdapter2 adapter) {
        this.kind = 1;
        this.images = images;
        this.adapter = adapter;
    }
}
