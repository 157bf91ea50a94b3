/*
 * A singleton function object that inflates ReadViewPagerBinding from a LayoutInflater, usable
 * wherever a (LayoutInflater) -> ReadViewPagerBinding is expected.
 */
package com.dradalia.talsaro.presentation.readviewpager

import android.view.LayoutInflater
import app.databinding.ReadViewPagerBinding

object ReadViewPagerBaseActivityBindingInflater : (LayoutInflater) -> ReadViewPagerBinding {
    override fun invoke(layoutInflater: LayoutInflater): ReadViewPagerBinding = ReadViewPagerBinding.inflate(layoutInflater)
}
