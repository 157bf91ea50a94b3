package app.report.stat;

/**
 * Callback that receives three untyped values at once; implementers cast them to the types they
 * expect.
 */
public interface ThreeValuesListener {
    void onValuesSet(Object first, Object second, Object third);
}
