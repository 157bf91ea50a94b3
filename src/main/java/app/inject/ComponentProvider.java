package app.inject;

/** An interface for a class that can return a generated component. */
public interface ComponentProvider {

  /** Returns the generated component. */
  Object generatedComponent();
}
