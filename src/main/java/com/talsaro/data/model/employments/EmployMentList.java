package com.talsaro.data.model.employments;

import B9.a_2;

import com.talsaro.data.model.common.CommonListClass;

import java.util.ArrayList;

/**
 * Paged list of employments.
 */
public class EmployMentList extends CommonListClass {
    @a_2 public ArrayList<EmploymentModel> results;
}
