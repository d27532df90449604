/*
 * Drives the app under Robolectric the way a device would, and gives the start tests shared steps
 * for it. LaunchApp.launch starts StandInBackend and opens the launcher intent. It then idles the
 * main looper in real time, follows each activity the app starts, draws the last screen to a PNG
 * and prints its texts. The helpers rest on await, which idles the looper in 50 ms steps until a
 * read gives a value or 10 s pass. open, nextScreen and openEntry chain screens through await,
 * while signInToHome, showText and shownField wait on views with it. stopApp must end every test
 * started on VelreRixApp.
 */
package br.com.velrerix

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.widget.CompoundButton
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlinx.coroutines.cancel
import java.nio.file.Paths
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.StandInBackend

/**
 * Not a test: starts the app. The stand-in backend listens on the port of koin.properties' api.base.url
 * (8080), then the manifest's LAUNCHER activity starts as on a device, runs for -Dsettle.ms (default 5000)
 * and its screen goes to target/screenshots/launch.png; the texts it shows are printed.
 * Run: mvn -q test -Dtest=LaunchApp   (a plain `mvn test` leaves it out: the name matches no test pattern)
 */
@RunWith(AppStartRunner::class)
@Config(application = VelreRixApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    @Test
    fun launch() {
        // The port is fixed rather than 0 because nothing here hands the backend's URL to the app,
        // so the app must find it where its own configuration points.
        val backend = StandInBackend.start(Paths.get("stubs/backend-data.json"), 8080)
        try {
            val context = ApplicationProvider.getApplicationContext<android.content.Context>()
            // The package manager resolves the manifest's LAUNCHER entry. A null result means none
            // is declared, and error ends the run at once.
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: error("no LAUNCHER activity")
            // It is a var because the loop below replaces it with each screen the app starts, so
            // the screenshot and texts come from the last one.
            var activity: Activity = open(intent)
            // toLong throws on a non-numeric settle.ms, and finally still stops the backend. For
            // example, -Dsettle.ms=2000 gives at most about 40 rounds of 50 ms idling plus 50 ms
            // sleep.
            val end = System.currentTimeMillis() + (System.getProperty("settle.ms") ?: "5000").toLong()
            while (System.currentTimeMillis() < end) {
                // the app's clock moves with the run's, so timers (the splash's) fire as on a device
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
                // follow the screens the app starts, as the system would
                shadowOf(activity).nextStartedActivity?.let { next ->
                    val cls = next.component?.className?.let { Class.forName(it) }
                    // Only a class that is an Activity is built. Class.forName throws
                    // ClassNotFoundException for a name it cannot load, so such an intent is not
                    // skipped.
                    if (cls != null && Activity::class.java.isAssignableFrom(cls))
                        // setup() takes the new screen through create, start and resume, and
                        // passing the intent lets its extras reach the screen.
                        activity = Robolectric.buildActivity(cls.asSubclass(Activity::class.java), next).setup().get()
                }
                // idleFor moves only the main looper's clock, so this real sleep gives the app's
                // worker threads, such as its network calls, time to answer between turns.
                Thread.sleep(50)
            }
            // The decor view covers the whole window, toolbar included, so the image is what the
            // screen shows.
            val root = activity.window.decorView
            val png = File("target/screenshots").apply { mkdirs() }.resolve("launch.png")
            // coerceAtLeast(1) keeps createBitmap from rejecting a zero size when the window was
            // never laid out. Such a screen gives a 1×1 image.
            Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888).also {
                root.draw(Canvas(it))
                // PNG is lossless, so the quality of 100 has no effect. use closes the stream even
                // if compress throws.
                png.outputStream().use { out -> it.compress(Bitmap.CompressFormat.PNG, 100, out) }
            }
            println("SCREEN ${activity.javaClass.name} -> ${png.absolutePath}")
            // The texts come in depth-first tree order, so they are printed top to bottom as the
            // layout nests them.
            texts(root).forEach { println("  $it") }
        } finally {
            // Koin is stopped so that a later run in the same JVM can start its own graph.
            org.koin.core.context.stopKoin()
            backend.stop()
        }
    }

}

/**
 * Ends a start test's app: its background terms-of-use check (VelreRixApp's scope) is cancelled before Koin
 * stops, as the end of its process would; left running, it would fail in a later test's coroutines.
 */
internal fun stopApp() {
    // get(app) throws if the application the runner created is not a VelreRixApp, since the field
    // belongs to that class.
    val app = ApplicationProvider.getApplicationContext<android.content.Context>()
    (VelreRixApp::class.java.getDeclaredField("scope").apply { isAccessible = true }.get(app) as kotlinx.coroutines.CoroutineScope).cancel()
    // Koin goes only after the scope is cancelled, so no coroutine still running can ask for a
    // dependency once the graph is gone.
    org.koin.core.context.stopKoin()
}

/** The activity an intent names, created and resumed as the system would. */
internal fun open(intent: Intent): Activity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

/** Taps [text] on [from] and opens the screen that the tap starts: a menu entry, a list row, a button. */
internal fun openEntry(from: Activity, text: String): Activity {
    // clickText throws when the text is not shown, so a missing entry fails here rather than after
    // the 10 s wait in nextScreen.
    clickText(from.window.decorView, text)
    return open(nextScreen(from))
}

/**
 * The next screen that the app starts from [from], the terms of use left aside: after sign-in the app
 * opens the member's pending terms at its own pace, in between the screens a test taps its way to.
 */
