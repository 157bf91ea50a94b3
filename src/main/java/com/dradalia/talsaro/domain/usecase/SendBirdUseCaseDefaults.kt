/*
 * Extension overloads that make the callback arguments optional, defaulting to null.
 */
package com.dradalia.talsaro.domain.usecase

import com.dradalia.talsaro.data.usecase.SendBirdInitializeUseCaseImpl

/**
 * Throws ClassCastException unless the receiver is a SendBirdInitializeUseCaseImpl.
 */
fun SendBirdInitializeUseCase.`getSendBirdToken`(studentId: Long, callback: (() -> Unit)? = null): Unit  = (this as SendBirdInitializeUseCaseImpl).`getSendBirdToken`(studentId, callback)
suspend fun SendBirdInitializeUseCase.`authSendBird`(userId: String, nickName: String, accessToken: String?, onSendBirdException: (() -> Unit)? = null): Any? = (this as SendBirdInitializeUseCaseImpl).`authSendBird`(userId, nickName, accessToken, onSendBirdException)
