/*
 * Provides a flag whose provide method always returns true.
 */
package com.dradalia.talsaro.rollbook.qr;

public abstract class RollbookFeatureFlags {
	public static boolean provide() {
		return true;
	}
}
