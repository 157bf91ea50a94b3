package com.sendbird.calls.internal.room;

import com.sendbird.calls.AudioDevice;
import com.sendbird.calls.LocalParticipant;
import com.sendbird.calls.RemoteParticipant;
import com.sendbird.calls.handler.CompletionHandler;
import com.sendbird.calls.internal.command.room.ParticipantAudioChangedRequest;
import com.sendbird.calls.internal.pc.PeerConnectionClient;

import java.util.Set;

/**
 * Runs the media connections of the local participant while it is in a room, one way per room
 * type (a mesh of peer connections for small video rooms, one mixed audio connection for large
 * audio rooms). The room tells it who enters, connects and exits; it reports back through the
 * listener.
 */
public abstract class ParticipantManager {
    protected final RoomContext roomContext;
    protected final ParticipantManagerListener listener;

    protected ParticipantManager(RoomContext roomContext, ParticipantManagerListener listener) {
        this.roomContext = roomContext;
        this.listener = listener;
    }

    public abstract Set<AudioDevice> getAvailableAudioDevices();

    public abstract AudioDevice getCurrentAudioDevice();

    public abstract void makeLocalParticipantDisconnected();

    public abstract void onLocalParticipantEntered(LocalParticipant participant);

    public abstract void onLocalParticipantExited(LocalParticipant participant);

    public abstract void onRemoteParticipantConnected(RemoteParticipant participant);

    public abstract void onRemoteParticipantEntered(RemoteParticipant participant);

    public abstract void onRemoteParticipantExited(RemoteParticipant participant);

    public abstract void selectAudioDevice(AudioDevice audioDevice, CompletionHandler handler);

    /**
     * Stops sending the local audio on client and tells the room; false when the track could not
     * be changed.
     */
    protected boolean muteMicrophone(PeerConnectionClient client) {
        return setAudioEnabled(client, false);
    }

    protected boolean unmuteMicrophone(PeerConnectionClient client) {
        return setAudioEnabled(client, true);
    }

    private boolean setAudioEnabled(PeerConnectionClient client, boolean enabled) {
        if (!client.setAudioEnabled(enabled)) {
            return false;
        }
        LocalParticipant localParticipant = roomContext.getLocalParticipant();
        roomContext.getCommandSender().send(
                new ParticipantAudioChangedRequest(roomContext.getRoomId(), localParticipant.getParticipantId(), enabled),
                null);
        return true;
    }
}
