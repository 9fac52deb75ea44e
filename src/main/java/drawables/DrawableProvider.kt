package drawables

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/**
 * The app's drawables by id; 0 (no drawable) gives null.
 */
object DrawableProvider {
    fun getDrawable(context: Context, id: Int): Drawable? =
        if (id == 0) null else AppCompatResources.getDrawable(context, id)
}
