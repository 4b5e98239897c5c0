package corelib.ios

// CGFloat equal to Double
data class CGSize(var width: Double, var height: Double) {
    companion object {
        /**
         * A getter, so each call yields a fresh size that callers may mutate.
         */
        val zero: CGSize
            get() = CGSize(0.0, 0.0)
    }
}
