/*
 * Tests the diff-item base classes through small subclasses whose state holder and delegate are
 * both the test type State. State adds a Payload named after the new value whenever the old and
 * new values differ. The assertions fix how items match by id, the order in which change payloads
 * are gathered, and that an empty collection comes back as null.
 */
package app.recycler2

import itemrender.ItemRenderer
import itemstate.ItemStateHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem

class DiffItemTest {

    private data class Payload(val name: String) : ItemPayload

    /** Adds its name as a payload when the two holders differ. */
    private data class State(val name: String) : ItemStateHolder, ItemRenderer {
        override fun collectPayloads(payloads: MutableList<ItemPayload>, oldHolder: ItemStateHolder, newHolder: ItemStateHolder) {
            if (oldHolder != newHolder) payloads += Payload((newHolder as State).name)
        }

        override fun collectPayloads(payloads: MutableList<ItemPayload>, oldRenderer: ItemRenderer, newRenderer: ItemRenderer) {
            if (oldRenderer != newRenderer) payloads += Payload((newRenderer as State).name)
        }
    }

    /**
     * Simple adds no payloads of its own, so anything it yields comes from its state holder alone.
     */
    private data class Simple(override val itemId: Long, override val stateHolder: State) : BaseSimpleDiffItem() {
        override fun addChangePayloads(payloads: MutableList<ItemPayload>, oldItem: AdapterItem, newItem: AdapterItem) = Unit
    }

    /**
     * Full always adds a "custom" payload, which must come after the state and delegate payloads.
     */
    private data class Full(override val itemId: Long, override val stateHolder: State, override val delegate: State) : BaseDiffItem() {
        override fun addChangePayloads(payloads: MutableList<ItemPayload>, oldItem: AdapterItem, newItem: AdapterItem) {
            payloads += Payload("custom")
        }
    }

    @Test
    fun itemsMatchByIdAndCarryTheirStatePayload() {
        val old = Simple(1, State("idle"))
        val new = Simple(1, State("loading"))

        assertTrue(old.isSameItemAs(new))
        assertFalse(old.hasSameContentsAs(new))
        assertEquals(listOf(Payload("loading")), old.changePayloads(new))
        // An equal copy adds no payloads, and changePayloads then returns null rather than an
        // empty list.
        assertNull(old.changePayloads(old.copy()))
    }

    @Test
    fun payloadsComeInStateDelegateCustomOrder() {
        val old = Full(1, State("a"), State("b"))

        assertEquals(
            listOf(Payload("c"), Payload("d"), Payload("custom")),
            old.changePayloads(Full(1, State("c"), State("d"))),
        )
        // Against an item of another class, changePayloads returns null instead of collecting
        // payloads, even though the state names differ.
        assertNull(old.changePayloads(Simple(1, State("c"))))
    }

    @Test
    fun itemsOfOtherKindsFallBackToTheAdapterItemRule() {
        val other = object : AdapterItem {}

        // When a plain AdapterItem is among the arguments, the three-argument areItemsTheSame
        // reports false, even though the first two items are equal.
        assertFalse(Simple(1, State("a")).areItemsTheSame(Simple(1, State("a")), other))
    }
}
