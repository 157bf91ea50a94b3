package callback;

/**
 * Runnable listener a binding sets on its views: hands each event to the binding with the id it was
 * created with.
 */
public final class RunnableCallback implements Runnable {
    final RunnableCallbackOwner mListener;
    final int mSourceId;

    public RunnableCallback(RunnableCallbackOwner listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void run() {
        mListener._internalCallbackRun(mSourceId);
    }
}
