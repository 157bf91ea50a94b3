/*
 * Declares the callbacks through which a connection reports state changes, the creation,
 * connection and disconnection of its channels, incoming messages with or without a label, and
 * local and remote media streams. It also reports statistics, audio levels, camera switches,
 * errors, the close type, and channel and room events given as plain strings.
 */
package com.draroria.sdk;

import com.draroria.sdk.data.Channel;
import com.draroria.sdk.data.CloseType;

import org.webrtc.MediaStream;

import stats.AudioLevelObserver;
import stats.StatReport;

public interface RemonObserver {

    void onStateChange(RemonState state);

    void onDisconnectChannel(String label);

    void onConnectChannel(Channel channel);

    void onCreateChannel(Channel createChannel);

    void onMessage(String message);

    void onMessage(String label, String message);

    void onClose(CloseType type);

    void onError(RemonException error);

    void onStatReport(StatReport statReport);

    void onAudioLevelReport(AudioLevelObserver.Report report);

    void onCameraSwitchDone(boolean isFrontFacing);

    void onAddRemoteStream(MediaStream stream);

    void onAddLocalStream(MediaStream stream);

    void onChannelEvent(String event, String sender, String payload);

    void onRoomEvent(String event, String channel);

}
