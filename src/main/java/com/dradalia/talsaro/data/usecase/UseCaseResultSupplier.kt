/*
 * Holds the arguments of one of two deferred calls in shared fields and, when invoked, casts them
 * back and hands them to the matching result builder; the constructor used fixes kind, which picks
 * the branch.
 */
package com.dradalia.talsaro.data.usecase

import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.datacall.call.SendBirdTokenModel
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * Deferred call shared by two use cases; [kind] selects which one runs:
 * 0 for the file upload, 1 for the SendBird token.
 */
class UseCaseResultSupplier : () -> Any? {
    @JvmField
    val kind: Int

    @JvmField
    val text: String

    /**
     * A Ref.BooleanRef when kind is 0, otherwise the SendBirdTokenModel; invoke casts it back
     * according to kind.
     */
    @JvmField
    val target: Any

    /**
     * A FileInfo for kind 0, the detail string for kind 1.
     */
    @JvmField
    val payload: Serializable

    constructor(text: String, tokenModel: SendBirdTokenModel, detail: String) {
        kind = 1
        this.text = text
        target = tokenModel
        payload = detail
    }

    constructor(uploadFlag: Ref.BooleanRef, fileInfo: FileInfo, text: String) {
        kind = 0
        target = uploadFlag
        payload = fileInfo
        this.text = text
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> `KageUseCase$uploadFile$1`.buildUploadFileResult(target as Ref.BooleanRef, payload as FileInfo, text)
            else -> {
                val tokenModel = target as SendBirdTokenModel
                val detail = payload as String
                `SendBirdInitializeUseCaseImpl$getSendBirdToken$1$1`.buildSendBirdTokenResult(text, tokenModel, detail)
            }
        }
    }
}
