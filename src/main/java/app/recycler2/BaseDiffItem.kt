/*
 * Base for diff items whose state holder and renderer both contribute change payloads.
 */
package app.recycler2

import itemrender.ItemRenderer
import itemstate.ItemStateHolder

abstract class BaseDiffItem : DiffItem {

    abstract val stateHolder: ItemStateHolder

    abstract val delegate: ItemRenderer
}
