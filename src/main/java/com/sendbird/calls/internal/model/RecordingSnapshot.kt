package com.sendbird.calls.internal.model

/**
 * The recording part of a call snapshot (signal_snapshot's "recording"). Nothing reads its fields
 * yet; the snapshot keeps it only so the payload parses.
 */
internal class RecordingSnapshot
