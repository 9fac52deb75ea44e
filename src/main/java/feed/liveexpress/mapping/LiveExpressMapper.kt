/*
 * Turns championship models and express tabs into one flat list of ChampItem rows for the
 * live-express feed. mapItems picks grouped mode when the title filter is empty and filtered mode
 * otherwise. Both modes collect one sport header per sportId in an insertion-ordered map, along
 * with a list of child rows per sport, and drop headers whose list stays empty. assembleItems then
 * flattens each header followed by its children. Grouped mode also splices express-tab blocks into
 * a sport's list at the tab's position. A group emits its sub rows only when its id is in
 * expandedIds.
 */
package feed.liveexpress.mapping

import ad1.ChampGame
import ad1.ChampModel
import hj4.ChampNameFormatter
import resources.ResourceManager
import js1.ExpressTabData
import kotlin.math.min
import nt1.BetItem
import nt1.ChampItem
import nt1.ChampItem.ChampInfo
import nt1.ExpressTab
import org.melvorix.domain.betting.api.entity.ChampType
import org.melvorix.feed.domain.models.LiveExpressTabType
import xj.Drawables
import xj.Strings
import y70.Event

/**
 * Holds no fields; every call builds its own maps, so results depend only on the arguments.
 */
class LiveExpressMapper {
    /**
     * Без фильтра строим группированный список с экспрессами,
     * иначе - список, отфильтрованный по [titleFilter]
     */
    fun mapItems(
        champs: List<ChampModel>,
        tabs: List<ExpressTab>,
        titleFilter: String,
        expandedIds: Set<Long>,
        bettingDisabled: Boolean,
        cyber: Boolean = false,
        resourceManager: ResourceManager
    ): List<ChampItem> =
        if (titleFilter.isEmpty()) {
            // Example: with titleFilter "" every champ is kept and tabs are merged in; the tabs
            // argument is ignored in the other branch.
            buildGroupedItems(
                champItems = champs,
                tabs = tabs,
                expandedIds = expandedIds,
                cyber = cyber,
                bettingDisabled = bettingDisabled,
                resourceManager = resourceManager
            )
        } else {
            // Matching is a case-insensitive substring test on champ and game titles; express tabs
            // never appear in filtered results.
            buildFilteredItems(
                items = champs,
                titleFilter = titleFilter,
                expandedIds = expandedIds,
                cyber = cyber,
                bettingDisabled = bettingDisabled
            )
        }

    /**
     * Заполняем подготовленными данными footer чемпионата и добавляем
     * данные в map ключа для списка [ChampItem] ([ChampItem.ChampGroupItem],
     * [ChampItem.ChampRowItem])
     *
     * @param addedHeadersList список заголовков Live Expresses
     * @param champs map хранения заголовков и нижних элементов
     */
    private fun assembleItems(
        addedHeadersList: LinkedHashMap<Long, ChampInfo>,
        champs: Map<Long, MutableList<ChampItem>>
    ): MutableList<ChampItem> {
        val itemList = mutableListOf<ChampItem>()
        // The LinkedHashMap iterates in the order sports were first met in the input, so the
        // output sport order follows the input champ order.
        addedHeadersList.onEach { (headerId, header) ->
            // получаем нижние чайлды, первый из которых - header
            val items = champs[headerId]
                ?: mutableListOf()

            // This mutates the list stored in champs, so the header is at index 0 and the list is
            // never empty, which keeps last() from throwing. Example: children [G, S1] become [H,
            // G, S1], and lastChild is S1. With no children the list is [H], and the header itself
            // gets flagged.
            items.add(index = 0, element = header)
            val lastChild = items.last()

            // Only the last row of each sport gets setIsFirstChampItem(true). If that row is a
            // group, the last entry of its itemsList is flagged too, even when the group is
            // collapsed.
            lastChild.setIsFirstChampItem(true)
            lastChild
                .takeIf { it is ChampItem.ChampGroupItem }
                ?.let { it as ChampItem.ChampGroupItem }
                ?.itemsList
                ?.lastOrNull()
                ?.setIsFirstChampItem(true)

            // добавляем в общий лист элементов с header
            itemList.addAll(items)
        }
        return itemList
    }

