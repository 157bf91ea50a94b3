/*
 * Function0 whose kind selects either a delete message or an action. Most kinds describe the
 * selected images, files or videos being deleted. Kind 2 instead logs LogMessageProvider kind 20,
 * which is the "delete kage onSuccess" text, calls emitAvailableSend and returns Unit.
 */
package com.dradalia.talsaro.data.usecase;

import app.di.AppComponent;

import com.dradalia.talsaro.TalsaroComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import logging.LazyLogFacade;

import dagger.hilt.EntryPoints;

public final class KageUploadImmediateAction implements Function0 {
    public final int kind;
    public final KageUploadImmediateUseCase useCase;

    public KageUploadImmediateAction(KageUploadImmediateUseCase kageUploadImmediateUseCase, int i) {
        this.kind = i;
        this.useCase = kageUploadImmediateUseCase;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The selection lists are read when invoke runs, so the text shows the selection
                // at that moment, not at construction.
                return "delete image : " + this.useCase.getSelectedImages();
            case 2:
                LazyLogFacade.debug("KageUploadImmediateManager", new LogMessageProvider(20));
                this.useCase.emitAvailableSend();
                return Unit.INSTANCE;
            case 3:
                return "delete image : " + this.useCase.getSelectedImages();
            case 4:
                return "delete file : " + this.useCase.getSelectedFiles();
            case 5:
                return "delete file : " + this.useCase.getSelectedFiles();
            case 6:
                return "delete video : " + this.useCase.getSelectedVideos();
            // Any kind not matched above, including 1, lands here and yields the video message.
            default:
                return "delete video : " + this.useCase.getSelectedVideos();
        }
    }
}
