/*
 * Declares child API calls in coroutine style. Most calls yield ApiResponse2: listing children by
 * parameter map or by offset and limit, listing within a center by user number, checking
 * existence, and creating, updating, deleting or reassigning a child's parent. A bulk refresh
 * yields Unit and reports through a callback.
 */
package com.talsaro.data.repository;

import com.talsaro.data.model.child.ChildModel;
import com.talsaro.data.network.retrofit.ApiResponse2;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface ChildService {
    Object getChildList(HashMap<String,String> params, Continuation<? super ApiResponse2> kont);
    Object getChildExist(Map<String,String> params, Continuation<? super ApiResponse2> kont);
    Object getChildListInCenter(long userNo, HashMap<String,String> params, Continuation<? super ApiResponse2> kont);
    /**
     * The paging overload of getChildList, for example offset 20 and limit 10, in place of a
     * parameter map.
     */
    Object getChildList(int offset, int limit, Continuation<? super ApiResponse2> kont);
    Object getChildListInCenter(long usreNo, Continuation<? super ApiResponse2> kont);
    Object createChild(ChildModel model, Continuation<? super ApiResponse2> kont);
    Object updateChild(long childNo, ChildModel model, Continuation<? super ApiResponse2> kont);
    Object deleteChild(long childNo, Continuation<? super ApiResponse2> kont);
    Object updateChildChangeParent(long childNo, Map<String,String> params, Continuation<? super ApiResponse2> kont);
    /**
     * Takes a page limit and a Boolean-to-Boolean callback and completes with Unit rather than a
     * response. Results reach the caller only through cb.
     */
    Object updateChildListAll(int limit, Function1<? super Boolean, Boolean> cb, Continuation<? super Unit> kont);
}
