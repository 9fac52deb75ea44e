/*
 * Base for diff items whose change payloads come from a state holder alone.
 */
package app.recycler2

import itemstate.ItemStateHolder

abstract class BaseSimpleDiffItem : DiffItem {

    abstract val stateHolder: ItemStateHolder
}
