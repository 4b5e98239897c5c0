/*
 * Keeps one task per key and cancels any task it replaces; clearAll cancels every held task, then
 * empties the map.
 */
package jp.co.cyvatro.sbikabu.api

class TaskHolder {
  var tasks: MutableMap<
      String,
      HttpTask<*>
      > = mutableMapOf<String, HttpTask<*>>()

  fun add(key: String, task: HttpTask<*>) {
    tasks[key]?.cancel()
    tasks[key] = task
  }

  fun clearAll() {
    for ((_, value) in tasks) {
      value.cancel()
    }
    tasks.clear()
  }
}
