/*
 * Supplies the coroutine scope for binding work: the lifecycleScope of the nearest lifecycle owner
 * above the item root, or else the main scope. The binder wraps it in a lazy, so whichever scope
 * is found on first access is kept for that holder.
 */
package org.melvorix.cyber.lol.impl.presentation.stage

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import databinding.AdapterItem
import kotlinx.coroutines.CoroutineScope

internal class LolGameStageLifecycleScope(
    private val binding: AdapterDelegateViewBindingViewHolder<GetLanguageUseCase, AdapterItem>,
    private val mainScopeDelegate: Lazy<CoroutineScope>,
) : () -> CoroutineScope {
    override fun invoke(): CoroutineScope {
        // Falls back to the main scope when the view has no lifecycle owner
        return binding.binding.root.findViewTreeLifecycleOwner()?.lifecycleScope ?: mainScopeDelegate.value
    }
}