    /**
     * Основная логика маппинга в группированный список всех элементов
     * со всеми header'ами из списка [champItems]
     *
     * @param champItems основной список из базы с нормализованными данными
     * @param tabs список вкладок с экспрессами
     */
    private fun buildGroupedItems(
        champItems: List<ChampModel>,
        tabs: List<ExpressTab>,
        expandedIds: Set<Long>,
        cyber: Boolean,
        bettingDisabled: Boolean,
        resourceManager: ResourceManager
    ): List<ChampItem> {
        // Headers keep first-seen sport order, while headersToItemsMap, a plain hash map, is only
        // ever read by key.
        val headersInMapList = linkedMapOf<Long, ChampInfo>()
        val headersToItemsMap = hashMapOf<Long, MutableList<ChampItem>>()

        champItems.forEach { champModel ->
            if (!headersInMapList.containsKey(champModel.sportId)) {
                // Only the first champ of a sport creates the header, so later champs of that
                // sport never change its title or live flag.
                addChampHeader(
                    addedHeadersList = headersInMapList,
                    champItem = champModel,
                    cyber = cyber
                )

                headersToItemsMap[champModel.sportId] = mutableListOf()
            }

            val champIsEmpty = champModel.champsList.isEmpty()

            // A champ with no nested games becomes one ChampRowItem; otherwise it becomes a group
            // followed by its sub rows when expanded.
            if (champIsEmpty) {
                headersToItemsMap[champModel.sportId]?.add(
                    toGameItem(
                        champ = champModel,
                        bettingDisabled = bettingDisabled
                    )
                )
            } else {
                headersToItemsMap[champModel.sportId]?.addAll(
                    buildChampChildren(
                        champ = champModel,
                        expandedIds = expandedIds,
                        bettingDisabled = bettingDisabled
                    )
                )
            }
        }

        // Добавляем кастомные айтемы w/h/group
        tabs.forEach { tab ->
            headersToItemsMap[tab.sportId]?.let { itemTab ->
                val tabInsertion = buildTabChildren(
                    expressTab = tab,
                    expandedIds = expandedIds,
                    bettingDisabled = bettingDisabled,
                    resourceManager = resourceManager,
                    sportId = tab.sportId
                )

                // The position is clamped to the list size. Example: position 5 with 3 rows
                // inserts at index 3, the end. Tabs whose sportId has no header are skipped by the
                // null-safe let. Tabs for the same sport are inserted in tab order, so a later
                // insertion can shift an earlier block.
                itemTab.addAll(
                    index = min(tab.position, itemTab.size),
                    elements = tabInsertion
                )
            }
        }

        // Must run before assembleItems, since only headers left in the map are emitted.
        removeEmptyChamps(
            addedHeadersList = headersInMapList,
            champs = headersToItemsMap
        )

        return assembleItems(
            addedHeadersList = headersInMapList,
            champs = headersToItemsMap
        )
    }

