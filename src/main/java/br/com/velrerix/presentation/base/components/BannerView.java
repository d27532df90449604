/*
 * Shows promotional banners inside a card: a single banner becomes one image view, while several
 * become a swipeable pager with a circle indicator that advances on its own. setBanners copies the
 * list, clears old views and the timer, then builds one of the two layouts. In pager mode the
 * adapter starts a CountDownTimer once a chosen page's image has loaded. The timer then moves one
 * page forward every 4 seconds, wraps to the first page and restarts itself. Focus, visibility,
 * touch and detach events pause, resume or discard it, and autoScrolling records whether it is
 * meant to be running.
 */
package br.com.velrerix.presentation.base.components;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import br.com.velrerix.R;
import br.com.velrerix.presentation.youtube.YouTubeActivity;

import com.google.android.material.card.MaterialCardView;

import app.ui.BannerUI;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import util.ContextExtensionsKt;
import utils.DimenUtils;

import org.apache.commons.lang.StringUtils;

public class BannerView extends MaterialCardView {

    /**
     * Only setupPager creates this, so with a single banner it stays null and startTimer does
     * nothing.
     */
    public ViewPagerCustomDuration viewPager;

    /**
     * startTimer creates this lazily and onDetachedFromWindow sets it back to null; onImageLoaded
     * treats null as not started yet.
     */
    public CountDownTimer timer;
    /**
     * Raw copy made in setBanners; readers cast each item to BannerUI.
     */
    public List banners;

    public interface BannerAddedListener {
    }

    @Nullable
    public Drawable placeholder;
    public float cornerRadius;
    /**
     * True while the countdown is meant to run; startTimer checks it so it does not restart a
     * countdown that is already running.
     */
    public boolean autoScrolling;

    public BannerView(Context context) {
        super(context);
        init(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Without attributes only the default placeholder is set and cornerRadius stays 0; in the
     * layout editor a blurred view is added so the preview is not empty.
     */
    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            readAttributes(context, attrs);
        } else {
            setDefaultPlaceholder();
        }

        if (isInEditMode()) {
            addBlurBackground();
        }

        setRadius(cornerRadius);
        setPreventCornerOverlap(true);
        setElevation(0);
    }

