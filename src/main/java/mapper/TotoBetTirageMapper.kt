package mapper

import com.melvorix.onexcore.utils.ValueFormatter
import com.melvorix.onexcore.utils.ValueType
import model.TotoBetTirage
import model.TotoBetTirageData
import model.TotoBetTirageEntry

object TotoBetTirageMapper {
    /** The server's draws with their sums written in [currencySymbol]. */
    fun map(data: List<TotoBetTirageData>, currencySymbol: String): TotoBetTirage = TotoBetTirage(
        data.map {
            TotoBetTirageEntry(
                tirageId = it.tirageId,
                tirageNumber = it.tirageNumber,
                state = it.state,
                drawDate = it.drawDate,
                jackpot = ValueFormatter.formatString(it.jackpot, currencySymbol, ValueType.AMOUNT),
                totalBets = ValueFormatter.formatString(it.totalBets, currencySymbol, ValueType.AMOUNT),
                totalWinnings = ValueFormatter.formatString(it.totalWinnings, currencySymbol, ValueType.AMOUNT),
                patchUrl = it.patchUrl,
            )
        }
    )
}
