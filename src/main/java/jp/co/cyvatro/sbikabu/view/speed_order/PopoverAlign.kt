/*
 * Three horizontal alignment options for positioning a popover.
 */
package jp.co.cyvatro.sbikabu.view.speed_order

enum class PopoverAlign {
    left,
    center,
    right,
}
