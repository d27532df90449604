package events

/** Posted on the EventBus by VelreRixApp.clearSession when the user signs out. */
class UserLoggedOutEvent