    /**
     * Основная логика маппинга в фильтрованный список элементов
     * по строке из [titleFilter] исходного списка [items]
     *
     * @param items основной список из базы с нормализованными данными
     * @param titleFilter значение для фильтрации по строке
     */
    private fun buildFilteredItems(
        items: List<ChampModel>,
        titleFilter: String,
        expandedIds: Set<Long>,
        cyber: Boolean,
        bettingDisabled: Boolean
    ): List<ChampItem> {
        val headersInAddedMap = linkedMapOf<Long, ChampInfo>()
        val headersToItemsMap = hashMapOf<Long, MutableList<ChampItem>>()

        // Champs failing matchesTitleFilter contribute nothing, not even their sport header.
        items.forEach { champModel ->
            if (champModel.matchesTitleFilter(titleFilter)) {
                // собираем только заголовок чемпа для сохранения
                if (!headersInAddedMap.containsKey(champModel.sportId)) {
                    addChampHeader(
                        addedHeadersList = headersInAddedMap,
                        champItem = champModel,
                        cyber = cyber
                    )

                    headersToItemsMap[champModel.sportId] = mutableListOf()
                }

                // собираем нижние игры и их маркеты как чайлдов заголовка для сохранения
                val champIsEmpty = champModel.champsList.isEmpty()

                if (champIsEmpty) {
                    headersToItemsMap[champModel.sportId]?.add(
                        toGameItem(
                            champ = champModel,
                            bettingDisabled = bettingDisabled
                        )
                    )
                } else {
                    // Children are filtered a second time, game by game, inside
                    // buildFilteredChildren.
                    val filteredChildren = buildFilteredChildren(
                        champ = champModel,
                        titleFilter = titleFilter,
                        expandedIds = expandedIds,
                        bettingDisabled = bettingDisabled
                    )

                    if (filteredChildren.isNotEmpty()) {
                        headersToItemsMap[champModel.sportId]?.addAll(filteredChildren)
                    }
                }
            }
        }

        removeEmptyChamps(
            addedHeadersList = headersInAddedMap,
            champs = headersToItemsMap
        )

        return assembleItems(
            addedHeadersList = headersInAddedMap,
            champs = headersToItemsMap
        )
    }

    /**
     * Keeps a game if its own title or the parent champ title contains the filter, so a matching
     * champ title keeps all its games. Unlike buildChampChildren, the count is summed over the
     * kept games only. Example: games with counts 3 and 4 where only the first matches give a
     * group count of "3".
     */
    private fun buildFilteredChildren(
        champ: ChampModel,
        titleFilter: String,
        expandedIds: Set<Long>,
        bettingDisabled: Boolean
    ): List<ChampItem> = champ.champsList
        // Фильтруем множественные чайлды с играми по названию
        .filter { game ->
            game.champTitle.contains(other = titleFilter, ignoreCase = true) ||
                champ.champTitle.contains(other = titleFilter, ignoreCase = true)
        }
        .let { filtered ->
            filtered.fold(mutableListOf<ChampItem.SubGameItem>() to 0L) { (items, count), game ->
                items += toSubItem(game, bettingDisabled)
                // The fold carries the growing sub-row list together with a running Long total of
                // gamesCount.
                items to (count + game.gamesCount)
            }
        }
        .let { (subItems, gamesCount) ->
            if (subItems.isEmpty()) {
                // An empty result lets the caller skip adding anything for this champ.
                return@let emptyList<ChampItem>()
            }

            // The flag marks the last sub row of the block.
            subItems.last().apply { isFirstSubItem = true }

            buildList<ChampItem> {
                val group = createChampGroup(
                    champ = champ,
                    subItems = subItems,
                    gamesCount = gamesCount,
                    expanded = expandedIds.contains(champ.id)
                )
                add(group)
                // The group row is always added, and its sub rows follow only when expanded, yet
                // itemsList holds them in both cases.
                if (group.isExpanded) {
                    addAll(subItems)
                }
            }
        }

    /**
     * Regular games get type Other(0) and expressIcon 0. Only rows made by createTabItem carry a
     * real tab type and icon.
     */
    private fun toSubItem(champ: ChampGame, bettingDisabled: Boolean) = ChampItem.SubGameItem(
        id = champ.id,
        title = champ.champTitle,
        sportId = champ.sportId,
        live = champ.live,
        countryId = champ.countryId,
        expressSubTitle = formatChampTitle(champ),
        gamesCount = champ.gamesCount.toString(),
        isTopChamp = isTopChamp(champ),
        isNewChamp = isNewChamp(champ),
        hasLiveGames = champ.hasLiveGames,
        betItems = mapBets(champ.events, champ.sportId),
        isBetBlocked = bettingDisabled,
        type = LiveExpressTabType.Other(0),
        expressIcon = 0
    )

