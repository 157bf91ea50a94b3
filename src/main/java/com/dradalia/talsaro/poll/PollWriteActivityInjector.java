/*
 * Single injection method the component provides for PollWriteActivity.
 */
package com.dradalia.talsaro.poll;

public interface PollWriteActivityInjector {
   void injectPollWriteActivity(PollWriteActivity activity);
}
