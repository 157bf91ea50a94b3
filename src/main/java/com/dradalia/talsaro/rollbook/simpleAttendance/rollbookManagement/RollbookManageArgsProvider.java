/*
 * Serves four lazy values to the rollbook management fragment, picked by kind: class name, class
 * id or date from its arguments, or a child list adapter.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement;

import kotlin.jvm.functions.Function0;

public final class RollbookManageArgsProvider implements Function0 {
    public final SimpleAttdRollbookManageFragment fragment;

    public final int kind;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return fragment.getMArgs().getClassName();
            case 1:
                return fragment.getMArgs().getClassId();
            case 2:
                return fragment.getMArgs().getDate();
            default:
                // Every kind outside 0 to 2, such as 3, builds a new adapter whose actions use a
                // handler of kind 1.
                return new SimpleAttdChildListAdapter(new RollbookActionHandler(fragment, 1));
        }
    }

    public RollbookManageArgsProvider(SimpleAttdRollbookManageFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
