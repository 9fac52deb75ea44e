/*
 * Maps component holder classes to javax.inject providers that supply component holders.
 */
package holders

import componentholder.ComponentHolder
import javax.inject.Provider

interface ComponentHolderProvider {
    fun componentHolders(): Map<Class<out ComponentHolder>, Provider<ComponentHolder>>
}
