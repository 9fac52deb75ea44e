package cashback

/** The games section's cashback. */
class CashbackProvider
