/*
 * Binds a channel card to a LiveChannelUI variable set through setLiveChannel. The variable is not
 * observed, so only setLiveChannel (bit 0) and invalidateAll (bit 1) mark work. executeBindings
 * copies and clears the bits and, when either bit is set, loads the image, writes the name, and
 * shows or hides the live-only views from the channel's live flag.
 */
package app.databinding;

import br.com.velrerix.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import br.com.velrerix.presentation.live.LiveChannelUI;
import br.com.velrerix.presentation.live.home.LiveChannelImageKt;

import com.google.android.material.card.MaterialCardView;

public class LiveChannelBinding extends LiveChannelBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are no included layouts and no id-only views; all 7 slots are views whose tags the
        // constructor clears.
        sViewsWithIds = null;
    }

    /**
     * logoView and overlayView come from slots 3 and 4 and share the live visibility set in
     * executeBindings.
     */
    public final ImageView logoView;
    public long mDirtyFlags;
    public final View overlayView;

    public LiveChannelBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, LiveChannelBinding.sIncludes, LiveChannelBinding.sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The base class is given 0 observed fields; a new channel arrives only through
        // setLiveChannel.
        return false;
    }

    @Override
    public void setLiveChannel(final LiveChannelUI liveChannel) {
        this.liveChannel = liveChannel;
        synchronized (this) {
            // Bit 0 (value 1) lies inside the 0x3 mask, so the next pass redraws everything from
            // the new channel.
            mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(BR.liveChannel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final LiveChannelUI liveChannel = this.liveChannel;
        int liveVisibility = 0;
        String name = null;
        // With a null channel, live stays false and name stays null. The name is cleared and the
        // live-only views end up hidden, while the image and animation helpers still receive the
        // null channel.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            boolean live;
            if (liveChannel != null) {
                live = liveChannel.isLive();
                name = liveChannel.getName();
            }
            else {
                live = false;
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                dirtyFlags |= (live ? 8L : 4L);
            }
            // Live-only views are hidden when the channel is not live
            if (live) {
                // 0 and 8 are the platform values View.VISIBLE and View.GONE.
                liveVisibility = 0;
            } else {
                liveVisibility = 8;
            }
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            LiveChannelImageKt.loadImage(this.channelImage, liveChannel);
            this.liveIndicator.setVisibility(liveVisibility);
            // The animation helper is called on every pass that reaches here, whether or not the
            // channel is live.
            LiveChannelImageKt.startLiveAnimation(this.liveIndicator, liveChannel);
            this.logoView.setVisibility(liveVisibility);
            this.overlayView.setVisibility(liveVisibility);
            this.liveLabel.setVisibility(liveVisibility);
            TextViewBindingAdapter.setText(this.channelName, name);
        }
    }

    public LiveChannelBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (ImageView)array[1], (ImageView)array[5], (TextView)array[6], (TextView)array[2], (MaterialCardView)array[0]);
        // -1 marks every bit pending during wiring; invalidateAll then sets bit 1 and schedules
        // the first pass.
        this.mDirtyFlags = -1;
        this.channelImage.setTag(null);
        this.liveIndicator.setTag(null);
        final ImageView logoView = (ImageView)array[3];
        (this.logoView = logoView).setTag(null);
        (this.overlayView = (View)array[4]).setTag(null);
        this.liveLabel.setTag(null);
        this.channelName.setTag(null);
        this.channelCard.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
