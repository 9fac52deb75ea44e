package org.melvorix.uikit.components.gamecollection

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.engine.GlideException
import uikitpicture.ImagePicture

/**
 * One game of a game collection: its label and picture, and the callbacks of the picture's load.
 */
data class GameCollectionItemModel(
    val label: String,
    val picture: ImagePicture,
    val onLoaded: (Drawable, GameCollectionItem) -> Boolean,
    val onError: (GlideException?) -> Boolean,
)
