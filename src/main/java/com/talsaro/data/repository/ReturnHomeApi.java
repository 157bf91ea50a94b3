/*
 * Declares suspend-style operations on return-home records: listing by id with Long-valued
 * parameters, fetching, creating, deleting and updating a reply, plus a synchronous
 * enableRoleChange() switch. Apart from creation, which carries the model, single-record calls
 * address a record only by returnHomeNo.
 */
package com.talsaro.data.repository;

import com.talsaro.data.model.returnhome.ReturnHomeModel;
import com.talsaro.data.network.retrofit.ApiResponse2;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface ReturnHomeApi {
   void enableRoleChange();

   Object getReturnHomeList(long id, Map<String, Long> params, Continuation<? super ApiResponse2> continuation);

   Object getReturnHome(long returnHomeNo, Continuation<? super ApiResponse2> continuation);

   Object createReturnHome(ReturnHomeModel returnHome, Continuation<? super ApiResponse2> continuation);

   Object deleteReturnHome(long returnHomeNo, Continuation<? super ApiResponse2> continuation);

   Object updateReturnHomeReply(long returnHomeNo, Continuation<? super ApiResponse2> continuation);
}
