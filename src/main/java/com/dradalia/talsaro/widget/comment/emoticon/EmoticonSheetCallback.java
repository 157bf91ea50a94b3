/*
 * Turns a Function1 call into one of two actions on an EmoticonBottomSheet, picked by the
 * callbackId fixed at construction. With id 0 the argument is an EmoticonListDomainModel: it is
 * logged, stored as the sheet's selectedEmoticonDetail, and then either passed to
 * refreshEmoticonDetail or forwarded to the sheet's onClickEmoticonTab listener. Any other id
 * treats the argument as an EmoticonDetailImageDomainModel, logs it and hands it to emitEmoticon.
 */
package com.dradalia.talsaro.widget.comment.emoticon;

import com.talsaro.emoticon.EmoticonDetailImageDomainModel;
import emoticon.EmoticonListDomainModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import logging.LazyLogFacade;

public final class EmoticonSheetCallback implements Function1<Object, Unit> {
    // Selects which callback this instance performs (0: emoticon tab selected, otherwise: emoticon image picked)
    public final int callbackId;
    public final EmoticonBottomSheet sheet;

    public EmoticonSheetCallback(EmoticonBottomSheet sheet, int callbackId) {
        this.callbackId = callbackId;
        this.sheet = sheet;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (callbackId) {
            case 0:
                // The cast throws ClassCastException if the caller passes any other type; null
                // passes through.
                EmoticonListDomainModel emoticonDetail = (EmoticonListDomainModel) obj;
                EmoticonBottomSheet.Companion companion = EmoticonBottomSheet.Companion;
                LazyLogFacade.debug("EmoticonBottomSheet", () -> "[EmoticonBottomSheet_onClickTab] " + emoticonDetail);
                sheet.selectedEmoticonDetail = emoticonDetail;
                // A null detail also lands here, so refreshEmoticonDetail can receive null; only a
                // detail that reports having emoticons goes to the tab listener.
                if (emoticonDetail == null || !emoticonDetail.getHasEmoticon()) {
                    sheet.refreshEmoticonDetail(emoticonDetail);
                } else if (emoticonDetail != null) {
                    Function1 function1 = sheet.onClickEmoticonTab;
                    if (function1 != null) {
                        function1.invoke(emoticonDetail);
                    }
                }
                return Unit.INSTANCE;
            default:
                EmoticonDetailImageDomainModel detailImage = (EmoticonDetailImageDomainModel) obj;
                EmoticonBottomSheet.Companion companion2 = EmoticonBottomSheet.Companion;
                LazyLogFacade.debug("EmoticonBottomSheet", () -> "[EmoticonBottomSheet_onClickEmoticon] " + detailImage);
                sheet.emitEmoticon(detailImage);
                return Unit.INSTANCE;
        }
    }
}
