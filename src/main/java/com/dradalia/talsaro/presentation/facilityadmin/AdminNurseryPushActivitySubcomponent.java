/*
 * Declares the injection entry point for AdminNurseryPushActivity, taking the activity whose
 * fields are filled.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

public interface AdminNurseryPushActivitySubcomponent {
   void injectAdminNurseryPushActivity(AdminNurseryPushActivity adminNurseryPushActivity);
}
