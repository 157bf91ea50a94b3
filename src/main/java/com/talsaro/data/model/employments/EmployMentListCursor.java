package com.talsaro.data.model.employments;

import B9.a_2;

import com.talsaro.data.model.common.CommonListClassV2;

import java.util.ArrayList;

/**
 * Cursor-based paged list of employments.
 */
public class EmployMentListCursor extends CommonListClassV2 {
    @a_2 public ArrayList<EmploymentModel> results;
}
