/*
 * Defers the routing of one command so it can run later as a Runnable. run() hands the stored
 * router and command to one of CommandRouter's two static routines, and selector picks which one.
 */
package com.sendbird.calls.internal.client;

import com.sendbird.calls.internal.command.Command;

public final class CommandRouteTask implements Runnable {

    // Selects which CommandRouter routine handles the command: 0 a push command, else an internal one.
    public final int selector;
    public final CommandRouter router;
    public final Command command;

    public CommandRouteTask(CommandRouter router, Command command, int n) {
        this.selector = n;
        this.router = router;
        this.command = command;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                CommandRouter.routePushCommand(router, command);
                return;
            // Every value other than 0 takes this branch, so only 0 selects push routing.
            default:
                CommandRouter.routeInternalCommand(router, command);
                return;
        }
    }
}
