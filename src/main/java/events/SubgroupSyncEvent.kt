package events

/** Posted on the EventBus by whoever wants the cached sub group data dropped. */
class SubgroupSyncEvent
