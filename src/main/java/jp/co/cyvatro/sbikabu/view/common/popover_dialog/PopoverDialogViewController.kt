/*
 * Declares an empty class with no members or behavior.
 */
package jp.co.cyvatro.sbikabu.view.common.popover_dialog

class PopoverDialogViewController
