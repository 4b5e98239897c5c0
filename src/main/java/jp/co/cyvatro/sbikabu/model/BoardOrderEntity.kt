/*
 * Declares an empty class with no properties or behavior.
 */
package jp.co.cyvatro.sbikabu.model

class BoardOrderEntity
