/*
 * Keeps Android buttons each paired with a value and treats them as one single-choice group.
 * Setting the selected value, directly or through a button, marks every registered button whose
 * value equals it as selected and clears the others.
 */
package corelib.ui

import android.widget.Button
import corelib.ios.removeAll

/**
 * ButtonGroupクラス
 * */
class ButtonGroup<T> {

  /**
   * 選択された値を返します.
   * */
  var selectedValue: T? = null
    set(value) {
      field = value
      // Inside this lambda, value is the map entry's value and not the setter argument, while
      // field already holds the new choice.
      buttonValueMap.forEach { (button, value) ->
        button.isSelected = value == field
      }
    }

  /**
   * ButtonとValueのMapです.
   * */
  private val buttonValueMap: MutableMap<Button, T> =
      mutableMapOf<Button, T>()

  /**
   * 登録されているValueの配列を返します.
   * */
  val values: List<T> get() = buttonValueMap.values.toList()

  /**
   * ButtonGroupに登録されているButtonを全て削除します.
   * */
  fun clear() {
    buttonValueMap.removeAll()
  }

  /**
   * ButtonとValueを登録します.
   * */
  fun register(button: Button, value: T) {
    // Only stores the pair; the button's isSelected state changes the next time selectedValue is
    // set.
    buttonValueMap[button] = value;
  }

  /**
   * 指定したButtonを選択します.
   * */
  fun select(button: Button?) {
    button?.let {
      // An unregistered button looks up null, so it clears the selection just as a null button
      // does.
      selectedValue = buttonValueMap[button]
    } ?: run {
      selectedValue = null
    }
  }

  /**
   * 指定したButtonの値を返します.
   * */
  fun value(button: Button): T? = buttonValueMap[button]

  /**
   * 指定した値のButtonを選択します.
   * */
  fun select(type: T) {
    selectedValue = type
  }

  /**
   * 指定した値のButtonを返します.
   * */
  operator fun get(value: T): Button? = buttonValueMap.filter { it.value == value }.keys.firstOrNull()

}
