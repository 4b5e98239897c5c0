/*
 * An empty class with no members.
 */
package jp.co.cyvatro.sbikabu.model

class ChartSettingObject
