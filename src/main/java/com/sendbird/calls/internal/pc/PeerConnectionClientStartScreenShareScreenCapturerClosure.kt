/*
 * Empty MediaProjection callback; it overrides nothing and keeps the base behavior.
 */
package com.sendbird.calls.internal.pc

import android.media.projection.MediaProjection

class PeerConnectionClientStartScreenShareScreenCapturerClosure : MediaProjection.Callback()
