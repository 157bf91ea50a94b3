package com.talsaro.data.model.enrollment;

import B9.a_2;

import com.talsaro.data.model.common.CommonListClass;

import java.util.ArrayList;

/**
 * Paged list of enrollments.
 */
public class EnrollmentList extends CommonListClass {
    @a_2 public ArrayList<EnrollmentModel> results;
}
