package component

import com.dradalia.talsaro.ProdMyApp

/**
 * The application's members injector: Hilt_ProdMyApp calls it from onCreate, before MyApp's own
 * start-up, so that ProdMyApp's injected fields are set.
 */
interface AppEntryPoint {

    fun injectProdMyApp(prodMyApp: ProdMyApp)
}
