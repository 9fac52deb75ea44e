/*
 * Inflates the item's view binding against the parent group without attaching it, so the parent's
 * layout params apply and the list adapter does the attaching.
 */
package org.melvorix.cyber.lol.impl.presentation.stage

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.AdapterItem

internal object LolGameStageBindingFactory : (LayoutInflater, ViewGroup) -> AdapterItem {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup
    ): AdapterItem = AdapterItem.inflate(layoutInflater, viewGroup, false)
}
