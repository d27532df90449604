/*
 * Binds one EventSiteModel, the speaker, into a card: name and description texts, plus an image
 * loaded from the model's thumbnail URL. setSpeaker marks bit 0x1 and requests a rebind.
 * executeBindings copies the three values into the views whenever the speaker bit or the
 * full-rebind bit 0x2 is set. A null speaker writes null to both texts and passes a null URL to
 * the image loader.
 */
package app.databinding;

import br.com.velrerix.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.event.model.EventSiteModel;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.BindingAdapters;

public class EventSpeakerItemBinding extends EventSpeakerItemBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    /**
     * The root card sits in slot 0; the other views come through the base constructor.
     */
    public final MaterialCardView cardView;

    static {
        // Slots 4 and 5 have ids but no expressions; they are handed to the base constructor.
        sViewsWithIds.put(R.id.event_speaker_item_content, 4);
        sViewsWithIds.put(R.id.event_speaker_item_see_more, 5);
    }

    public EventSpeakerItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes,
        sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId
        , Object object
        , int fieldId) {
        return false;
    }

    @Override
    public void setSpeaker(EventSiteModel speaker) {
        // Stored before the flag is set, so the next pass reads the new speaker.
        this.speaker = speaker;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EventSiteModel speaker = this.speaker;
        // 0x3 is speaker (0x1) or full (0x2). Example: right after construction the flags are 0x2,
        // which is non-zero, so the views are bound even if setSpeaker was never called, and they
        // receive nulls.
        long speakerFlags = dirtyFlags & 0x3L;
        String description;
        String name;
        String thumbUrl;
        if (speakerFlags != 0L && speaker != null) {
            thumbUrl = speaker.getThumbUrl();
            description = speaker.getDescription();
            name = speaker.getName();
        } else {
            description = null;
            name = null;
            thumbUrl = null;
        }
        if (speakerFlags != 0L) {
            TextViewBindingAdapter.setText(nameText, name);
            // Only the URL is supplied; the six other loader arguments are null.
            BindingAdapters.loadImage(image, thumbUrl, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(summaryText, description);
        }
    }

    public EventSpeakerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[4], (AppCompatTextView) bindings[3], (RoundCornerImageView) bindings[1],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5]);
        nameText.setTag(null);
        image.setTag(null);
        summaryText.setTag(null);
        cardView = (MaterialCardView) bindings[0];
        cardView.setTag(null);
        setRootTag(root);
        // Requests the first full pass once all views are in place.
        invalidateAll();
    }
}
