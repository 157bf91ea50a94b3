/*
 * Declares a store for an employment list: replace or read it whole, clear it, test for emptiness,
 * and pick approved entries for one parent number.
 */
package com.talsaro.data.repository;

import com.talsaro.data.model.employments.EmploymentModel;

import java.util.ArrayList;
import java.util.List;

public interface EmploymentListStore {
  ArrayList<EmploymentModel> getList();

  void setList(ArrayList<EmploymentModel> employmentList);

  List<EmploymentModel> getApprovedList(long parentNo);

  void clear();

  boolean isEmpty();
}
