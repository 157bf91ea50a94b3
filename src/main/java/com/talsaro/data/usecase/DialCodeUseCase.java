/*
 * Suspending contract for dial codes: one call resolves to a Flow of them, the other to an
 * ArrayList of models.
 */
package com.talsaro.data.usecase;

import com.talsaro.data.model.join.DialcodeModel;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public interface DialCodeUseCase {
    Object getDialCodeModelList(Continuation<? super kotlinx.coroutines.flow.Flow> continuation);

    Object initDialCodeList(Continuation<? super ArrayList<DialcodeModel>> continuation);
}
