/*
 * Declares the Retrofit service for the backend's balance, card, transaction, replenishment,
 * withdrawal and ticket endpoints. Every method is a suspend function and must be called from a
 * coroutine. Every response comes wrapped in ResponseWrapper. All arguments travel as URL query
 * parameters, including those of the POST endpoints, which send no request body. Paths are
 * relative and resolve against the base URL of the Retrofit instance that builds this interface.
 */
package cards.baranka.presentation.screens.start.data

import cards.baranka.core.data.model.DataRes
import cards.baranka.core.data.model.NullableItemRes
import cards.baranka.data.dataModels.ApiResponseWidgets
import cards.baranka.data.dataModels.BalanceRes
import cards.baranka.data.dataModels.TicketDescriptionRes
import cards.baranka.features.paymenttypes.data.model.PaymentTypeRes
import cards.baranka.features.replenishment.data.model.PaymentOrderInfoRes
import cards.baranka.features.replenishment.data.model.TerminalRes
import cards.baranka.features.withdrawal.data.model.WithdrawInfoRes
import cards.baranka.features.withdrawal.data.model.WithdrawPreviewRes
import cards.baranka.presentation.screens.balances.data.model.ClientTransactionRes
import cards.baranka.presentation.screens.parks.data.model.ClientParkRes
import cards.baranka.presentation.screens.requisites.data.model.RequisiteRes
import cards.baranka.presentation.screens.start.data.model.UpdateStatusRes
import cards.baranka.utility.ResponseWrapper

import java.math.BigDecimal

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface JumpApi {

    @GET("getBDriverBalances")
    suspend fun getDriverBalances(): ResponseWrapper<List<ApiResponseWidgets.DriverCardRes>>

    @GET("getBDriverPaymentTypes")
    suspend fun getPaymentTypes(): ResponseWrapper<List<PaymentTypeRes>>

    /**
     * autoReg is sent as an integer query value.
     */
    @GET("getBClientParks")
    suspend fun getClientParks(
        @Query("autoReg") autoReg: Int,
    ): ResponseWrapper<List<ClientParkRes>>

    @GET("getBDriverRequisites")
    suspend fun getRequisites(): ResponseWrapper<List<RequisiteRes>>

    /**
     * cardId, offsetDays and limitDays are all sent as query values. Nothing here checks the range
     * of the two day counts.
     */
    @GET("getBClientTransactions")
    suspend fun getClientTransactions(
        @Query("cardId") cardId: String,
        @Query("offsetDays") offsetDays: Int,
        @Query("limitDays") limitDays: Int,
    ): ResponseWrapper<List<ClientTransactionRes>>

    /**
     * The address travels in the query string of a POST. The Any result means callers do not rely
     * on the response payload's shape.
     */
    @POST("updateBDriverEmail")
    suspend fun updateDriverEmail(
        @Query("email") email: String,
    ): ResponseWrapper<Any>

    /**
     * Returns the balance of the single card named by cardId.
     */
    @GET("updateBalanceClient")
    suspend fun updateCardBalance(
        @Query("cardId") cardId: String,
    ): ResponseWrapper<BalanceRes>

    /**
     * The coordinates are sent as the "lat" and "long" query values, formatted from Double.
     */
    @GET("getBStartWidgets")
    suspend fun getStartWidgets(
        @Query("lat") latitude: Double,
        @Query("long") longitude: Double,
    ): ResponseWrapper<ApiResponseWidgets.Widgets>

    // replenishment source Card
    @POST("fillInBCard")
    suspend fun replenish(
        @Query("cardId") cardId: String,
        @Query("amount") amount: BigDecimal,
        @Query("fromCardId") fromCardId: String,
    ): ResponseWrapper<Any>

    // withdrawal Card
    @GET("getWithdrawLimits")
    suspend fun getWithdrawLimits(
        @Query("card_id") cardId: String,
        @Query("requisite_id") requisiteId: String,
    ): ResponseWrapper<WithdrawInfoRes>

    /**
     * This endpoint takes snake_case names, card_id and requisite_id, unlike the cardId used by
     * the balance and replenish calls. Retrofit turns amount into text through its string
     * conversion.
     */
    @POST("withdrawPreview")
    suspend fun getWithdrawPreview(
        @Query("card_id") cardId: String,
        @Query("requisite_id") requisiteId: String,
        @Query("amount") amount: BigDecimal,
    ): ResponseWrapper<WithdrawPreviewRes>

    // replenishment source Bank Card
    @GET("incoming-payments/terminal")
    suspend fun getTerminal(): ResponseWrapper<NullableItemRes<TerminalRes>>

    /**
     * The result is wrapped twice, DataRes inside ResponseWrapper, so callers unwrap both layers
     * to reach PaymentOrderInfoRes.
     */
    @GET("incoming-payments/payment/init")
    suspend fun initPayment(
        @Query("terminal_id") terminalId: String,
        @Query("balance_id") balanceId: String,
    ): ResponseWrapper<DataRes<PaymentOrderInfoRes>>

    /**
     * status is sent as free text. No fixed set of values is enforced here.
     */
    @GET("incoming-payments/payment/updateStatus")
    suspend fun updatePaymentStatus(
        @Query("order_id") orderId: String,
        @Query("status") status: String,
    ): ResponseWrapper<UpdateStatusRes>

    /**
     * Takes no parameters and returns the ticket description.
     */
    @GET("getBTicketDescription")
    suspend fun getTicketDescription(): ResponseWrapper<TicketDescriptionRes>

    /**
     * type defaults to 2, so callers that omit it send type=2. Because it comes first, skipping it
     * forces cardId and amount to be passed as named arguments.
     */
    @POST("CreateBTicket")
    suspend fun createTicket(
        @Query("type") type: Int = 2,
        @Query("cardId") cardId: String,
        @Query("amount") amount: BigDecimal,
    ): ResponseWrapper<Any>
}
