package corelib.ios

/**
 * Marks a method that a layout's button or control calls. It carries no behaviour.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
annotation class IBAction
