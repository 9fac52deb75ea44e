package bannermodel

/** A promo banner of the app's banner lists. */
class Banner
