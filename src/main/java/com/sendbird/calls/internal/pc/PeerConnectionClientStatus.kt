package com.sendbird.calls.internal.pc

/**
 * Where a peer connection client stands in its call: the one carrying media (ACTIVE), one being
 * set up to replace it (PREPARING), or one closed (INACTIVE).
 */
internal enum class PeerConnectionClientStatus {
    ACTIVE,
    PREPARING,
    INACTIVE
}
