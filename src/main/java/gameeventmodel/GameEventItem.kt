package gameeventmodel

/** A cached event of a game. */
class GameEventItem
