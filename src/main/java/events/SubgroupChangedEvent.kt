package events

/** Posted on the EventBus by the splash and the sub group lookup when the session's sub group may have changed. */
class SubgroupChangedEvent
