/*
 * Handles a click in three steps: it sets the caller-supplied inProgress state to true, runs the
 * action on the post, and then sets the state back to false. The ComposeScope argument is cast but
 * not otherwise used.
 */
package app.compose;

import androidx.compose.runtime.D0_2;

import com.dradalia.talsaro.presentation.community.home.CommunityUpdatePostUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import scope.ComposeScope;

public final class LoadingClickHandler implements Function1 {
    public final int classId;
    public final Function1 action;
    public final CommunityUpdatePostUiModel post;
    public final D0_2 inProgress;

    public LoadingClickHandler(Function1 action, CommunityUpdatePostUiModel post, D0_2 inProgress, int classId) {
        this.classId = classId;
        this.action = action;
        this.post = post;
        this.inProgress = inProgress;
    }

    @Override
    public final Object invoke(Object scopeObject) {
        ComposeScope scope = (ComposeScope) scopeObject;
        // Both branches perform the same steps, so classId does not change behaviour.
        switch (this.classId) {
        case 0: {
            D0_2 state = this.inProgress;
            // flag stays true while the action runs
            state.setValue(Boolean.TRUE);
            // If the action throws, the reset below is skipped and inProgress stays true, since no
            // finally block surrounds the call.
            this.action.invoke(this.post);
            state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        default: {
            D0_2 state = this.inProgress;
            state.setValue(Boolean.TRUE);
            this.action.invoke(this.post);
            state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        }
    }
}