internal fun nextScreen(from: Activity): Intent = await {
    // generateSequence takes the started intents one by one and drops each terms-of-use intent.
    // Once none is left it yields null, the sequence ends and await idles and tries again. Intents
    // taken here are no longer returned by nextStartedActivity.
    generateSequence { shadowOf(from).nextStartedActivity }
        .firstOrNull { it.component?.className != br.com.velrerix.presentation.termsofuse.TermsOfUseActivity::class.java.name }
}

/** Runs the main looper, as the clock moves, until [read] gives a value (10 s at most). */
internal fun <T> await(read: () -> T?): T {
    // The deadline is wall-clock time, so a slow machine gets fewer rounds, not more time.
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        // idleFor moves the paused looper clock by 50 ms and runs whatever falls due, so delays
        // the app posts pass in step with the polling.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        // let is inline, so this return leaves await itself with the first non-null value.
        read()?.let { return it }
        Thread.sleep(20)
    }
    // An AssertionError makes JUnit report a timeout as a test failure.
    throw AssertionError("not reached")
}

/** What the stand-in answers on [path] to [caller] (the seeded member by default): how a test reads back what a job stored. */
internal fun StandInBackend.read(path: String, caller: String = "member@example.org:stand-in-key-1"): String =
    java.net.URL(baseUrl() + path).openConnection().apply { setRequestProperty("Authorization", "ApiKey $caller") }
        .getInputStream().reader().readText()

/** The objects of the list that the stand-in keeps under [path], as [caller] reads them. */
internal fun StandInBackend.stored(path: String, caller: String = "member@example.org:stand-in-key-1"): List<com.google.gson.JsonObject> =
    com.google.gson.JsonParser.parseString(read(path, caller)).asJsonObject.getAsJsonArray("objects").map { it.asJsonObject }

/**
 * From the launcher, through the login screen with a seeded member, to the home (as AppStartTest checks),
 * for tests on AppStartRunner with VelreRixApp: the start of every job that the home's tabs and menus open.
 */
internal fun signInToHome(backend: StandInBackend, email: String = "member@example.org", password: String = "member-pass"): Activity {
    val app = ApplicationProvider.getApplicationContext<android.content.Context>()
    // With no saved session the splash is expected to start the login screen, and the cast on the
    // next line enforces that.
    val splash = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    // The cast throws ClassCastException when the splash starts a screen other than LoginActivity.
    val login = open(await { shadowOf(splash).nextStartedActivity }) as br.com.velrerix.presentation.user.login.LoginActivity
    login.binding.loginEdtEmail.setText(email)
    login.binding.loginEdtPassword.setText(password)
    // The click handler runs at once, but the screen that sign-in opens is only picked up by the
    // await below.
    login.binding.loginButton.performClick()
    // the terms of use may open meanwhile (AppStartTest and its own test cover them): the home is awaited
    return open(await { shadowOf(login).nextStartedActivity?.takeIf { it.component?.className == br.com.velrerix.activities.HomeActivity::class.java.name } })
}

/** Waits until [root] shows [text], scrolling its lists down meanwhile (their rows below the screen are not laid out). */
internal fun showText(root: View, text: String) = await {
    // Lists are collected depth-first, and the search stops descending at a RecyclerView because
    // its rows are reached by scrolling.
    fun lists(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }
    // Each miss scrolls every list down 100 px before await idles again, so a row further down
    // shows after a few rounds. A hit returns the whole text list, not only the match.
    texts(root).takeIf { text in it } ?: run { lists(root).forEach { it.scrollBy(0, 100) }; null }
}

/** The shown text's view (not a field's; a check box toggles), or the nearest of its parents that takes clicks, is clicked. */
internal fun clickText(root: View, text: String) {
    fun find(view: View): View? = when {
        // A hidden view hides its subtree, so a section that is gone or invisible never yields a
        // match.
        view.visibility != View.VISIBLE -> null
        // Fields are left out so that typed input never counts as a label. The match is on the
        // whole text and is case-sensitive.
        view is TextView && view !is EditText && view.text.toString() == text -> view
        // Children are tried in order and the first match wins, so among duplicates the one
        // earlier in the tree is clicked.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    var view = find(root)
    // The climb stops at a view with a listener or at a CompoundButton, which toggles on click
    // without one. If no parent qualifies, view becomes null.
    while (view != null && !view.hasOnClickListeners() && view !is CompoundButton) view = view.parent as? View
    // The !! throws when no matching text or clickable ancestor exists, which fails the test here.
    view!!.performClick()
}

/** The non-blank texts a view tree shows. */
internal fun texts(view: View): List<String> = when {
    // A hidden parent drops out before its children are looked at, so checking each view's own
    // visibility is enough.
    view.visibility != View.VISIBLE -> emptyList()
    // Buttons, check boxes and fields are TextViews too, so their labels and typed contents count
    // here, unlike in clickText.
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The field that [root] shows with [hint] (fields hidden with their section are left out). */
internal fun shownField(root: View, hint: String): EditText = await {
    fun find(view: View): EditText? = when {
        // isShown also needs every parent visible and the view attached to a window, so a field in
        // a collapsed section is skipped.
        !view.isShown -> null
        // The hint must equal the given text exactly. A field with no hint never matches.
        view is EditText && view.hint?.toString() == hint -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    // A null result makes await idle and look again, so a form that appears later is still found
    // within 10 s.
    find(root)
}

/** A new card typed into the card form that [root] shows (the payment form's, or the new-card screen's). */
internal fun typeCard(root: View, number: String) {
    // setText fires each field's text watchers as typing would. Each field is awaited on its own,
    // so a field that never shows fails after 10 s.
    shownField(root, "Card number").setText(number)
    shownField(root, "Name on the card").setText("MEMBER ONE")
    shownField(root, "Expiry month").setText("12")
    shownField(root, "Expiry year").setText("2030")
}
