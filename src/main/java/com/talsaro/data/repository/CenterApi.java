/*
 * Declares suspend-style network operations on centers: existence checks, lookup by number,
 * scheduled counts, parent attendance, invitations, creation, update, search and options. Every
 * method takes a trailing Continuation, so from Kotlin each is a suspend function whose result is
 * an ApiResponse2. From Java, the Object return is either that response or the coroutine
 * suspension marker.
 */
package com.talsaro.data.repository;

import com.talsaro.data.model.center.CenterModel;
import com.talsaro.data.network.retrofit.ApiResponse2;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public interface CenterApi {
   Object getCenterExist(HashMap<String, String> params, Continuation<? super ApiResponse2> continuation);

   Object getCenter(long centerNo, Continuation<? super ApiResponse2> continuation);

   Object getCenterScheduledCount(long centerNo, Continuation<? super ApiResponse2> continuation);

   Object getCenterAttendancesForParent(long id, HashMap<String, Object> params, Continuation<? super ApiResponse2> continuation);

   Object getCenterInvitations(long centerNo, HashMap<String, String> params, Continuation<? super ApiResponse2> continuation);

   Object createCenter(CenterModel center, Continuation<? super ApiResponse2> continuation);

   Object updateCenter(long centerNo, CenterModel center, Continuation<? super ApiResponse2> continuation);

   Object getCenterSearch(HashMap<String, String> params, Continuation<? super ApiResponse2> continuation);

   Object getCenterOption(long centerNo, Continuation<? super ApiResponse2> continuation);
}
