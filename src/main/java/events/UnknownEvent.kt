package events

/** Posted on the EventBus by the splash after its start events. */
class UnknownEvent
