/*
 * Holds the indicator, the image, the two texts and the card of the live_home_channel_item layout,
 * along with one LiveChannelUI variable. A concrete subclass implements setLiveChannel and decides
 * how the channel fills those views. Generic code reaches the variable through setVariable with
 * BR.liveChannel. The static inflate and bind methods return that subclass typed as this base.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.BR;
import br.com.velrerix.R;
import br.com.velrerix.presentation.live.LiveChannelUI;
import com.google.android.material.card.MaterialCardView;

/** Generated-style base of the layout/live_home_channel_item binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class LiveChannelBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView liveIndicator;

    @NonNull
    public final ImageView channelImage;

    @NonNull
    public final TextView channelName;

    @NonNull
    public final TextView liveLabel;

    @NonNull
    public final MaterialCardView channelCard;

    /**
     * Never written in this class; getLiveChannel returns null until subclass code stores a value.
     */
    @Bindable
    protected LiveChannelUI liveChannel;

    /**
     * Only stores the views that the subclass found, and passes the component, the root and the
     * count of observed fields to ViewDataBinding.
     */
    protected LiveChannelBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView liveIndicator, ImageView channelImage, TextView channelName, TextView liveLabel, MaterialCardView channelCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.liveIndicator = liveIndicator;
        this.channelImage = channelImage;
        this.channelName = channelName;
        this.liveLabel = liveLabel;
        this.channelCard = channelCard;
    }

    public abstract void setLiveChannel(@Nullable LiveChannelUI liveChannel);

    @Nullable
    public LiveChannelUI getLiveChannel() {
        return liveChannel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.liveChannel is accepted and returns true. A value of another type throws
        // ClassCastException, while null is passed on.
        if (BR.liveChannel == variableId) {
            setLiveChannel((LiveChannelUI) variable);
            return true;
        }
        return false;
    }

    @NonNull
    public static LiveChannelBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both inflate overloads use the default binding component; the one-argument form passes
        // null and false.
        return ViewDataBinding.<LiveChannelBindingBase>inflateInternal(inflater, R.layout.live_home_channel_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveChannelBindingBase inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<LiveChannelBindingBase>inflateInternal(inflater, R.layout.live_home_channel_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LiveChannelBindingBase bind(@NonNull View view) {
        // The layout id lets the library pick the binding for the given view; the result is cast
        // to this base.
        return (LiveChannelBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.live_home_channel_item);
    }
}
