package events

import android.app.Application

/** Posted on the EventBus by the splash once the app starts. */
class AppInitEvent(val application: Application)
