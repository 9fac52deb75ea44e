package core

/** The games section's feature. */
interface GamesFeature
