/*
 * Holds one WebRequest as a RequestAction, with no other state or behaviour.
 */
package app.result

import adapters.WebRequest

class SaveRequest(val request: WebRequest) : RequestAction
