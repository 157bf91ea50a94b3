package app.state;

/**
 * State with nothing to show, carrying no fields of its own.
 */
public final class EmptyState extends StateBase {}
