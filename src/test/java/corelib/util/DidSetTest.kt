/*
 * Checks that didSet, didSetWithOld and a DidSet subclass run their callback after every
 * assignment, equal values included, with the previous value, but never for the initial value.
 */
package corelib.util

import org.junit.Assert.assertEquals
import org.junit.Test

class DidSetTest {
    private val events = mutableListOf<String>()

    private var plain: Int by didSet(1) { events.add("plain=$plain") }

    private var withOld: String? by didSetWithOld(null) { old: String? -> events.add("$old->$withOld") }

    private var byClass: Int? by object : DidSet<Int>() {
        override fun didSet(old: Int?) {
            events.add("class $old->$byClass")
        }
    }

    @Test
    fun firesAfterEachSetWithTheOldValueButNotForTheInitialValue() {
        assertEquals(1, plain)
        plain = 2
        // Assigning the same value again still fires, logging plain=2 a second time.
        plain = 2
        withOld = "a"
        withOld = "b"
        byClass = 5
        assertEquals(listOf("plain=2", "plain=2", "null->a", "a->b", "class null->5"), events)
    }
}
