/*
 * One Function1 class standing for four result handlers of the delete/archive call in
 * SendingTypeWritingController, selected by type. Type 0 handles delete success, 1 delete failure,
 * 2 archive success, and anything else archive failure. Each handler receives the captured
 * controller, list index and intent along with the call's result.
 */
package com.dradalia.talsaro.presentation;

import android.content.Intent;

import com.talsaro.data.network.retrofit.ApiFailure;
import com.talsaro.data.network.retrofit.ApiSuccess;
import kotlin.jvm.functions.Function1;

public final class DeleteArchiveFunction1 implements Function1 {
    public final int type;
    public final SendingTypeWritingController controller;
    public final int index;
    public final Intent intent;

    public DeleteArchiveFunction1(SendingTypeWritingController sendingTypeWritingController, int index, Intent intent, int type) {
        this.type = type;
        this.controller = sendingTypeWritingController;
        this.index = index;
        this.intent = intent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return SendingTypeWritingController$apiDeleteArchive$1.onDeleteSuccess(this.controller, this.index, this.intent, (ApiSuccess) obj);
            case 1:
                return SendingTypeWritingController$apiDeleteArchive$1.onDeleteFailure(this.controller, this.index, this.intent, (ApiFailure) obj);
            case 2:
                return SendingTypeWritingController$apiDeleteArchive$1.onArchiveSuccess(this.controller, this.index, this.intent, (ApiSuccess) obj);
            // Every value outside 0 to 2, including negative values, is treated as archive
            // failure.
            default:
                return SendingTypeWritingController$apiDeleteArchive$1.onArchiveFailure(this.controller, this.index, this.intent, (ApiFailure) obj);
        }
    }
}
