/*
 * Contract that the generated component must implement, because the tag inject listener casts to
 * it.
 */
package com.dradalia.talsaro.autoattd.tag;

public interface AttdManTagActivityInjector {
   void injectAttdManTagActivity(AttdManTagActivity activity);
}
