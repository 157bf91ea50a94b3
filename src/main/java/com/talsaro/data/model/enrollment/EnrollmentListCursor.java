package com.talsaro.data.model.enrollment;

import B9.a_2;

import com.talsaro.data.model.common.CommonListClassV2;

import java.util.ArrayList;

/**
 * Cursor-based paged list of enrollments.
 */
public class EnrollmentListCursor extends CommonListClassV2 {
    @a_2 public ArrayList<EnrollmentModel> results;
}
