/*
 * Declares the single hook through which an AdminBabyActivity receives its dependencies.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

public interface AdminBabyActivityInjector {
   void injectAdminBabyActivity(AdminBabyActivity activity);
}
