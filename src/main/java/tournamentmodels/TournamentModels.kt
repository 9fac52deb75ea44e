package tournamentmodels

/** The look of a chip in a tournament's header: its status, or its having stages. */
enum class TournamentChipType {
    Active,
    Waiting,
    Completed,
    Steps,
}

/** What a screen's state holds: loading, the data, or the failure to get it. */
sealed class UiState<out T> {
    data object Loading : UiState<Nothing>()
    data class Success<T>(val data: T) : UiState<T>()
    data class Error(val throwable: Throwable) : UiState<Nothing>()
}
