/*
 * Report model extended with a mutable type and index. Both are plain ints that hold 0 until set.
 */
package com.dradalia.talsaro.presentation.report;

import com.talsaro.data.model.report.ReportModel;

public final class ReportIndexedModel extends ReportModel {
    public int type;
    public int index;

    public final int getType() {
        return this.type;
    }

    public final void setType(int value) {
        this.type = value;
    }

    public final void setIndex(int value) {
        this.index = value;
    }

    public final int getIndex() {
        return this.index;
    }
}
