/*
 * Binds one FeelingTypeItem into a selectable tile. The item's presentation supplies an image
 * resource and a text resource id, and its isSelected LiveData drives the selected state of the
 * inner layout. Three bits track changes: 0x1 the selected LiveData, 0x2 the item set through
 * setFeeling, 0x4 a full rebind. A new selection value sets only 0x1, so that pass touches just
 * the selected state and leaves image and text alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import br.com.velrerix.presentation.feeling.entities.FeelingTypePresentation;
import br.com.velrerix.presentation.feeling.pages.main.FeelingTypeItem;

import app.binding.BindingAdapters;

public class FeelingTypeBinding extends FeelingTypeBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view needs an id mapping; slots 0 to 3 are all bound views.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;
    public final LinearLayoutCompat layout;
    public final AppCompatImageView imageView;
    public final TextView textView;

    public FeelingTypeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes,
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
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId
        , Object object
        , int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedLiveData((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setFeeling(FeelingTypeItem feeling) {
        this.feeling = feeling;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public final boolean onChangeSelectedLiveData(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Called for the LiveData registered under local id 0; only a whole-value
                    // change (fieldId 0) marks 0x1.
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FeelingTypeItem feeling = this.feeling;
        // Stays false when the LiveData is absent or holds null.
        boolean isSelected = false;
        long selectionFlags = dirtyFlags & 0x7L;
        int image;
        int textResourceId;
        if (selectionFlags != 0L) {
            // 0x6 is item or full. When only the selection changed (0x1), image and text stay 0
            // here and are not written below.
            if ((dirtyFlags & 0x6L) != 0L) {
                FeelingTypePresentation presentation;
                if (feeling != null) {
                    presentation = feeling.getPresentation();
                } else {
                    presentation = null;
                }
                if (presentation != null) {
                    image = presentation.getImage();
                    textResourceId = presentation.getTextResourceId();
                } else {
                    // Zero is used when the item or its presentation is null.
                    textResourceId = 0;
                    image = 0;
                }
            } else {
                textResourceId = 0;
                image = 0;
            }
            LiveData selectedLiveData;
            if (feeling != null) {
                // Re-read and re-registered on every pass with any of the three bits set, so a new
                // item replaces the observed LiveData.
                selectedLiveData = feeling.isSelected();
            } else {
                selectedLiveData = null;
            }
            updateLiveDataRegistration(0, selectedLiveData);
            // safeUnbox turns a null Boolean into false, for example before the LiveData has a
            // value.
            isSelected = ViewDataBinding.safeUnbox(selectedLiveData != null ? (Boolean) selectedLiveData.getValue() : null);
        } else {
            textResourceId = 0;
            image = 0;
        }
        // Written whenever any of the three bits is set.
        if (selectionFlags != 0L) {
            BindingAdapters.setSelectedState(layout, isSelected);
        }
        // Image and text change only with the item or a full pass, never with the selection alone.
        if ((dirtyFlags & 0x6L) != 0L) {
            BindingAdapters.setImageResourceId(imageView, image);
            BindingAdapters.setTextRes(textView, textResourceId);
        }
    }

    public FeelingTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observed fields, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        layout = (LinearLayoutCompat) bindings[1];
        layout.setTag(null);
        imageView = (AppCompatImageView) bindings[2];
        imageView.setTag(null);
        textView = (TextView) bindings[3];
        textView.setTag(null);
        setRootTag(root);
        // Called after all four views are assigned, since the full pass it requests writes into
        // them.
        invalidateAll();
    }
}
