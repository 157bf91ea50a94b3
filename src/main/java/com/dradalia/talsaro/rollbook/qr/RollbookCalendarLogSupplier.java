/*
 * Builds log messages about the roll-book calendar view model, chosen by an integer code. Most
 * read the view model's date string when invoked. Some add the resume flag, the attendance map's
 * size and keys, or caller information.
 */
package com.dradalia.talsaro.rollbook.qr;

import java.util.AbstractMap;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import logging.LazyLogFacade;
import text.StringConcat;

public final class RollbookCalendarLogSupplier implements Function0 {
    public final int $id;
    public final RollbookCalendarViewModel viewModel;

    public RollbookCalendarLogSupplier(RollbookCalendarViewModel rollbookCalendarViewModel, int i) {
        this.$id = i;
        this.viewModel = rollbookCalendarViewModel;
    }

    @Override
    public final Object invoke() {
        // There is no case 0. Code 0, like any code outside 1 to 4, gives the default update-UI
        // message.
        switch (this.$id) {
            case 1:
                RollbookCalendarViewModel rollbookCalendarViewModel = this.viewModel;
                return "cal:" + rollbookCalendarViewModel.getDateString() + ", onResume:" + rollbookCalendarViewModel.getOnResume();
            case 2:
                return StringConcat.concat("doAfterApiCheckListOnSuccess() onSuccess, ", this.viewModel.getDateString());
            case 3:
                RollbookCalendarViewModel rollbookCalendarViewModel2 = this.viewModel;
                AbstractMap abstractMap = rollbookCalendarViewModel2.getMCheckAttendanceMap();
                // The map may be null. In that case the count and the key set both print as "null"
                // instead of throwing.
                Integer numValueOf = abstractMap != null ? Integer.valueOf(abstractMap.size()) : null;
                String dateString = rollbookCalendarViewModel2.getDateString();
                AbstractMap abstractMap2 = rollbookCalendarViewModel2.getMCheckAttendanceMap();
                return "doAfterApiCheckListOnSuccess(" + numValueOf + "), [" + dateString + "], " + (abstractMap2 != null ? abstractMap2.keySet() : null);
            case 4:
                return StringConcat.concat("updateCheckAttendanceMap, ", this.viewModel.getDateString());
            default:
                RollbookCalendarViewModel rollbookCalendarViewModel3 = this.viewModel;
                // The caller details come from LazyLogFacade and are appended after " by ".
                return new StringBuilder("updateUI, cal:").append(rollbookCalendarViewModel3.getDateString()).append(" by ").append(LazyLogFacade.getCallerInfo(new Pair<>(3, 3))).toString();
        }
    }
}
