/*
 * Finds an enum constant by its exact, case-sensitive name, and returns null for a null or unknown
 * name.
 */
package corelib.util

import kotlin.reflect.KClass

object EnumUtils {

    /**
     * Enumに文字列はあるかどうかを
     * 有効ならパースして値を返す
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Enum<*>> getEnumValue(type: KClass<T>, name: String?): T? {
        return try {
            type.java.enumConstants?.firstOrNull { it.name == name }
        } catch (e: IllegalArgumentException) {
            null
        } catch (ne: NullPointerException) {
            null
        }
    }
}
