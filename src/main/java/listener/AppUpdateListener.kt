package listener

/**
 * What an event list hands its adapter as the app-update listener; the highlighted events screen
 * is one.
 */
interface AppUpdateListener
