package events

/** Posted on the EventBus by the login when a user signs in. */
class UserLoggedInEvent
