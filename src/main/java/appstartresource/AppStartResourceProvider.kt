/*
 * Turns resource names into ids at run time by asking the app's own resources for the name under
 * the type that the class type names.
 */
package appstartresource

import android.content.Context
import org.melvorix.app_start.api.utils.brandresourceprovider.AppStartResourceClassType

/** Finds the app's resources by name; 0 for a name that has none. */
interface AppStartResourceProvider {
    fun getResourceId(name: String, classType: AppStartResourceClassType): Int

    fun getResourceIds(vararg resourcesNames: String, classType: AppStartResourceClassType): List<Int>
}

class AppStartResourceProviderImpl(private val context: Context) : AppStartResourceProvider {

    override fun getResourceId(name: String, classType: AppStartResourceClassType): Int =
        context.resources.getIdentifier(name, classType.typeName, context.packageName)

    /**
     * Keeps the names' order and gives one id per name, so a name with no resource yields 0 in its
     * place.
     */
    override fun getResourceIds(vararg resourcesNames: String, classType: AppStartResourceClassType): List<Int> =
        resourcesNames.map { getResourceId(it, classType) }
}
