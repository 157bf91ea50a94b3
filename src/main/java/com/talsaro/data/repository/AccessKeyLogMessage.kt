/*
 * Builds a log message on demand, when invoke runs, for an access key encryption or decryption
 * result, so keyRef.element is read at that moment and not at construction. Modes 0 and 1 report
 * decryption, and mode 1 adds the old-device-key note. Any other mode reports encryption.
 */
package com.talsaro.data.repository

import kotlin.jvm.internal.Ref
import util.StringHelper

// Builds the log message for access key encryption and decryption results
class AccessKeyLogMessage(private val mode: Int, private val originalKey: String, private val keyRef: Ref.ObjectRef<String?>) : () -> Any {

    /**
     * Without a mode, this constructor uses 2, which falls to the encryption message.
     */
    constructor(originalKey: String, keyRef: Ref.ObjectRef<String?>) : this(2, originalKey, keyRef)

    override operator fun invoke() = when (mode) {
        0 -> "decryption success encAccessKey=${StringHelper.toLoggingToken(keyRef.element)} decryption=${StringHelper.toLoggingToken(originalKey)}"
        1 -> "decryption success encAccessKey=${StringHelper.toLoggingToken(keyRef.element)} decryption=${StringHelper.toLoggingToken(originalKey)}, using old device key."
        else -> "encryption success AccessKey ori=${StringHelper.toLoggingToken(originalKey)} eAccessKey=${StringHelper.toLoggingToken(keyRef.element)}"
    }

}
