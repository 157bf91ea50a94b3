/*
 * Adds nothing to StateBase; only its distinct type sets it apart.
 */
package app.state;

import com.dradalia.talsaro.datacall.recenthistory.StateBase;

public final class EmptyState extends StateBase {}
