/*
 * Switches Robolectric's content-provider installation on around each test and clears static
 * singletons that would carry one test's app start into the next. beforeTest turns installation on
 * and, by reflection through the sandbox's class loader, resets App Startup's and WorkManager's
 * static instances before the base runner creates the Application. finallyAfterTest turns
 * installation off again once the base runner has finished.
 */
package br.com.velrerix

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Starts the app as a device does: the manifest's content providers (App Startup's initializers among
 * them) are created before the Application's onCreate. Robolectric leaves them out by default. Its tests
 * name the manifest's VelreRixApp in @Config (robolectric.properties gives the others a plain Application)
 * and stop the Koin that KoinInitializer started.
 */
class AppStartRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        // This must come before super.beforeTest, which creates the Application and, with the flag
        // on, the providers.
        installContentProviders(sandbox, true)
        // App Startup keeps its initializers' results in a static instance, which outlives a test in the
        // shared sandbox; a new process starts without it
        sandbox.robolectricClassLoader.loadClass("androidx.startup.AppInitializer").getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        // and WorkManager, which the app's Configuration.Provider starts on first use, likewise
        for (field in listOf("sDelegatedInstance", "sDefaultInstance"))
            sandbox.robolectricClassLoader.loadClass("androidx.work.impl.WorkManagerImpl").getDeclaredField(field)
                .apply { isAccessible = true }.set(null, null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    override fun finallyAfterTest(method: FrameworkMethod) {
        super.finallyAfterTest(method)
        // Turned off again so that later test classes in the shared sandbox get Robolectric's
        // default of no providers.
        installContentProviders(getSandbox(method), false)
    }

    // the sandbox, and so this flag, is shared with the test classes that run after this one
    private fun installContentProviders(sandbox: Sandbox, install: Boolean) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        // Called reflectively by name, so it depends on the test environment having a public
        // setInstallContentProviders(boolean).
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, install)
    }
}
