package org.melvorix.ui_common.viewcomponents.imageview

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView

/** An image view whose corners the layout rounds through its shape appearance. */
class RoundCornerImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ShapeableImageView(context, attrs)
