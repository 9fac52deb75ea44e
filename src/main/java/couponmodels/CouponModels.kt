package couponmodels

import android.content.Context
import android.text.format.DateFormat
import java.util.Date

/**
 * A block row of the coupon: the block's id and its number as shown (from 1).
 */
open class BlockItem(val blockId: Int, val blockNumber: Int)

/**
 * A block with its bet: [betSum] is -1.0 while the block has no bet, 0.0 for a bet not yet given a
 * sum. A lobby is the block of the events not moved to another block.
 */
class BetBlockItem(
    blockId: Int,
    blockNumber: Int,
    val betSum: Double,
    val currencySymbol: String,
    val isLobby: Boolean,
) : BlockItem(blockId, blockNumber)

/**
 * A block that holds no event yet.
 */
class EmptyBlockItem(blockId: Int, blockNumber: Int, val isLobby: Boolean) : BlockItem(blockId, blockNumber)

/**
 * When a coupon event starts, written in the device's date and time format.
 */
class EventTime(private val startTime: Long) {
    fun getText(context: Context): String {
        val date = Date(startTime * 1000)
        return DateFormat.getDateFormat(context).format(date) + " " + DateFormat.getTimeFormat(context).format(date)
    }
}

/**
 * The coupon's event row: the event, its start, the coefficient as shown, and what is wrong
 * with it ([warningText] for a bet that is blocked, [errorText] for one that failed).
 */
data class CouponEventItem(
    val gameId: Long,
    val mainGameId: Long,
    val sportId: Long,
    val subSportId: Long,
    val live: Boolean,
    val betEventType: Long,
    val blockId: Int,
    val gameName: String,
    val betName: String,
    val coef: String,
    val eventTime: EventTime,
    val warningText: String = "",
    val errorText: String = "",
)

/**
 * A coupon generated or loaded from the server: its events and the code it is known by.
 */
class GenerateCouponModel(val events: List<events.CouponEvent>, val couponCode: String)

class BetChangeModel
class BlockBetCheckResult
class CouponErrorModel
class GenerateCouponResultModel
class GenerateCouponState
class CouponSettings
class TimeSettings
