/*
 * Checks how UIColor packs alpha into intValue and when DispatchGroup runs its notify blocks.
 */
package corelib.ios

import org.junit.Assert.assertEquals
import org.junit.Test

class CoreTypesTest {
    @Test
    fun colorWithoutAlphaByteIsOpaqueExceptZeroAndExplicitAlphaReplacesIt() {
        // A value with no alpha byte comes out fully opaque, and zero stays zero.
        assertEquals(0xFF0F132B.toInt(), UIColor(0x0F132B).intValue)
        assertEquals(0, UIColor(0).intValue)
        assertEquals(0x80FF0000.toInt(), UIColor(0x80FF0000.toInt()).intValue)
        // An explicit alpha of 0.5 replaces the stored alpha byte.
        assertEquals(0x80CCCCCC.toInt(), UIColor(0xFFCCCCCC.toInt(), 0.5).intValue)
        assertEquals(0x1AFFFFFF, UIColor(1.0, 0.1).intValue)
    }

    @Test
    fun groupNotifiesOnceEveryEnterHasLeft() {
        val group = DispatchGroup()
        val runs = mutableListOf<String>()
        group.enter()
        group.enter()
        // The executor runs each block immediately, so the results can be checked synchronously.
        group.notify({ it() }, { runs += "done" })
        group.leave()
        assertEquals(emptyList<String>(), runs)
        group.leave()
        assertEquals(listOf("done"), runs)
        // With no enter pending, notify runs right away.
        group.notify({ it() }, { runs += "idle" })
        assertEquals(listOf("done", "idle"), runs)
    }
}
