/*
 * Its handler is marked for EventBus ASYNC delivery, which runs it on a background thread, and its
 * body does nothing with the event.
 */
package sync

import events.SubgroupChangedEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered on the EventBus by VelreRixApp beside SubGroupCacheSync; it listens for sub group
 * changes and has no work of its own to do on them.
 */
class SubGroupMemberSync {

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onEventAsync(event: SubgroupChangedEvent?) = Unit
}
