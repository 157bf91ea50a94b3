package app.report.stat;

/**
 * Single-method callback that takes one untyped value and returns nothing.
 */
public interface ParameterConsumer {
    void getParameter(Object parameter);
}
