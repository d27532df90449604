package br.com.velrerix.domain.initializer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import br.com.velrerix.AppStartRunner

@RunWith(AppStartRunner::class)
class StartupTest {
    @Test
    fun theManifestsInitializersRunBeforeTheAppIsUsed() {
        // no Paper.init here: the manifest's PaperInitializer did it
        Paper.book("startup").write("key", "value")
        assertEquals("value", Paper.book("startup").read<String>("key"))
        assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().lifecycle.currentState)
    }
}
