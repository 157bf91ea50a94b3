/*
 * Click action for a single image. On each invoke it reads the list that imagesState holds at that
 * moment, builds a copy without the captured image through copyOfRemove, and hands that copy to
 * onChange.
 */
package com.dradalia.talsaro.presentation.community.ui;

import com.talsaro.common.ext.ExtensionsKtKt;
import com.talsaro.data.model.common.ImageInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

/**
 * Removes the captured image from the current image list and passes the new list on.
 */
public final class RemoveImageAction implements Function0 {
    public final Function1 onChange;
    public final MutableState imagesState;
    public final ImageInfo image;

    @Override
    public Object invoke() {
        removeImage();
        return Unit.INSTANCE;
    }

    public final void removeImage() {
        // imagesState is only read here, never written. Storing the shorter list is left to
        // onChange.
        List next = ExtensionsKtKt.copyOfRemove((List) imagesState.getValue(), image);
        onChange.invoke(next);
    }
    public RemoveImageAction(Function1 onChange, MutableState imagesState, ImageInfo image) {
        this.onChange = onChange;
        this.imagesState = imagesState;
        this.image = image;
    }

}
