package org.melvorix.games_section.feature.daily_quest.domain.models

/** The kinds of rows in the daily quests list. */
enum class DailyQuestAdapterItemType {
    TITLE,
    QUEST,
    COMPLETE,
    BONUS,
}
