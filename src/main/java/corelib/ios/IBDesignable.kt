package corelib.ios

/**
 * Marks a view that renders its inspectable properties in the layout editor. It carries no
 * behaviour.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class IBDesignable
