package org.melvorix.casino.model

import java.io.Serializable

/** A casino game. */
class Game : Serializable
