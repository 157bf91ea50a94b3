/*
 * Sends a batch of InviteModel entries as recommendations in one suspend-style call, answering
 * with ApiResponse2.
 */
package com.talsaro.data.repository;

import com.talsaro.data.model.invite.InviteModel;
import com.talsaro.data.network.retrofit.ApiResponse2;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public interface RecommendationApi {
   Object createRecommendations(ArrayList<InviteModel> invites, Continuation<? super ApiResponse2> continuation);
}
