/*
 * Uses Android's content-provider startup hook to load host-app settings as the process starts,
 * without an explicit call from the app. Only onCreate does work, and every data operation rejects
 * its call.
 */
package com.zenrovel.cashblock.business.data.behavior.basement

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

class DataBehaviorStartUp : ContentProvider() {

    private var sourceName = "DataBehaviorStartUp"

    override fun onCreate(): Boolean {
        // Any failure here, including one inside retrieveProperties, is caught so it cannot stop
        // process startup.
        try {
            Settings.pixel.info(source = sourceName) { "DataContractInitProvider -> onCreate -> initialize" }
            (context as? Application)?.also {
                // Runs only when the provider's context is an Application instance; any other
                // context skips loading.
                Settings.retrieveProperties(it)
            }
        } catch (cause: Throwable) {
            // eat exception
        }
        // Reports the provider as loaded even when loading failed.
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?,
    ): Cursor? {
        // The provider exposes no data, so query and the other operations below throw.
        throw UnsupportedOperationException()
    }

    override fun getType(uri: Uri): String? {
        throw UnsupportedOperationException()
    }

    override fun insert(
        uri: Uri,
        values: ContentValues?,
    ): Uri? {
        throw UnsupportedOperationException()
    }

    override fun delete(
        uri: Uri,
        selection: String?,
        selectionArgs: Array<out String>?,
    ): Int {
        throw UnsupportedOperationException()
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?,
    ): Int {
        throw UnsupportedOperationException()
    }
}
