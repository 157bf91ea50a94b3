package com.dradalia.talsaro.datacall.recenthistory

/**
 * Abstract, not sealed: the app.state Java states extend it too.
 */
abstract class StateBase
