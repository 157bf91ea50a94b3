package com.sendbird.calls.internal.client;

import com.sendbird.calls.internal.command.Command;

/**
 * Defers routing of a command to a CommandRouter routine so it runs when the Runnable runs.
 */
public final class a_2 implements Runnable {

    // Selects which CommandRouter routine handles the command: 0 a push command, else an internal one.
    public final int a;
    public final CommandRouter b;
    public final Command c;

    public a_2(CommandRouter router, Command command, int n) {
        this.a = n;
        this.b = router;
        this.c = command;
    }

    @Override
    public final void run() {
        // Mode 0 uses the first routine; any other value, including negatives, uses the second.
        switch (a) {
            case 0:
                CommandRouter.routePushCommand(b, c);
                return;
            default:
                CommandRouter.routeInternalCommand(b, c);
                return;
        }
    }
}
