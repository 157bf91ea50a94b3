/*
 * Class with only a private constructor, so it cannot be created from outside.
 */
package com.dradalia.talsaro.webview

class SyntheticDefaultsHolder private constructor()
