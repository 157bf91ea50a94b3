/*
 * Runs at the lowest thread priority and waits forever on its own monitor, ending only when
 * interrupted.
 */
package app.window;

import android.os.Process;

public final class LowPriorityThread extends Thread {

	@Override
	public final void run() {
		Process.setThreadPriority(Process.THREAD_PRIORITY_LOWEST);
		synchronized(this) {
			try {
				// The loop re-enters wait after any notify or spurious wakeup, so only an
				// interrupt exits.
				while(true) {
					this.wait();
				}
			} catch(InterruptedException ignored) {
			}
		}
	}

	public LowPriorityThread(final ThreadGroup group, final String name) {
		super(group, name);
	}
}
