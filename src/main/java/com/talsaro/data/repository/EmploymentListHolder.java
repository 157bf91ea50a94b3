/*
 * Keeps one process-wide employment list in a static field, reached through the INSTANCE
 * singleton's accessor, so every caller shares the same ArrayList and sees changes made through
 * it.
 */
package com.talsaro.data.repository;

import com.talsaro.data.model.employments.EmploymentModel;

import java.util.ArrayList;

/**
 * 고용 리스트 홀더
 */
public final class EmploymentListHolder {

    public static final EmploymentListHolder INSTANCE = new EmploymentListHolder();

    public final ArrayList<EmploymentModel> getEmploymentList$data_classnoteStoreRelease() {
        return employmentList;
    }

    public static final ArrayList<EmploymentModel> employmentList = new ArrayList<>();
}
