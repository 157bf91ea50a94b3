/*
 * Bundles several small report actions behind one Function0, so callers pass only a target object
 * and a kind number. invoke casts target to the type its kind expects. It then either builds a
 * value, such as a log message, layout manager or pager adapter, or runs a callback and returns
 * Unit.
 */
package com.dradalia.talsaro.presentation.report;

import com.talsaro.data.model.BoardModel;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerAdapter2;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseActivity;
import com.dradalia.talsaro.widget.WrapLinearLayoutManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// One class for several small report lambdas; kind selects which one runs on target.
public final class ReportDispatchFunction implements Function0<Object> {
    public final int kind;
    /**
     * Its runtime type must match kind: an Exception for 0, a ReportListActivity for 1, a
     * ReportReadActivity for 2, a String for 6 and callbacks for 3 and above 6. A mismatch throws
     * ClassCastException.
     */
    public final Object target;

    public ReportDispatchFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                return text.StringConcat.concat("initDatePicker(), error:", ((Exception) target).getMessage());
            }
            case 1: {
                return new WrapLinearLayoutManager((ReportListActivity) target);
            }
            case 2: {
                int stable = ReportReadActivity.$stable;
                ReportReadFragment reportReadFragmentNewInstance = ReportReadFragment.Companion.newInstance();
                ReadViewPagerBaseActivity reportReadActivity = (ReportReadActivity) target;
                // The fragment is registered on the activity before the adapter is built around
                // the same instance, so both refer to one fragment.
                reportReadActivity.setFragment(reportReadFragmentNewInstance);
                return new ReadViewPagerAdapter2(reportReadActivity, reportReadFragmentNewInstance);
            }
            case 3: {
                Boolean bool = Boolean.FALSE;
                ((Function1) target).invoke(bool);
                return Unit.INSTANCE;
            }
            case 4:
                return text.StringConcat.concatInt(((ReportContentViewHolder) target).getBoardMinHeight(), "[report] boardMinHeight:");
            case 5: {
                util.StringHelper stringHelper = util.StringHelper.INSTANCE;
                BoardModel boardModel = (BoardModel) target;
                // A null board passes null to the masking helper instead of throwing while reading
                // the author name.
                return text.StringConcat.concat("[Success] report_read Success. ",
                        stringHelper.getMaskedString(boardModel != null ? boardModel.getAuthorName() : null, 1));
            }
            case 6: {
                return "restoreUnsentData, jsonString:" + (String) target;
            }
            default: {
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
