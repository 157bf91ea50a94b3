/*
 * Declares in-app purchase checks in coroutine style. A hash check and a receipt check each take a
 * product class number plus order data and yield ApiResponse2.
 */
package com.talsaro.data.repository;

import com.talsaro.data.model.inapp.OrderHashCheck;
import com.talsaro.data.model.inapp.OrderReceipt;
import com.talsaro.data.network.retrofit.ApiResponse2;

import kotlin.coroutines.Continuation;

public interface InAppPurchaseService {
    Object getCheckHash(int productClassNo, OrderHashCheck data, Continuation<? super ApiResponse2> kont);
    Object getCheckReceipt(int productClassNo, OrderReceipt data, Continuation<? super ApiResponse2> kont);
}
