package eventmodel

/** A game's event as the server sends it. */
class Event
