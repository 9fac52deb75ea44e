/*
 * Sets up each stage item view holder once. It creates three picture maps and two lazily built
 * coroutine scopes for that holder, forces left-to-right layout and calls bindPics. It then
 * registers a payload handler that receives the same maps and the lifecycle scope, so later
 * rebinds work on shared state.
 */
package org.melvorix.cyber.lol.impl.presentation.stage

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import databinding.AdapterItem
import kotlinx.coroutines.CoroutineScope

internal object LolGameStageBinder : (AdapterDelegateViewBindingViewHolder<GetLanguageUseCase, AdapterItem>) -> Unit {
    override fun invoke(
        viewBinding: AdapterDelegateViewBindingViewHolder<GetLanguageUseCase, AdapterItem>
    ) = with(viewBinding) {
        // Created per holder, so each holder keeps its own maps across rebinds; the same instances
        // go to bindPics below and to the payload handler.
        val blueHeroPics = mutableMapOf<String, String>()
        val redHeroPics = mutableMapOf<String, String>()
        val buildingPics = mutableMapOf<String, String>()
        // The main scope is built on first access only, which happens only when the lifecycle
        // scope falls back to it.
        val mainScopeDelegate = lazy(LazyThreadSafetyMode.NONE, LolGameStageMainScope)
        val lifecycleScope: Lazy<CoroutineScope> = lazy(
            LazyThreadSafetyMode.NONE,
            LolGameStageLifecycleScope(viewBinding, mainScopeDelegate)
        )

        // Left-to-right layout keeps the view from being mirrored under right-to-left locales.
        itemView.layoutDirection = View.LAYOUT_DIRECTION_LTR

        binding.bindPics(blueHeroPics, redHeroPics, buildingPics)

        // buildingPics is passed before blueHeroPics to match the handler's constructor order.
        bind(
            LolGameStagePayloadHandler(
                viewBinding,
                buildingPics,
                blueHeroPics,
                redHeroPics,
                lifecycleScope
            )
        )

        q(LolGameStageRecycleCallback)
    }
}
