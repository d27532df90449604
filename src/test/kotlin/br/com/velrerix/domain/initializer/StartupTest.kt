package br.com.velrerix.domain.initializer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import br.com.velrerix.presentation.cell.management.worker.UpdateNomenclatureWorker
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import br.com.velrerix.AppStartRunner
import br.com.velrerix.VelreRixApp

@RunWith(AppStartRunner::class)
@Config(application = VelreRixApp::class)
class StartupTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun theManifestsInitializersRunBeforeTheAppIsUsed() {
        // no Paper.init here: the manifest's PaperInitializer did it
        Paper.book("startup").write("key", "value")
        assertEquals("value", Paper.book("startup").read<String>("key"))
        assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().lifecycle.currentState)
        // the nomenclature update is queued on WorkManager
        val app = ApplicationProvider.getApplicationContext<VelreRixApp>()
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosByTag(UpdateNomenclatureWorker::class.java.name).get().size)
    }
}
