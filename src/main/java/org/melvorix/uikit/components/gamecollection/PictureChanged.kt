/*
 * Payload for a changed picture, carrying the new image together with its load-success and
 * load-error callbacks.
 */
package org.melvorix.uikit.components.gamecollection

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.engine.GlideException
import uikitpicture.ImagePicture

data class PictureChanged(
    val picture: ImagePicture,
    val onLoaded: (Drawable, GameCollectionItem) -> Boolean,
    val onError: (GlideException?) -> Boolean,
)
