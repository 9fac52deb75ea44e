package casinomodels

/** A casino brand as the brands repository lists it. */
class CasinoBrandModel
