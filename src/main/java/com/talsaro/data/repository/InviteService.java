package com.talsaro.data.repository;

import com.talsaro.data.model.invite.InviteModel;
import com.talsaro.data.network.retrofit.ApiResponse2;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public interface InviteService {
    Object getInviteList(Map<String,String> params, Continuation<? super ApiResponse2> kont);
    /**
     * The callback gets a flag and a list of invites and is itself suspending. The call completes
     * with Unit.
     */
    Object getInviteListAll(Function3<? super Boolean,? super ArrayList<InviteModel>, ? super Continuation<? super Unit>, ?> cb, Continuation<? super Unit> kont);
    /**
     * classizenNo is sent as a string next to the invites being created.
     */
    Object createInvite(ArrayList<InviteModel> data, String classizenNo, Continuation<? super ApiResponse2> kont);
    Object deleteInvite(long inviteNo, Continuation<? super ApiResponse2> kont);
}
