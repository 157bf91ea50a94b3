/*
 * A CancellationException with the fixed message "User Cancel", so any handler for that type also
 * catches it.
 */
package com.talsaro.data.network.exception

import java.util.concurrent.CancellationException

class UserCancellationException : CancellationException("User Cancel")
