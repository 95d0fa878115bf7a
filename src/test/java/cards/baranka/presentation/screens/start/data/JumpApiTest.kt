/*
 * Runs JumpApi against a local MockWebServer. One test checks that calls produce the expected HTTP
 * method, path and query string. The other checks that wrapped JSON bodies decode into nested
 * response types.
 */
package cards.baranka.presentation.screens.start.data

import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class JumpApiTest {
    private val server = MockWebServer()
    private val api = createJumpApi(server.url("/").toString())

    /**
     * Queues one response per body, and the server answers requests in that order.
     */
    private fun respond(vararg bodies: String) = bodies.forEach { server.enqueue(MockResponse().setBody(it)) }

    @Test
    fun sendsMethodPathAndQueryKeys() = runBlocking {
        // One empty object per call, because each call uses up one queued response.
        respond("{}", "{}", "{}")
        api.getStartWidgets(55.75, 37.62)
        api.getWithdrawPreview("c1", "r1", BigDecimal("1500.50"))
        // BigDecimal.TEN is sent as 10, and 1500.50 keeps its scale.
        api.createTicket(cardId = "c1", amount = BigDecimal.TEN)
        listOf(
            "GET /getBStartWidgets?lat=55.75&long=37.62",
            "POST /withdrawPreview?card_id=c1&requisite_id=r1&amount=1500.50",
            "POST /CreateBTicket?type=2&cardId=c1&amount=10",
        ).forEach { assertEquals(it, server.takeRequest().run { "$method $path" }) }
    }

    @Test
    fun decodesWrappedResponses() = runBlocking {
        respond("""{"data":{"item":{"id":"t1"}}}""", """{"data":{}}""", """{"data":{"data":{"order_id":"o1"}}}""")
        assertEquals("t1", api.getTerminal().data.item!!.id)
        // A data object without an item key decodes to a null item rather than failing.
        assertNull(api.getTerminal().data.item)
        assertEquals("o1", api.initPayment("t1", "b1").data.data.orderId)
    }
}
