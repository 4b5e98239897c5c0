/*
 * Declares UIImage as an empty class with no members or state.
 */
package corelib.ios

class UIImage
