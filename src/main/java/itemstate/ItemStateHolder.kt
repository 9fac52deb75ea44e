package itemstate

import app.recycler2.ItemPayload

/**
 * The state part of a diffed item; appends a payload to [payloads] for each state field that
 * differs between [oldHolder] and [newHolder].
 */
interface ItemStateHolder {

    fun collectPayloads(payloads: MutableList<ItemPayload>, oldHolder: ItemStateHolder, newHolder: ItemStateHolder)
}
