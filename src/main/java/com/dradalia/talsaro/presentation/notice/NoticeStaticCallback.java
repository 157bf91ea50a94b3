/*
 * Returns a value chosen by kind from a single Function0. Kinds 0 to 3 delegate to static lambda
 * helpers of the notice list, read and write screens. Kinds 4 and 5 format a label with caller
 * info, and any other kind returns a fixed string.
 */
package com.dradalia.talsaro.presentation.notice;

import logging.LazyLogFacade;
import text.StringFormatter;

import kotlin.jvm.functions.Function0;

public final class NoticeStaticCallback implements Function0 {
    public final int kind;

    public NoticeStaticCallback(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return NoticeListActivity$showToolTipForBtnMore$1.invoke$lambda$0();
            }
            case 1: {
                return NoticeReadViewModel$apiContentList$3.invoke$lambda$0();
            }
            case 2: {
                return NoticeReadViewModel$apiContentList$5.invoke$lambda$0();
            }
            case 3: {
                return NoticeWriteActivity$onCreate$2.invoke$lambda$2();
            }
            case 4: {
                NoticeCompanion noticeCompanion = NoticeListActivity.Companion;
                // The caller info is looked up only when invoke runs, not when the callback is
                // created. Kind 5 below does the same with its own label.
                return StringFormatter.format("reloadListWithAd : ", LazyLogFacade.getCallerInfo());
            }
            case 5: {
                NoticeCompanion noticeCompanion = NoticeListActivity.Companion;
                return StringFormatter.format("reloadList : ", LazyLogFacade.getCallerInfo());
            }
            default: {
                // Kind 6 and any negative or larger kind fall through to this constant string.
                return "API_NOTICE_LIST - onSuccess";
            }
        }
    }
}
