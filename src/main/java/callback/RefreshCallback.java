package callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh listener a binding sets on its views: hands each event to the binding with the id it was
 * created with.
 */
public final class RefreshCallback implements SwipeRefreshLayout.OnRefreshListener {
    final RefreshCallbackOwner mListener;
    final int mSourceId;

    public RefreshCallback(RefreshCallbackOwner listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        mListener._internalCallbackOnRefresh(mSourceId);
    }
}
