/*
 * Stacks two full-size ImageViews in a FrameLayout: a centre-cropped background with a fit-centred
 * foreground over it. setPlaceholder shows its drawable in the foreground at once and passes it to
 * every later request. loadImage fetches the url once through Glide as a bitmap. When the bitmap
 * arrives, the foreground shows it unchanged, a second Glide request blurs it into the background,
 * and onLoaded receives it. If the load fails, only onFailed runs.
 */
package br.com.velrerix.presentation.base.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.velrerix.presentation.preach.fragments.preach_list.BlurTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** An image shown whole over a blurred, cropped copy of itself that fills the view. */
public class BlurredImageView extends FrameLayout {

    private final ImageView background;
    private final ImageView image;
    private Drawable placeholder;

    public BlurredImageView(Context context) {
        this(context, null);
    }

    public BlurredImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        background = new ImageView(context);
        background.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Added in this order so that the sharp image draws over the blurred background.
        addView(background, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPlaceholder(Drawable placeholder) {
        this.placeholder = placeholder;
        image.setImageDrawable(placeholder);
    }

    /**
     * Loads the image at url; onFailed runs when it cannot be loaded, onLoaded with the bitmap once
     * it shows.
     */
    public void loadImage(String url, Function0<Unit> onFailed, Function1<Bitmap, Unit> onLoaded) {
        Glide.with(getContext())
                .asBitmap()
                .load(url)
                .placeholder(placeholder)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        image.setImageBitmap(resource);
                        // The bitmap already in memory is loaded, so no second fetch of the url
                        // happens; only BlurTransformation is applied, and Glide manages that
                        // request for the background view.
                        Glide.with(getContext()).load(resource).transform(new BlurTransformation(getContext())).into(background);
                        onLoaded.invoke(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // Only the callback runs here; the foreground keeps whatever it was
                        // showing, such as the placeholder.
                        onFailed.invoke();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable cleared) {
                        // Glide calls this when the request is cleared; showing the given drawable
                        // keeps the view from drawing a bitmap Glide may reuse.
                        image.setImageDrawable(cleared);
                    }
                });
    }
}
