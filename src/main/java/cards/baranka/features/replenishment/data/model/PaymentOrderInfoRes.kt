/*
 * Response models: Gson reads the order_id key into orderId, and a terminal carries only its id.
 */
package cards.baranka.features.replenishment.data.model

import com.google.gson.annotations.SerializedName

class PaymentOrderInfoRes(@SerializedName("order_id") val orderId: String)

class TerminalRes(val id: String)
