package com.lorlerel

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import org.robolectric.Robolectric
import java.io.File
import java.io.InputStream
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.lorlerel.ui.AuthActivity
import com.lorlerel.ui.MainActivity
import com.lorlerel.utils.PreferenceUtility
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.market.MarketApiServer
import java.time.Duration

/** Starts the stand-in market API at the app's base URL for each test, and drives the UI. */
abstract class AppTest {
    lateinit var server: MarketApiServer

    @Before
    fun startServer() {
        server = MarketApiServer().start(BuildConfig.API_BASE_URL)
        PreferenceUtility.init(ApplicationProvider.getApplicationContext())
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        // FileProvider caches its roots process-wide, but each Robolectric test has its own files dir
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun stopServer() = server.shutdown()

    /** Runs the main looper (and lets IO threads work) until [done] holds. */
    fun waitUntil(what: String, timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun waitForToast(text: String) = waitUntil("toast \"$text\"") { ShadowToast.getTextOfLatestToast() == text }

    fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    fun Activity.rows(id: Int) = findViewById<RecyclerView>(id)?.adapter?.itemCount ?: 0

    /** Row [position] of a list, bound by its adapter as the list would bind it. */
    @Suppress("UNCHECKED_CAST")
    fun Activity.row(id: Int, position: Int): View {
        val list = findViewById<RecyclerView>(id)
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
    }

    /** The destination id shown by the activity's nav host. */
    fun FragmentActivity.destination(): Int? =
        (supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController.currentDestination?.id

    /** Logs the sample tenant in through the login screen, as a user does. */
    fun signIn(user: String = "ravi@market.example", password: String = "secret123") {
        ActivityScenario.launch(AuthActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                activity.type(R.id.etUserName, user)
                activity.type(R.id.etPassword, password)
                activity.click(R.id.btnLogin)
                waitUntil("login") { PreferenceUtility.getBoolean("is_loggedin") }
            }
        }
    }

    private val connectivity get() = ApplicationProvider.getApplicationContext<android.content.Context>()
        .getSystemService(ConnectivityManager::class.java)
    private var savedNetwork: android.net.Network? = null

    /** Runs [block] with no network up; [online] inside it brings the network back. */
    fun offline(block: () -> Unit) {
        savedNetwork = connectivity.activeNetwork
        shadowOf(connectivity).setDefaultNetworkActive(false)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        try { block() } finally { online() }
    }

    fun online() {
        shadowOf(connectivity).setDefaultNetworkActive(true)
        shadowOf(connectivity).setActiveNetworkInfo(connectivity.getNetworkInfo(savedNetwork))
    }

    /** The camera app is the host's part: it answers the capture the app asked for with a picture. */
    fun answerCamera(activity: Activity) {
        waitUntil("camera") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val request = shadowOf(activity).nextStartedActivityForResult
        val output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        val target = File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.lastPathSegment!!)
        writePicture(target)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The picker is the host's part: it answers with a picture ([write] makes its content) served by
     * the app's FileProvider, or read through [stream] where the provider hands on another stream.
     */
    fun answerGallery(activity: Activity, name: String, write: (File) -> Unit = { writePicture(it) },
                      stream: ((File) -> InputStream)? = null) {
        waitUntil("picker") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val request = shadowOf(activity).nextStartedActivityForResult
        val picture = File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name).also(write)
        val authority = activity.packageName + ".fileprovider"
        val uri = FileProvider.getUriForFile(activity, authority, picture)
        stream?.let { shadowOf(activity.contentResolver).registerInputStream(uri, it(picture)) }
        Robolectric.buildContentProvider(FileProvider::class.java)
            .create(activity.packageManager.resolveContentProvider(authority, PackageManager.GET_META_DATA))
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the item with [itemId] in the popup menu that is showing. */
    fun pickFromPopupMenu(itemId: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        val popup = shadowOf(ApplicationProvider.getApplicationContext<Application>()).latestPopupWindow
        val list = popup.contentView as? ListView ?: (popup.contentView as ViewGroup).getChildAt(0) as ListView
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).itemId == itemId }
        list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun writePicture(file: File) = file.outputStream().use {
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF2E7D32.toInt()) }
            .compress(Bitmap.CompressFormat.JPEG, 90, it)
    }

    /** The next start of [cls] among the activities started so far, if any. */
    fun started(activity: Activity, cls: Class<*>): Intent? =
        generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }

    /** Opens the main screen, once its dashboard has loaded, for the tenant signed in. */
    fun onMain(block: (MainActivity) -> Unit) = ActivityScenario.launch(MainActivity::class.java).onActivity { activity ->
        waitUntil("dashboard") { activity.findViewById<View>(R.id.llMainView)?.visibility == View.VISIBLE }
        block(activity)
    }

    fun nextActivity(activity: Activity): String? = shadowOf(activity).nextStartedActivity?.component?.className
}
