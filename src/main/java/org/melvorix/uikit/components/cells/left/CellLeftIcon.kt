package org.melvorix.uikit.components.cells.left

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import imageloading.ImageRequest

/** The icon at the start of a cell. */
class CellLeftIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    /** Loads the request's image, showing [placeholder] until it is loaded and if it fails. */
    fun load(request: ImageRequest, placeholder: Drawable?) {
        Glide.with(this).load(request.url).placeholder(placeholder).error(placeholder).into(this)
    }
}
