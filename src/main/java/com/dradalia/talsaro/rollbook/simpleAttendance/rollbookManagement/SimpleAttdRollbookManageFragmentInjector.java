package com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement;

/**
 * Injects fields for a {@link SimpleAttdRollbookManageFragment} instance.
 */
public interface SimpleAttdRollbookManageFragmentInjector {
    /**
     * Called once per fragment instance, on its first attach.
     */
    void injectSimpleAttdRollbookManageFragment(SimpleAttdRollbookManageFragment fragment);
}
