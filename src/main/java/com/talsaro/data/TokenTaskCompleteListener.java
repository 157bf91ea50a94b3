/*
 * Adapts a Google Play services Task completion callback to two PushTokenHelper handlers. When the
 * task finishes, kind 0 passes the stored channel and the task to the deleteTokenFlow handler, and
 * any other kind passes them to the getTokenFlow handler.
 */
package com.talsaro.data;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlinx.coroutines.channels.u_2;

public final class TokenTaskCompleteListener implements OnCompleteListener {
    public final u_2 channel;
    public final int kind;

    public TokenTaskCompleteListener(u_2 channel, int i) {
        this.kind = i;
        this.channel = channel;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                PushTokenHelper$deleteTokenFlow$1.deleteTokenFlow$lambda$2(this.channel, task);
                break;
            default:
                PushTokenHelper$getTokenFlow$1.getTokenFlow$lambda$3$lambda$2(this.channel, task);
                break;
        }
    }
}
