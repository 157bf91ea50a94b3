/*
 * Declares the component method that injects an AdminMenuActivity's fields.
 */
package com.dradalia.talsaro.presentation.facilityadmin.adminmenu;

public interface AdminMenuActivityComponent {
  void injectAdminMenuActivity(AdminMenuActivity adminMenuActivity);
}
