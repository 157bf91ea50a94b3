/*
 * An empty class with no members and no behavior.
 */
package com.dradalia.talsaro.widget.recyclerview

class DefaultArgsHelper
