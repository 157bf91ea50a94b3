package app.inject;

/**
 * A {@link ComponentProvider} that also exposes its component manager.
 */
public interface ComponentManagerOwner extends ComponentProvider, dagger.hilt.internal.GeneratedComponentManagerHolder {
  /** Returns the component manager of this component. */
  dagger.hilt.internal.GeneratedComponentManager<?> componentManager();

  /**
   * Declared again here so both methods show together; the contract is the same as in
   * ComponentProvider.
   */
  @Override
  Object generatedComponent();
}
