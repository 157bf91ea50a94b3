package com.talsaro.data.repository;

import com.talsaro.data.model.enrollment.EnrollMentMove;
import com.talsaro.data.model.enrollment.EnrollmentModel;
import com.talsaro.data.model.invite.AcceptModel;
import com.talsaro.data.network.retrofit.ApiResponse2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * Enrollment calls as suspend functions; most return ApiResponse2 through the continuation.
 */
public interface EnrollmentRepository {
  Object updateEnrollmentCancel(long enrollmentNo,
      Continuation<? super ApiResponse2> $completion);

  /**
   * The All variants take the same number and move parameter as their single forms.
   */
  Object updateEnrollmentMoveClassesAll(long enrollmentNo, EnrollMentMove parameter,
      Continuation<? super ApiResponse2> $completion);

  Object updateEnrollmentsOutAll(long enrollmentNo, EnrollMentMove parameter,
      Continuation<? super ApiResponse2> $completion);

  Object updateEnrollmentAddClassesAll(long enrollmentNo, EnrollMentMove parameter,
      Continuation<? super ApiResponse2> $completion);

  /**
   * Returns Unit; the outcome reaches the caller through filterAsWithdrawn, a suspend callback
   * taking a Boolean and a String and returning a Boolean.
   */
  Object getEnrollmentList(Function3<? super Boolean, ? super String,? super Continuation<? super Boolean>,? extends Object> filterAsWithdrawn,
      Continuation<? super Unit> $completion);

  /**
   * The force flag sits beside filterAsWithdrawn; the overloads without it or without the callback
   * share the same name.
   */
  Object getEnrollmentList(boolean force,
      Function3<? super Boolean, ? super String,? super Continuation<? super Boolean>,? extends Object> filterAsWithdrawn,
      Continuation<? super Unit> $completion);

  Object getEnrollmentList(Continuation<? super Unit> $completion);

  Object getEnrollmentList(boolean force, Continuation<? super Unit> $completion);

  /**
   * The classroom number is passed separately from the model.
   */
  Object createEnrollment(EnrollmentModel model, long classRoomNo,
      Continuation<? super ApiResponse2> $completion);

  Object updateEnrollment(long enrollmentNo, EnrollmentModel model,
      Continuation<? super ApiResponse2> $completion);

  Object updateEnrollmentOut(long enrollmentNo,
      Continuation<? super ApiResponse2> $completion);

  /**
   * Accepts several enrollments in one call.
   */
  Object updateEnrollmentAccept(ArrayList<AcceptModel> acceptList,
      Continuation<? super ApiResponse2> $completion);

  Object updateEnrollmentReject(long enrollmentNo,
      Continuation<? super ApiResponse2> $completion);

  Object getClassEnrollmentList(long classRoomNo, HashMap<String, String> sortConditions,
      Continuation<? super ApiResponse2> $completion);

  Object getCenterEnrollmentList(long centerNo, HashMap<String, String> sortConditions,
      Continuation<? super ApiResponse2> $completion);

  /**
   * Takes a Map where the class and center list calls take a HashMap.
   */
  Object getEnrollmentsListInCenter(long centerNo,
      Map<String, String> sortConditions, Continuation<? super ApiResponse2> $completion);

  Object updateEnrollmentMoveClasses(long enrollmentNo, EnrollMentMove parameter,
      Continuation<? super ApiResponse2> $completion);

  Object updateEnrollmentAddClasses(long enrollmentNo, EnrollMentMove parameter,
      Continuation<? super ApiResponse2> $completion);
}
