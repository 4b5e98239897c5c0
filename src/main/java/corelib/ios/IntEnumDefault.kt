package corelib.ios

interface IntEnumDefault: IntEnum {
    /**
     * Enum classes already have ordinal, so implementers get their position as rawValue without
     * overriding it.
     */
    override val rawValue: Int get() = ordinal
    val ordinal: Int
}
