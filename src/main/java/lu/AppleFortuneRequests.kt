package lu

/** The Apple Fortune game server's requests and the game reply that each call gets. */
data class CreateGameRequest(
    val userId: Long,
    val bonusId: Long,
    val walletId: Long,
    val betSum: Double,
    val countryId: Int,
    val lng: String,
    val gameType: List<Long>,
)

data class GetActiveGameRequest(val lng: String, val gameType: List<Long>)

data class GetWinRequest(val userId: Long, val actionStep: Int, val lng: String, val gameType: List<Long>)

data class MakeActionRequest(
    val userId: Long,
    val actionStep: Int,
    val choiceColumnPosition: Int,
    val lng: String,
    val gameType: List<Long>,
)

class AppleFortuneGameResponse

class AppleFortuneResponse(val value: AppleFortuneGameResponse)
