/*
 * Fills an about screen once, in onCreate, with app details (label, a fixed version string, the
 * signed-in user's email) and device details (model, Android release, battery percentage, free
 * storage and free RAM). Each show* step writes straight into the view binding. The share button
 * renders the printScreen view into a JPEG in the cache directory and offers it through a chooser
 * as a FileProvider content URI.
 */
package br.com.velrerix.presentation.settings.about_app

import session.SessionManager
import android.app.ActivityManager
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.StatFs
import android.view.View
import androidx.core.content.FileProvider
import app.databinding.AboutTheAppActivityBinding
import br.com.velrerix.R
import br.com.velrerix.presentation.base.activity.BaseActivity
import java.io.File
import java.io.FileOutputStream
import viewbinding.viewBinding

class AboutTheAppActivity : BaseActivity() {
    private val binding: AboutTheAppActivityBinding by viewBinding(R.layout.about_the_app_activity)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar()
        loadAppInfo()
        loadDeviceInfo()
        setupShareButton()
    }

    private fun setupToolbar() {
        setupToolbar(binding.toolbar)
        title = getString(R.string.settings_home_toolbar_title)
    }

    private fun setupShareButton() {
        binding.shareApp.setOnClickListener { onShareClicked(it) }
    }

    private fun onShareClicked(view: View) {
        captureAndShare(binding.printScreen)
    }

    private fun showAppName() {
        binding.appName.text = packageManager.getApplicationLabel(applicationInfo).toString()
    }

    private fun showAppVersion() {
        binding.appVersionTv.text = "34.3.0"
    }

    private fun showBatteryLevel() {
        // A null receiver registers nothing; the call only returns the last sticky
        // ACTION_BATTERY_CHANGED intent, or null if there is none.
        val batteryStatus: Intent? =
            IntentFilter(Intent.ACTION_BATTERY_CHANGED).let { iFilter ->
                registerReceiver(null, iFilter)
            }

        val level: Int = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale: Int = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
        // Level is divided by scale to give a fraction, so level 45 and scale 100 give 0.45 * 100
        // = 45.0, shown as 45.
        val batteryPercentage = level.toFloat() / scale * 100
        binding.batteryPercentage.text = getString(R.string.android_battery, batteryPercentage.toInt())
    }

    private fun showUserEmail() {
        SessionManager.getInstance().user?.let {
            binding.userEmail.text = it.user?.email
        }
    }

    private fun showDeviceModel() {
        binding.deviceModel.text = android.os.Build.MODEL
    }

    private fun showOsVersion() {
        binding.osVersionTv.text = getString(R.string.android_version, Build.VERSION.RELEASE)
    }

    private fun showRamSize() {
        // getMemoryInfo fills the object passed in, so the same MemoryInfo holds the results after
        // the call.
        val memoryInfo = ActivityManager.MemoryInfo().also {
            (getSystemService(ACTIVITY_SERVICE) as ActivityManager).apply { getMemoryInfo(it) }
        }
        val availableMemory = memoryInfo.availMem
        // Integer division truncates: 1.5 GiB (1610612736 bytes) gives 1 and shows "1 GB", while
        // 800 MiB gives 0 and falls back to "800 MB".
        val gb = availableMemory / (1024 * 1024 * 1024)
        val availableMemoryInGb = if (gb < 1) "${availableMemory / (1024 * 1024)} MB" else "$gb GB"
        binding.ram.text = availableMemoryInGb
    }

    private fun showStorageSize() {
        // StatFs measures the file system holding the app's private "dummy" directory, which
        // getDir creates if it is missing.
        val stat = StatFs(getDir("dummy", 0).absolutePath)

        val availableMemory: Long = stat.availableBytes
        val gb = availableMemory / (1024 * 1024 * 1024)
        val availableMemoryInGb = if (gb < 1) "${availableMemory / (1024 * 1024)} MB" else "$gb GB"
        binding.storage.text = availableMemoryInGb
    }

    /**
     * createBitmap throws if the view's width or height is zero, so this only works once the view
     * has been laid out, as it is by the time of a click.
     */
    private fun captureAndShare(view: View) {
        // Create a bitmap with the same dimensions as the View
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)

        // Create a canvas to draw the View onto the bitmap
        val canvas = Canvas(bitmap)

        // Draw the View on the canvas
        view.draw(canvas)

        // Every share writes the same file name, so the previous screenshot is overwritten.
        val cachePath = File(cacheDir, ".")
        cachePath.mkdirs()
        val file = File(cachePath, "screenshot.jpg")

        // Create a FileOutputStream to save the bitmap
        val outputStream = FileOutputStream(file)

        // Compress the bitmap as JPEG and write it to the output stream
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)

        // Close the output stream
        outputStream.close()

        // Get the content URI for the screenshot file
        val uri = FileProvider.getUriForFile(
            this,
            applicationContext.packageName + ".provider",
            file
        )

        // The URI above needs a FileProvider with the package name plus ".provider" as its
        // authority and a path covering cacheDir, or getUriForFile throws.
        val shareIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "image/jpeg"
            putExtra(Intent.EXTRA_STREAM, uri)
            // The grant flags let the app picked in the chooser open the content URI.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        }
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_app_title)))
    }

    private fun loadAppInfo() {
        showAppName()
        showAppVersion()
        showUserEmail()
    }

    private fun loadDeviceInfo() {
        showDeviceModel()
        showOsVersion()
        showBatteryLevel()
        showStorageSize()
        showRamSize()
    }
}
