package corelib.ios

// CGFloat equal to Double
data class CGPoint(var x: Double = 0.0, var y: Double = 0.0) {
    companion object {
        /**
         * A getter, so each call yields a fresh point that callers may mutate.
         */
        val zero: CGPoint
            get() = CGPoint(0.0, 0.0)
    }
}
