/*
 * Robolectric tests that start the package's launch activity as a ReplenishmentActivity and drive
 * its real views through typing, source changes, progress, loading and errors. Rows are reached by
 * their position among the RecyclerView's children, so the tests depend on the mapped row order.
 * Two further tests cover the progress button's clicks and keyboard handling, and the showCamera
 * helper's file and intent.
 */
package cards.baranka

import android.content.Intent
import android.content.pm.*
import android.graphics.*
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore.*
import android.view.View.*
import android.view.inputmethod.InputMethodManager
import android.widget.*
import androidx.recyclerview.widget.RecyclerView
import cards.baranka.features.replenishment.presentation.ui.ReplenishmentActivity
import cards.baranka.presentation.custom_views.ProgressButton
import cards.baranka.presentation.screens.registration.showCamera
import cards.baranka.presentation.screens.replenishmentsource.presentation.model.ReplenishmentSource.*
import cards.baranka.presentation.screens.start.domain.model.BalanceCardModel
import java.io.File
import java.time.Duration
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LauncherActivityTest {
    /**
     * setup takes the activity through create, start and resume, so onCreate has already rendered
     * the first state.
     */
    private val activity = RuntimeEnvironment.getApplication().run {
        val launch = packageManager.getLaunchIntentForPackage(packageName)!!
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<ReplenishmentActivity>, launch).setup().get()
    }
    private val rows = activity.findViewById<RecyclerView>(R.id.rvReplenishment)

    /**
     * Runs main-looper work posted within the next 100 ms, such as layout passes, so the views
     * reflect the latest show.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    private fun row(index: Int) = rows.getChildAt(index)
    /**
     * The button row is the last child because the mapped list puts it after every other row.
     */
    private fun progressButton() = row(rows.childCount - 1) as ProgressButton
    private fun button() = progressButton().findViewById<Button>(R.id.button)
    private fun progressBar() = progressButton().findViewById<ProgressBar>(R.id.progressBar)

    // The start command: saves the screen that the launcher shows.
    @Test
    fun startsAndTypesASum() {
        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val sum = row(0) as EditText
        // The field is cleared and then typed one character per idle, so each keystroke goes
        // through show and a rebind before the next one.
        sum.setText("")
        "150.50".forEach { sum.append("$it"); idle() }
        assertEquals("150.50", sum.text.toString())
        // The state holds the parsed BigDecimal, whose toString keeps the scale, so the value is
        // not shortened to 150.5.
        assertEquals("150.50", activity.state.sum.toString())
        assertTrue(button().isEnabled)
        assertSame(sum, row(0))
        sum.setText("")
        idle()
        // An empty field parses to no sum, and with no sum the button is disabled.
        assertNull(activity.state.sum)
        assertFalse(button().isEnabled)
    }

    @Test
    fun showsEachState() {
        // BankCard with acquiring on yields header, title, email and button rows, so row 2 is the
        // email field.
        activity.show(activity.state.copy(replenishmentSource = BankCard, isAcquiringEnabled = true))
        idle()
        assertEquals("Bank card", (row(1) as TextView).text.toString())
        (row(2) as EditText).setText("driver@mail.ru")
        (row(0) as EditText).setText("5")
        idle()
        assertEquals("driver@mail.ru", activity.state.email)
        assertTrue(button().isEnabled)

        val card = BalanceCardModel("Main")
        // Submitting from a balance source flips isSubmittingWithBalance, and show then rebinds
        // the button row to display progress.
        activity.show(activity.state.copy(replenishmentSource = ReplenishmentBalanceItem(card), isSubmitting = true))
        idle()
        assertEquals(VISIBLE, progressBar().visibility)
        // No idle is needed: the spinner, error text and title are set directly in show.
        activity.show(activity.state.copy(isSubmitting = false, isLoading = true, error = "No network", selectedBalanceCard = card))
        val spinner = activity.findViewById<ImageView>(R.id.replenishmentSpinner)
        assertTrue(spinner.isShown)
        assertEquals(800L, spinner.animation.duration)
        assertEquals("No network", activity.findViewById<TextView>(R.id.tvReplenishmentError).text)
        assertEquals("Main", activity.title)
    }

    @Test
    fun progressButtonIgnoresClicksWhileLoading() {
        var clicks = 0
        progressButton().setOnClickListener { clicks++ }
        progressButton().isEnabled = true
        assertEquals("Top up", button().text)
        // While progress shows, the text is hidden and clicks never reach the listener, even after
        // new text is set.
        progressButton().showProgress(true)
        progressButton().setText("Pay")
        button().performClick()
        assertEquals(listOf(VISIBLE, "", 0), listOf(progressBar().visibility, button().text, clicks))

        progressButton().showProgress(false)
        val keyboard = activity.getSystemService(InputMethodManager::class.java)
        keyboard.showSoftInput(row(0), 0)
        button().performClick()
        assertEquals(listOf(GONE, "Pay", 1), listOf(progressBar().visibility, button().text, clicks))
        // Once progress ends, the latest text returns, one click reaches the listener, and the
        // soft keyboard is hidden.
        assertFalse(shadowOf(keyboard).isSoftInputVisible)
    }

    @Test
    fun showCameraStartsTheCameraAppOnAFileInCache() {
        var photo: File? = null
        // No activity can handle the capture intent yet, so showCamera starts nothing and never
        // calls back.
        activity.showCamera(7, "my photo") { photo = it }
        assertNull(photo)
        assertNull(shadowOf(activity).nextStartedActivity)

        val camera = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } }
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(ACTION_IMAGE_CAPTURE), camera)
        activity.showCamera(7, "my photo") { photo = it }
        // The photo file lives directly in the cache directory. Its name starts with the title,
        // with the space turned into an underscore.
        assertEquals(activity.cacheDir, photo!!.parentFile)
        assertTrue(photo!!.name.startsWith("my_photo"))
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(listOf(7, ACTION_IMAGE_CAPTURE), listOf(started.requestCode, started.intent.action))
        val uri = started.intent.getParcelableExtra(EXTRA_OUTPUT, Uri::class.java)
        // The camera receives the file as a content URI that ends in the file name, not as a file
        // path.
        assertEquals("content://taxi.omtaxi.provider/photos/${photo!!.name}", uri.toString())
    }
}
