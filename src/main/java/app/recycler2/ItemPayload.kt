package app.recycler2

/**
 * One change that a diffed item reports, so that only the changed part of its row is rebound.
 */
interface ItemPayload
