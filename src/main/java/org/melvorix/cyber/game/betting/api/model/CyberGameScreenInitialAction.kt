package org.melvorix.cyber.game.betting.api.model

import android.os.Parcelable

/**
 * What a cyber game screen does first when it opens; handed through to the betting sheet.
 */
interface CyberGameScreenInitialAction : Parcelable