    /**
     * Builds the group from every nested game, with the total taken from champ.gamesCount rather
     * than summed.
     */
    private fun buildChampChildren(
        champ: ChampModel,
        expandedIds: Set<Long>,
        bettingDisabled: Boolean
    ): List<ChampItem> = champ.champsList
        .map { toSubItem(it, bettingDisabled) }
        .let { subItems ->
            subItems.lastOrNull()?.apply { isFirstSubItem = true }

            buildList<ChampItem> {
                val group = createChampGroup(
                    champ = champ,
                    subItems = subItems,
                    gamesCount = champ.gamesCount,
                    expanded = expandedIds.contains(champ.id)
                )
                add(group)
                if (group.isExpanded) {
                    addAll(subItems)
                }
            }
        }

    /**
     * The subtitle is filled only in cyber mode, otherwise it is "". Writing an existing key
     * overwrites it, so both callers check containsKey first.
     */
    private fun addChampHeader(
        addedHeadersList: LinkedHashMap<Long, ChampInfo>,
        champItem: ChampModel,
        cyber: Boolean
    ) {
        val result = ChampInfo(
            live = champItem.live,
            title = champItem.sportName,
            id = champItem.sportId,
            expressSubTitle = if (cyber) champItem.sportSubtitle else ""
        )

        addedHeadersList[champItem.sportId] = result
    }

    /**
     * Only header entries are removed. Empty lists stay in champs, but assembleItems iterates
     * headers, so they are never emitted.
     */
    private fun removeEmptyChamps(
        addedHeadersList: MutableMap<Long, ChampInfo>,
        champs: Map<Long, MutableList<ChampItem>>
    ) {
        champs.forEach { (key, value) ->
            if (value.isEmpty()) {
                addedHeadersList.remove(key)
            }
        }
    }

    private fun toGameItem(champ: ChampModel, bettingDisabled: Boolean) = ChampItem.ChampRowItem(
        id = champ.id,
        title = champ.champTitle,
        sportId = champ.sportId,
        live = champ.live,
        countryId = champ.countryId,
        expressSubTitle = formatChampTitle(champ),
        gamesCount = champ.gamesCount.toString(),
        isTopChamp = isTopChamp(champ),
        isNewChamp = isNewChamp(champ),
        hasLiveGames = champ.hasLiveGames,
        betItems = mapBets(champ.events, champ.sportId),
        isBetBlocked = bettingDisabled
    )

    /**
     * itemsList holds the sub rows even when the group is collapsed, so assembleItems can still
     * flag the last one.
     */
    private fun createChampGroup(
        champ: ChampModel,
        subItems: List<ChampItem.SubGameItem>,
        gamesCount: Long,
        expanded: Boolean
    ) = ChampItem.ChampGroupItem(
        id = champ.id,
        title = champ.champTitle,
        sportId = champ.sportId,
        live = champ.live,
        expressSubTitle = formatChampTitle(champ),
        gamesCount = gamesCount.toString(),
        itemsList = subItems,
        isTopChamp = isTopChamp(champ),
        isNewChamp = isNewChamp(champ),
        isExpanded = expanded
    )

    /**
     * A champ matches if its own title or any nested game title contains the filter, ignoring
     * case.
     */
    private fun ChampModel.matchesTitleFilter(titleFilter: String) =
        champTitle.contains(other = titleFilter, ignoreCase = true) ||
            champsList.any {
                it.champTitle.contains(other = titleFilter, ignoreCase = true)
            }

    /**
     * Same formatting as the ChampGame overload below, applied to the champ's country, champName
     * and titleSuffix.
     */
    private fun formatChampTitle(champ: ChampModel) =
        ChampNameFormatter.format(
            country = champ.country,
            champName = champ.champName,
            title = champ.titleSuffix
        )

    private fun formatChampTitle(champ: ChampGame) =
        ChampNameFormatter.format(
            country = champ.country,
            champName = champ.champName,
            title = champ.titleSuffix
        )

    private fun isTopChamp(champ: ChampModel) = champ.champType ==
        ChampType.TOP_CHAMP

