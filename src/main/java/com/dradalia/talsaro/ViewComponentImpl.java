/*
 * Concrete ViewWithFragmentC subclass with no members of its own.
 */
package com.dradalia.talsaro;

public final class ViewComponentImpl extends ViewWithFragmentC {
}
