/*
 * Runs the logout step for CalendarWriteActivity as a Kotlin no-argument callback. It goes through
 * the activity's own accessors to clear the stored session info and the OAuth token, then restarts
 * the application through ActivityUtil, so state is reset before the new start.
 */
package com.dradalia.talsaro.calendar;

import com.talsaro.data.repository.OAuthTokenRepositoryImpl;
import com.talsaro.data.usecase.SessionInfoUseCaseImpl;
import com.dradalia.talsaro.util.ActivityUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CalendarWriteLogoutAction implements Function0 {
    /**
     * Selects the switch branch; both branches run the same steps, so any int value gives the same
     * logout.
     */
    public final int which;
    public final CalendarWriteActivity activity;

    public CalendarWriteLogoutAction(CalendarWriteActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CalendarWriteActivity calendarWriteActivity = this.activity;
        // Every variant clears the stored session and token, then restarts the app.
        switch (this.which) {
            // The casts to the Impl classes throw ClassCastException if the activity's getters
            // return some other implementation.
            case 0: {
                ((SessionInfoUseCaseImpl) calendarWriteActivity.getAllInfoUseCase()).clear();
                ((OAuthTokenRepositoryImpl) calendarWriteActivity.getOAuthTokenRepository()).clear();
                // Restart comes only after both clears, so the restarted app reads an empty
                // session and no token.
                ActivityUtil.INSTANCE.restartTalsaroApplication(calendarWriteActivity);
                // Returning Kotlin's Unit singleton is how a Function0 reports that nothing was
                // produced.
                return Unit.INSTANCE;
            }
            default: {
                ((SessionInfoUseCaseImpl) calendarWriteActivity.getAllInfoUseCase()).clear();
                ((OAuthTokenRepositoryImpl) calendarWriteActivity.getOAuthTokenRepository()).clear();
                ActivityUtil.INSTANCE.restartTalsaroApplication(calendarWriteActivity);
                return Unit.INSTANCE;
            }
        }
    }
}
