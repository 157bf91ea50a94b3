/*
 * Component entry point through which LoginActivity receives its injected members.
 */
package com.dradalia.talsaro.presentation.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity activity);
}
