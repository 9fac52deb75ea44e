package itemrender

import app.recycler2.ItemPayload

/**
 * The rendering part of a diffed item; appends a payload to [payloads] for each rendered field
 * that differs between [oldRenderer] and [newRenderer].
 */
interface ItemRenderer {

    fun collectPayloads(payloads: MutableList<ItemPayload>, oldRenderer: ItemRenderer, newRenderer: ItemRenderer)
}
