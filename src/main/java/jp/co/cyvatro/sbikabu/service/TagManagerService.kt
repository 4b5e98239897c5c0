/*
 * Declares TagManagerService as an empty class with no members or behaviour.
 */
package jp.co.cyvatro.sbikabu.service

class TagManagerService
