package sync

import events.SubgroupChangedEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered on the EventBus by VelreRixApp beside SubGroupCacheSync. The first commit gives it no
 * work of its own: it only listens for sub group changes.
 */
class SubGroupMemberSync {

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onEventAsync(event: SubgroupChangedEvent?) = Unit
}
