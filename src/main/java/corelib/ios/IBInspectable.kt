package corelib.ios

/**
 * Marks a property that a layout may set through an attribute. It carries no behaviour.
 */
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.SOURCE)
annotation class IBInspectable