    public final void startTimer() {
        // Returns early without window focus; onWindowFocusChanged calls this again when focus
        // comes back.
        if (!hasWindowFocus()) return;

        if (viewPager != null) {
            if (timer == null) {
                // A 4000 ms countdown with 1000 ms ticks; onTick is empty, so only onFinish
                // matters.
                timer = new CountDownTimer(4000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        if (viewPager != null && timer != null) {
                            int nextPage = viewPager.getCurrentItem() + 1;
                            // Wrap example: with 3 banners on page 2, nextPage is 3, which is not
                            // below the size, so the pager goes back to page 0.
                            viewPager.setCurrentItem(nextPage >= banners.size() ? 0 : nextPage);
                            // Starting the same timer again turns the one-shot countdown into a
                            // loop.
                            timer.start();
                            autoScrolling = true;
                        }
                    }
                }.start();
            } else if (!autoScrolling) {
                // An existing timer is restarted only when paused, so repeated calls don't reset a
                // running countdown.
                timer.start();
            }

            autoScrolling = true;
        }
    }

    /**
     * Cancels but keeps the timer object, so startTimer can resume it; only detaching discards it.
     */
    public final void stopTimer() {
        if (timer != null) {
            timer.cancel();
        }

        autoScrolling = false;
    }

    /**
     * Called from setBanners before new children are added, so old pages and the indicator are not
     * stacked under the new ones.
     */
    public final void clearBanners() {
        stopTimer();

        if (getChildCount() > 0) {
            removeAllViewsInLayout();
        }
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        // The placeholder defaults to ic_placeholder_banner, tinted with the secondary color; the
        // corner radius defaults to 0. recycle in finally releases the array even if a read
        // throws.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BannerView);
        try {
            // Get attribute banner_placeholder
            @DrawableRes int resId = typedArray.getResourceId(R.styleable.BannerView_banner_placeholder, R.drawable.ic_placeholder_banner);
            placeholder = ContextExtensionsKt.tintedDrawable(getContext(), resId, R.color.secondary);
            // Get attribute banner_roundedCorners
            cornerRadius = typedArray.getDimension(R.styleable.BannerView_banner_roundedCorners, 0);
        } finally {
            typedArray.recycle();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Dropping the timer lets a later image load through onImageLoaded create a fresh one.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // Acts only once a timer exists, so visibility changes before the first trigger image has
        // loaded cannot start scrolling early.
        if (timer != null) {
            if (visibility == View.VISIBLE) {
                startTimer();
            } else {
                stopTimer();
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        // Unlike onVisibilityChanged, this does not wait for a timer, but startTimer still needs a
        // pager.
        if (hasWindowFocus) {
            startTimer();
        } else {
            stopTimer();
        }
    }

    public final void setDefaultPlaceholder() {
        placeholder = ContextExtensionsKt.tintedDrawable(getContext(), R.drawable.ic_placeholder_banner, R.color.secondary);
    }

    public final void onBannerClicked(BannerUI item, View view) {
        // A null or blank URL makes the tap do nothing.
        if (StringUtils.isNotBlank(item.getUrl())) {
            if (item.isVideo()) {
                YouTubeActivity.Companion.start(getContext(), item.getUrl());
            } else {
                // A non-video URL goes to any activity that handles ACTION_VIEW, with no launch
                // options.
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getUrl()));
                ContextCompat.startActivity(getContext(), intent, null);
            }
        }
    }

    /**
     * Pressing pauses auto-scroll and lifting or cancelling resumes it. Returning false leaves the
     * event unconsumed, so click handling and pager swipes still get it.
     */
    public final boolean onBannerTouch(View view, MotionEvent motionEvent) {
        if (timer != null) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                stopTimer();
            } else if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL
                    || motionEvent.getAction() == MotionEvent.ACTION_UP) {
                startTimer();
            }
        }

        return false;
    }

    /**
     * The listener is ignored; BannerAddedListener declares no methods.
     */
    public void setBannerAddedListener(BannerAddedListener listener) {
    }

    public void setBanners(List<BannerUI> bns) {
        // Copied before clearing, so later changes to the caller's list don't change what the
        // pager counts. An empty list leaves the card with no children.
        banners = new ArrayList<>(bns);
        clearBanners();

        if (banners.isEmpty()) return;

        if (bns.size() == 1) {
            setupSingleBanner();
        } else {
            setupPager();
        }
    }

    public final void addBlurBackground() {
        BlurredImageView blurView = new BlurredImageView(getContext());
        blurView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(blurView);
    }

    /**
     * Builds 4 dp circles with a 1 dp white stroke, white_70 fill for the current page and
     * transparent other pages, placed in the bottom-end corner with 6 dp padding.
     */
    private CirclePageIndicator getIndicator() {
        final CirclePageIndicator indicator = new CirclePageIndicator(getContext());
        indicator.setRadius(DimenUtils.dpToPx(getContext(), 4));
        indicator.setFillColor(ContextCompat.getColor(getContext(), R.color.white_70));
        indicator.setStrokeColor(ContextCompat.getColor(getContext(), android.R.color.white));
        indicator.setPageColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        indicator.setStrokeWidth(DimenUtils.dpToPx(getContext(), 1));

        final FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        indicatorParams.gravity = Gravity.END | Gravity.BOTTOM;

        final int padding = DimenUtils.dpToPx(getContext(), 6);
        indicator.setPadding(padding, padding, padding, padding);
        indicator.setLayoutParams(indicatorParams);

        return indicator;
    }

    public final View.OnClickListener createClickListener(BannerUI item) {
        // Each listener captures its own item, so a tap opens that banner's URL.
        return (View view) -> onBannerClicked(item, view);
    }

    public final View.OnTouchListener createTouchListener() {
        return (View view, MotionEvent event) -> onBannerTouch(view, event);
    }

    public final void setupSingleBanner() {
        final BannerUI item = (BannerUI) banners.get(0);
        final BlurredImageView blurView = new BlurredImageView(getContext());
        blurView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        blurView.setOnClickListener(createClickListener(item));
        blurView.setPlaceholder(placeholder);

        // No-op callbacks that return null to fill Kotlin Unit function types; a single banner
        // never starts the timer.
        kotlin.jvm.functions.Function0<kotlin.Unit> nullcallback = () -> null;
        kotlin.jvm.functions.Function1<Bitmap, kotlin.Unit> nullbitmap = bitmap -> null;
        blurView.loadImage(
                item.getImage(),
                nullcallback,
                nullbitmap
        );
        addView(blurView);
        setVisibility(View.VISIBLE);
    }

    public final void setupPager() {
        viewPager = new ViewPagerCustomDuration(getContext());
        // Sets a 400 ms page change on the custom pager.
        viewPager.setDurationScroll(400);
        viewPager.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Preloads up to 3 pages: with 5 banners the limit is 3, with 2 banners it is 2.
        // onImageLoaded uses the same cap.
        viewPager.setOffscreenPageLimit(Math.min(banners.size(), 3));

        final BannerPagerAdapter adapter = new BannerPagerAdapter();
        viewPager.setAdapter(adapter);
        final CirclePageIndicator indicator = getIndicator();
        indicator.setViewPager(viewPager);

        addView(viewPager);
        addView(indicator);
        setVisibility(View.VISIBLE);
    }

    public class BannerPagerAdapter extends PagerAdapter {
        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // Each page view is also its own key, so the view returned by instantiateItem matches
            // itself.
            return view == o;
        }

        @Override
        public int getCount() {
            return banners.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Cast needed because banners is a raw List.
            final BannerUI bannerItem = (BannerUI) banners.get(position);

            final BlurredImageView blurView = new BlurredImageView(getContext());
            blurView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            blurView.setPlaceholder(placeholder);

            kotlin.jvm.functions.Function0<kotlin.Unit> nullcallback1 = () -> null;
            blurView.loadImage(
                    bannerItem.getImage(),
                    nullcallback1,
                    bitmap -> onImageLoaded(position, bitmap)
            );
            blurView.setOnClickListener(createClickListener(bannerItem));
            // Touches on a page pause and resume auto-scroll through onBannerTouch.
            blurView.setOnTouchListener(createTouchListener());

            container.addView(blurView);
            return blurView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the page the pager no longer keeps in its preloaded range.
            container.removeView((BlurredImageView) object);
        }

        // Starts the auto-scroll once the last preloaded page has its image
        public final Unit onImageLoaded(int position, Bitmap bmp) {
            // Example: with 5 banners scrolling starts when position 2 loads; with 2 banners, when
            // position 1 loads. Once a timer exists, later loads change nothing. Returning null
            // gives Kotlin its Unit result.
            if (timer == null) {
                if (banners.size() >= 3
                        && position == 2) {
                    startTimer();
                } else if (banners.size() < 3
                        && banners.size() - 1 == position) {
                    startTimer();
                }
            }

            return null;
        }
    }

}
