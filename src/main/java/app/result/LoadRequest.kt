/*
 * Wraps a WebRequest as a RequestAction and adds no other state.
 */
package app.result

import adapters.WebRequest

class LoadRequest(val request: WebRequest) : RequestAction
