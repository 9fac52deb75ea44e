package betmodels

class AddToCouponResult
class BetSystemModel
class BlockBetResult
class UpdateCouponResult
class MakeBetResult

/**
 * A currency of the user's balance (the name the coupon contracts give it).
 */
class PrivatePreferencesWrapper
