/*
 * Robolectric test of how VelreRixPlayerView's player listener loads a video and resumes it. A
 * YouTubePlayer built by java.lang.reflect.Proxy records every call as name(args). The test feeds
 * the listener onReady and onVideoDuration and then compares exactly what it asked of the player.
 */
package br.com.velrerix.presentation.youtube

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import br.com.velrerix.R
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class YouTubeActivityTest {
    @Test
    fun aVideoResumesOnceAtItsWatchedShareUnlessNearlyFinished() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), YouTubeActivity::class.java)
            .putExtra("br.com.velrerix.presentation.youtube.video_url", "https://www.youtube.com/watch?v=abcdefghijk")
        val activity = Robolectric.buildActivity(YouTubeActivity::class.java, intent).setup().get()
        val view = activity.findViewById<VelreRixPlayerView>(R.id.player)

        val calls = mutableListOf<String>()
        val player = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(YouTubePlayer::class.java)) { _, method, args ->
            calls += method.name + args.orEmpty().joinToString(",", "(", ")")
            // Boolean methods must get false, because a null return from a method with a primitive
            // result throws when it is unboxed; all other methods get null.
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as YouTubePlayer

        val resumed = view.youtubePlayerListener("https://www.youtube.com/watch?v=abcdefghijk", 40f)
        resumed.onReady(player)
        resumed.onVideoDuration(player, 200f)
        resumed.onVideoDuration(player, 200f)
        // A watched share of 40 on a 200-second video seeks to 40% of 200 = 80, and the second
        // duration report adds no second seek.
        assertEquals(listOf("loadVideo(abcdefghijk,0.0)", "seekTo(80.0)"), calls)

        calls.clear()
        VelreRixPlayerView(activity).youtubePlayerListener("abcdefghijk", 96f).run {
            onReady(player)
            onVideoDuration(player, 200f)
        }
        // At 96 no seek follows, and a bare video id loads just like the full watch URL.
        assertEquals(listOf("loadVideo(abcdefghijk,0.0)"), calls)
    }
}
