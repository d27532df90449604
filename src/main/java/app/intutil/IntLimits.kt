package app.intutil

/**
 * Groups int helpers behind a companion.
 */
internal abstract class IntLimits {

    companion object Companion {
        // Both values are supplied by the platform-specific source.
        fun min(): Int = PlatformIntLimits.min()
        /**
         * Both bounds come from PlatformIntLimits on each call; nothing is cached here.
         */
        fun max(): Int = PlatformIntLimits.max()

        @JvmStatic
        fun equals(value: Int, other: Int): Boolean = value == other
        @JvmStatic
        fun identity(value: Int): Int = value
    }
}
