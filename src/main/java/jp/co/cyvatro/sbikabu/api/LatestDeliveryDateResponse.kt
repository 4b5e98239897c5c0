/*
 * Holds per-platform date info parsed from JSON, and deliveryInfo exposes only the Android entry.
 */
package jp.co.cyvatro.sbikabu.api

class LatestDeliveryDateResponse {

  private var Android : DateInfo? = null
  private var iPhone: DateInfo? = null

  data class DateInfo(var update_yyyyMMddHHmm : String? = null)

  val deliveryInfo : DateInfo? get() {
    return Android
  }
}