    private fun isTopChamp(champ: ChampGame) = champ.champType ==
        ChampType.TOP_CHAMP

    private fun isNewChamp(champ: ChampModel) = champ.champType ==
        ChampType.NEW_CHAMP

    private fun isNewChamp(champ: ChampGame) = champ.champType ==
        ChampType.NEW_CHAMP

    /**
     * Uses the fixed id -2 together with sportId 0 and an empty itemsList. assembleItems therefore
     * flags no nested row for it, and its count is the number of expresses.
     */
    private fun createExpressesTab(
        expressTab: ExpressTab,
        resourceManager: ResourceManager,
        expanded: Boolean
    ) = ChampItem.ChampGroupItem(
        id = -2L, // стандартный ID для блока экспрессов
        title = resourceManager.getString(Strings.expresses),
        live = true,
        sportId = 0L,
        expressSubTitle = "",
        gamesCount = expressTab.expresses.size.toString(),
        itemsList = emptyList(),
        isTopChamp = expressTab.isTopChamp,
        isNewChamp = false,
        isExpanded = expanded
    )

    /**
     * Every tab row shares id -2 with its parent block, so id alone does not tell tab rows apart.
     */
    private fun createTabItem(
        tab: ExpressTabData,
        bettingDisabled: Boolean,
        sportId: Long
    ) = ChampItem.SubGameItem(
        id = -2L, // стандартный ID для блока экспрессов
        title = tab.title,
        sportId = sportId,
        live = false,
        countryId = 0,
        expressSubTitle = "",
        gamesCount = tab.count.toString(),
        isTopChamp = false,
        isNewChamp = false,
        betItems = emptyList(),
        hasLiveGames = false,
        type = tab.type,
        expressIcon = getTabIcon(tab.type),
        isBetBlocked = bettingDisabled
    )

    /**
     * Each tab becomes a sub row with its sport's id, and the last sub row is flagged. The rows
     * are put under one expresses parent, which always leads the block.
     */
    private fun buildTabChildren(
        expressTab: ExpressTab,
        expandedIds: Set<Long>,
        bettingDisabled: Boolean,
        resourceManager: ResourceManager,
        sportId: Long
    ): List<ChampItem> = expressTab.expresses
        .map { champInfo ->
            createTabItem(
                tab = champInfo,
                bettingDisabled = bettingDisabled,
                sportId = sportId
            )
        }
        .also { subItems ->
            subItems.lastOrNull()?.apply { isFirstSubItem = true }
        }
        .let { children ->
            buildList<ChampItem> {
                // Expansion is checked against -2, so every express block opens or closes
                // together.
                val parent = createExpressesTab(
                    expressTab = expressTab,
                    resourceManager = resourceManager,
                    expanded = expandedIds.contains(-2L)
                )
                add(parent)
                if (parent.isExpanded) {
                    addAll(children)
                }
            }
        }

    /**
     * An event sportId of 0 falls back to the champ's sportId, and a null title becomes "".
     * Example: sportId 0 under champ sport 4 gives 4.
     */
    private fun mapBets(bets: List<Event>, commonSportId: Long) : List<BetItem> =
        bets.map { bet ->
            BetItem(
                id = bet.id,
                live = bet.live,
                sportId = if (bet.sportId == 0L) commonSportId else bet.sportId,
                constId = bet.constId,
                title = bet.title.orEmpty(),
                mainId = bet.mainId
            )
        }

    /**
     * As a when expression with no else, this must cover every LiveExpressTabType subtype to
     * compile, so a new subtype needs its own branch here.
     */
    private fun getTabIcon(tabType: LiveExpressTabType): Int = when(tabType) {
        is LiveExpressTabType.IndividualTotal -> Drawables.ic_individual_totals
        is LiveExpressTabType.MatchVictory -> Drawables.ic_awards
        is LiveExpressTabType.Other -> Drawables.ic_cricket
        is LiveExpressTabType.Overtime -> Drawables.ic_overtime
    }
}
