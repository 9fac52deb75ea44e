package betmodels

class AddToCouponResult
class BetSystemModel
class BlockBetResult
class UpdateCouponResult
class MakeBetResult

/**
 * A currency of the user's balance.
 */
class CurrencyModel
