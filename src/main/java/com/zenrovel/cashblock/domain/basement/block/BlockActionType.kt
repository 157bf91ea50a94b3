package com.zenrovel.cashblock.domain.basement.block

/**
 * Block-state broadcasts: actionCode is the message code, actionName the broadcast action.
 */
enum class BlockActionType(val actionCode: Int, val actionName: String) {
    FORBIDDEN(403, "com.zenrovel.cashblock.action.FORBIDDEN"),
    INSPECTION(503, "com.zenrovel.cashblock.action.INSPECTION"),
    SERVICE_CLOSED(410, "com.zenrovel.cashblock.action.SERVICE_CLOSED"),
    UNAUTHORIZED(401, "com.zenrovel.cashblock.action.UNAUTHORIZED"),
}
