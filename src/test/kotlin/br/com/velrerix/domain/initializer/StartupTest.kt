/*
 * Starts VelreRixApp under AppStartRunner and checks that the manifest's initializers ran before
 * use. Paper works without init, and the process lifecycle is CREATED.
 */
package br.com.velrerix.domain.initializer

import br.com.velrerix.stopApp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import br.com.velrerix.AppStartRunner
import br.com.velrerix.VelreRixApp

@RunWith(AppStartRunner::class)
@Config(application = VelreRixApp::class)
class StartupTest {
    @After
    fun tearDown() = stopApp()

    @Test
    fun theManifestsInitializersRunBeforeTheAppIsUsed() {
        // no Paper.init here: the manifest's PaperInitializer did it
        Paper.book("startup").write("key", "value")
        assertEquals("value", Paper.book("startup").read<String>("key"))
        assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().lifecycle.currentState)
    }
}
