/*
 * Declares three view kinds: parent, obstruction and underlying views.
 */
package com.iab.omid.library.covi.walking;

public enum ViewType {
    PARENT_VIEW,
    OBSTRUCTION_VIEW,
    UNDERLYING_VIEW
}
