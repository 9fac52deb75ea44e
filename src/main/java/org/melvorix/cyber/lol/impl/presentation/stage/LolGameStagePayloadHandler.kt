/*
 * Rebinds the stage item fully or by event. With no payloads it runs every bind step. Otherwise it
 * reads each payload as a collection of GetLanguageUseCase.Event and rebinds only the matching
 * parts, in payload order. The picture maps and the lazy scope come from the binder and are shared
 * with its first bindPics call.
 */
package org.melvorix.cyber.lol.impl.presentation.stage

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import databinding.AdapterItem
import kotlinx.coroutines.CoroutineScope

internal class LolGameStagePayloadHandler(
    private val binding: AdapterDelegateViewBindingViewHolder<GetLanguageUseCase, AdapterItem>,
    private val buildingPics: MutableMap<String, String>,
    private val blueHeroPics: MutableMap<String, String>,
    private val redHeroPics: MutableMap<String, String>,
    private val lifecycleScope: Lazy<CoroutineScope>,
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) = with(binding) {
        // An empty list means a full bind: all twelve bind calls run in this order and nothing
        // else does.
        if (payloads.isEmpty()) {
            // The first read of lifecycleScope.value fixes the scope for this holder.
            bindTeamNames(lifecycleScope.value)
            bindTimer(lifecycleScope.value)
            bindScores()
            bindKills()
            bindTowers()
            bindBuildings(buildingPics)
            bindHeroes(blueHeroPics, redHeroPics, lifecycleScope.value)
            bindItems()
            bindGold()
            bindSpawns()
            bindSpawnTimer(item.baronSpawnTime, binding.ivBaronSpawn)
            bindSpawnTimer(item.dragonSpawnTime, binding.ivDragonSpawn)
            return@with
        }

        // A payload that is not a Collection throws ClassCastException. Payloads are flattened, so
        // [Timer] and [Timer, Kills] rebind the timer twice and then the kills.
        payloads.flatMap { it as Collection<GetLanguageUseCase.Event> }.forEach { event ->
            when (event) {
                GetLanguageUseCase.Event.TeamNames -> bindTeamNames(lifecycleScope.value)
                GetLanguageUseCase.Event.Timer -> bindTimer(lifecycleScope.value)
                GetLanguageUseCase.Event.Kills -> bindKills()
                GetLanguageUseCase.Event.Scores -> bindScores()
                GetLanguageUseCase.Event.Towers -> bindTowers()
                // With no buildings, bindPics runs instead of bindBuildings.
                GetLanguageUseCase.Event.Buildings -> if (item.buildings.isEmpty()) {
                    binding.bindPics(blueHeroPics, redHeroPics, buildingPics)
                } else {
                    bindBuildings(buildingPics)
                }
                // These events rebind one side only, unlike bindHeroes, which rebinds both.
                GetLanguageUseCase.Event.BlueHeroes -> bindBlueHeroes(blueHeroPics, lifecycleScope.value)
                GetLanguageUseCase.Event.RedHeroes -> bindRedHeroes(redHeroPics, lifecycleScope.value)
                GetLanguageUseCase.Event.Items -> bindItems()
                GetLanguageUseCase.Event.Spawns -> bindSpawns()
                GetLanguageUseCase.Event.BaronSpawn -> bindSpawnTimer(item.baronSpawnTime, binding.ivBaronSpawn)
                GetLanguageUseCase.Event.DragonSpawn -> bindSpawnTimer(item.dragonSpawnTime, binding.ivDragonSpawn)
                // bindPics runs before the building and hero bind calls that take the maps.
                // Buildings are bound only when the list is non-empty.
                GetLanguageUseCase.Event.Reset -> {
                    bindGold()
                    binding.bindPics(blueHeroPics, redHeroPics, buildingPics)
                    if (item.buildings.isNotEmpty()) {
                        bindBuildings(buildingPics)
                    }
                    bindHeroes(blueHeroPics, redHeroPics, lifecycleScope.value)
                }
                else -> Unit
            }
        }
    }
}
