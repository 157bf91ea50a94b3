/*
 * IPTV device contract: list, insert, update and delete calls. Each is a suspend function compiled
 * to take a Continuation and return Object. Update and delete address a device by string id.
 */
package com.talsaro.data.repository;

import com.talsaro.data.model.iptv.IptvDeviceData;
import com.talsaro.data.network.retrofit.ApiResponse2;

import kotlin.coroutines.Continuation;

public interface IptvRepository {

    void enableRoleChange();

    Object getIptvDeviceList(Continuation<? super ApiResponse2> continuation);

    Object insertRepoList(IptvDeviceData iptvDeviceData, Continuation<? super ApiResponse2> continuation);

    Object updateDeviceList(String id,
                            IptvDeviceData iptvDeviceData,
                            Continuation<? super ApiResponse2> continuation);

    Object deleteRepoList(String id, Continuation<? super ApiResponse2> continuation);

}
