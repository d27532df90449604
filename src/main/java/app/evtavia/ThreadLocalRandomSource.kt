/*
 * A kotlin.random.Random that reads ThreadLocalRandom.current() on every call, so one shared
 * instance hands each calling thread its own generator. The file-level suppression lets it extend
 * the standard library's internal AbstractPlatformRandom.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.evtavia

import java.util.concurrent.ThreadLocalRandom
import java.util.Random
import kotlin.random.AbstractPlatformRandom

internal class ThreadLocalRandomSource : AbstractPlatformRandom() {
    /**
     * This is a getter rather than a stored field, so no single thread's generator is captured.
     */
    override val impl: Random get() = ThreadLocalRandom.current()

    override fun nextDouble(until: Double): Double =
        ThreadLocalRandom.current().nextDouble(until)

    override fun nextInt(from: Int, until: Int): Int =
        ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLong(until: Long): Long =
        ThreadLocalRandom.current().nextLong(until)

    override fun nextLong(from: Long, until: Long): Long =
        ThreadLocalRandom.current().nextLong(from, until)
}
