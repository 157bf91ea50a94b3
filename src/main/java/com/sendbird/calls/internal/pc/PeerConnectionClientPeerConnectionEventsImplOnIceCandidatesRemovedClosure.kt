/*
 * Stateless formatter that turns one ICE candidate into its log text through toLogFormat, shaped
 * as a CharSequence-returning function.
 */
package com.sendbird.calls.internal.pc

import com.sendbird.calls.internal.util.toLogFormat
import org.webrtc.IceCandidate

internal object PeerConnectionClientPeerConnectionEventsImplOnIceCandidatesRemovedClosure : Function1<IceCandidate, CharSequence> {
    override fun invoke(it: IceCandidate): CharSequence = it.toLogFormat()
}
