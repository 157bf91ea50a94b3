/*
 * Declares a class with no members, state or behaviour.
 */
package com.dradalia.talsaro.datacall.recenthistory

class RecentHistoryHelper
