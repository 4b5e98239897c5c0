package corelib.ios

/**
 * Counts tasks in progress. notify hands its block to the executor once every enter has been
 * matched by a leave, at once if none is pending.
 */
class DispatchGroup {
    private var count = 0
    private val waiting = mutableListOf<Pair<(() -> Unit) -> Unit, () -> Unit>>()

    @Synchronized
    fun enter() {
        count += 1
    }

    fun leave() {
        val ready = synchronized(this) {
            count -= 1
            if (count > 0) return
            waiting.toList().also { waiting.clear() }
        }
        ready.forEach { (executor, block) -> executor(block) }
    }

    fun notify(executor: (() -> Unit) -> Unit, block: () -> Unit) {
        synchronized(this) {
            if (count > 0) {
                waiting.add(executor to block)
                return
            }
        }
        executor(block)
    }
}
