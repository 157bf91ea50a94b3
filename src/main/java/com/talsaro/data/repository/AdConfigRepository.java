/*
 * Declares ad configuration storage in coroutine style. Every method takes a Continuation last:
 * one reads a config set as a caller-chosen class, one reads its id, and two write or remove JSON
 * by id.
 */
package com.talsaro.data.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AdConfigRepository {
    <T> Object getAdConfigSet(Class<T> dstClass, String conditionName, Continuation<? super T> kont);
    Object getAdConfigSetId(String conditionName, Continuation<? super Long> kont);
    Object putAdConfigJson(String dominantId, String json, Continuation<? super Unit> continuation);
    Object removeAdConfigJson(String dominantId, Continuation<? super Unit> kont);
}
