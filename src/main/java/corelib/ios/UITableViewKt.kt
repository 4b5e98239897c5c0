/*
 * A height the adapter turns into null, letting content size views.
 */
@file:JvmName("UITableViewKt")

package corelib.ios

val UITableViewAutomaticDimension = Double.MIN_VALUE
