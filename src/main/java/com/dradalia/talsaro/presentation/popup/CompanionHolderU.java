/*
 * Exposes one shared MemoryRepository, built once when the class loads.
 */
package com.dradalia.talsaro.presentation.popup;

public final class CompanionHolderU {
    public static final int $stable = 0;
    public static final MemoryRepository Companion = new MemoryRepository(null);
}
