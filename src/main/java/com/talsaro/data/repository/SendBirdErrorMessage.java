/*
 * Supplies, on demand, the log text for a failed SendBird Calls request, combining a request label
 * with the exception's code and message. Nothing is formatted at construction; the string is
 * rebuilt each time invoke() runs. A logger that never calls it therefore does no concatenation.
 * The caller's variant, as chosen in KinolinkResultHandler, selects the label.
 */
package com.talsaro.data.repository;

// Builds the log message for a failed SendBird request; variant selects which request.
public final class SendBirdErrorMessage implements kotlin.jvm.functions.Function0<java.lang.Object> {
    public final int variant;
    public final com.sendbird.calls.SendBirdException exception;
    
    public SendBirdErrorMessage(com.sendbird.calls.SendBirdException exception, int variant) {
        this.variant = variant;
        this.exception = exception;
    }
    
    @java.lang.Override()
    public final java.lang.Object invoke() {
        // Label by variant: 0 unregisterPushToken, 1 authenticate, 2 registerOnNewToken, 3
        // deAuthSendbird, 4 dial, and any other value registerPushToken. KinolinkResultHandler
        // passes 5 to reach that default.
        switch (variant) {
            case 0:
                {
                    com.sendbird.calls.SendBirdException exception = this.exception;
                    return "[SendBirdCall_unregisterPushToken] failure (code: " + exception.getCode() + ", message: "
                            + exception.getMessage() + ")";
                }
            case 1:
                {
                    com.sendbird.calls.SendBirdException exception = this.exception;
                    // This label writes "e:" instead of "message:" before the exception message.
                    return "[SendBirdCall_authenticate] failure (code: " + exception.getCode() + ", e: " + exception.getMessage() + ")";
                }
            case 2:
                {
                    com.sendbird.calls.SendBirdException exception = this.exception;
                    return "[SendBirdCall_registerOnNewToken] failure (code: " + exception.getCode() + ", message: "
                            + exception.getMessage() + ")";
                }
            case 3:
                {
                    com.sendbird.calls.SendBirdException exception = this.exception;
                    // This label has no space between "failure" and the opening parenthesis,
                    // unlike the other variants.
                    return "[SendBirdCall_deAuthSendbird] failure(code: " + exception.getCode() + ", message: " + exception.getMessage()
                            + ")";
                }
            case 4:
                {
                    com.sendbird.calls.SendBirdException exception = this.exception;
                    // Built with the StringConcat helper from the code and two literal pieces
                    // instead of inline concatenation.
                    return text.StringConcat.concatIntBetween(exception.getCode(), "[SendBirdCall_dial] failure code: ", ", message: ", exception.getMessage());
                }
            // Reached by variant 5 and by every value not matched above.
            default:
                {
                    com.sendbird.calls.SendBirdException exception = this.exception;
                    return "[SendBirdCall_registerPushToken] failure (code: " + exception.getCode() + ", message: "
                            + exception.getMessage() + ")";
                }
        }
    }
}
