/*
 * A stateless function object that inflates the QR rollbook main binding from whatever
 * LayoutInflater it is given.
 */
package com.dradalia.talsaro.rollbook.qr

import android.view.LayoutInflater
import app.databinding.QrRollbookMainBinding

internal object QrRollBookMainActivityBindingInflater1 :
    (LayoutInflater) -> QrRollbookMainBinding {
    override fun invoke(inflater: LayoutInflater): QrRollbookMainBinding {
        return QrRollbookMainBinding.inflate(inflater)
    }
}
