/*
 * Empty listener type that FragmentNavigator.setNavigationListener accepts; it declares no
 * callbacks.
 */
package com.dradalia.talsaro.manager;

public interface NavigationListener {
}
