package org.melvorix.casino.model

/** A casino game. */
class Game
