package org.melvorix.cyber.game.core.presentation.video

/**
 * The game screen's video settings: [autoStartEnabled] starts the stream without the user.
 */
data class CyberVideoParams(val autoStartEnabled: Boolean)
