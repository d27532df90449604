package events

/** Posted on the EventBus by VelreRixApp.clearSession once the session is wiped. */
class SessionClearedEvent
