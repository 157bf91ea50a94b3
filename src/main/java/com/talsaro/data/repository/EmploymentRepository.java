/*
 * Declares the employment calls made against the server. All of them are Kotlin suspend functions
 * seen from Java, each resuming its Continuation with an ApiResponse2. Lists are fetched per
 * center number, with sort conditions passed as string key-value pairs. Single employments are
 * created, updated, cancelled, rejected or marked out by their employment number. Acceptance is
 * sent as a list of AcceptModel, with separate calls for accepting selected entries and accepting
 * all of them.
 */
package com.talsaro.data.repository;

import com.talsaro.data.model.employments.EmploymentModel;
import com.talsaro.data.model.invite.AcceptModel;
import com.talsaro.data.network.retrofit.ApiResponse2;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.coroutines.Continuation;

public interface EmploymentRepository {
  Object createEmployment(EmploymentModel model,
      Continuation<? super ApiResponse2> $completion);

  Object getEmploymentList(long centerId, HashMap<String, String> sortConditions,
      Continuation<? super ApiResponse2> $completion);

  Object getEmploymentListInCenter(long centerId, HashMap<String, String> sortConditions,
      Continuation<? super ApiResponse2> $completion);

  Object updateEmployment(long employmentNo, EmploymentModel model,
      Continuation<? super ApiResponse2> $completion);

  Object updateEmploymentAccept(ArrayList<AcceptModel> modelList,
      Continuation<? super ApiResponse2> $completion);

  Object updateEmploymentAcceptAll(ArrayList<AcceptModel> modelList,
      Continuation<? super ApiResponse2> $completion);

  Object updateEmploymentCancel(long employmentNo,
      Continuation<? super ApiResponse2> $completion);

  Object updateEmploymentOut(long employmentNo,
      Continuation<? super ApiResponse2> $completion);

  Object updateEmploymentReject(long employmentNo,
      Continuation<? super ApiResponse2> $completion);
}
