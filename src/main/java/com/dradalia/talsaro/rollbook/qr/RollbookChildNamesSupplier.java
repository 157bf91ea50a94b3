/*
 * Lazily builds log text from the held list: type 0 lists the entries' child names, and any other
 * type reports the list size.
 */
package com.dradalia.talsaro.rollbook.qr;

import com.talsaro.data.model.enrollment.EnrollmentModel;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import text.StringFormatter;

public final class RollbookChildNamesSupplier implements Function0 {
    public final int type;
    public final ArrayList items;

    public RollbookChildNamesSupplier(int i, ArrayList arrayList) {
        this.type = i;
        this.items = arrayList;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                ArrayList arrayList = this.items;
                int i = RollBookAddMemberActivity.$stable;
                Iterable<EnrollmentModel> iterable = arrayList;
                // Pre-sized to the list's size, with 10 used only when the size is unknown. An
                // entry with no name adds null, so two entries may print as childNames:[A, null].
                // Elements must be EnrollmentModel or the loop throws ClassCastException.
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (EnrollmentModel enrollmentModel : iterable) {
                    arrayList2.add(enrollmentModel.childName);
                }
                return new StringBuilder("childNames:").append(arrayList2).toString();
            default:
                return StringFormatter.formatNumber(this.items.size(), "getNotSentImageList size:");
        }
    }
}
