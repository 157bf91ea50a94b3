/*
 * Declares an in-memory enrollment store: bulk add, clear, copy, lookup by position, enrollment
 * number or child number, per-classroom filtering and counting, a one-entry-per-child view, and
 * sorting. Callers fill it with addAll before querying it.
 */
package com.talsaro.data.repository;

import com.talsaro.data.model.enrollment.EnrollmentModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 등록된 Enrollment 목록 데이터
 */
public interface EnrollmentListStore {

    void addAll(ArrayList<EnrollmentModel> list);

    void clear();

    ArrayList<EnrollmentModel> cloneList();

    EnrollmentModel get(int position);

    int getEnrollChildCount(long classroomNo);

    ArrayList<EnrollmentModel> getList();

    List<EnrollmentModel> getList(long classRoomNo);

    ArrayList<EnrollmentModel> getListByDistinctChild();

    EnrollmentModel getModel(long enrollmentNo);

    EnrollmentModel getModelByChildNo(long childNo);

    boolean isEmpty();

    int size();

    void sort();
}
