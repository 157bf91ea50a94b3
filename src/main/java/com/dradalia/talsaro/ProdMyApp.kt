/*
 * Production application class that turns on DI setup by routing the base hook to initializeByDI.
 */
package com.dradalia.talsaro

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class ProdMyApp : Hilt_ProdMyApp() {

    override fun initializeDiForProduction() {
        initializeByDI()
    }
}
