package resources

import android.content.Context
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes

/** The app's resources, read in the app's current language. */
interface ResourceManager {
    fun getString(@StringRes id: Int): String

    fun getStringArray(@ArrayRes id: Int): Array<String>
}

class ResourceManagerImpl(private val context: Context) : ResourceManager {

    override fun getString(id: Int): String = context.getString(id)

    override fun getStringArray(id: Int): Array<String> = context.resources.getStringArray(id)
}
