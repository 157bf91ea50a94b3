/*
 * Exposes one shared ArchiveListFragmentImpl, built once when the class loads.
 */
package com.dradalia.talsaro.presentation.popup;

public final class CompanionHolderR {
    public static final int $stable = 0;
    public static final ArchiveListFragmentImpl Companion = new ArchiveListFragmentImpl(null);
}
