package com.evvinor.loadingimages;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Two stacked images: the second, inside resizingView, is wiped over the first and back again.
 * Each time the wipe turns, the image that is hidden gets the next picture of the images array
 * (the layout's app:images).
 */
public class LoadingImagesView extends FrameLayout {

    int direction = 1;
    ImageView firstImage;
    ImageView secondImage;
    TypedArray images;
    FrameLayout resizingView;
    int widthValue;
    private int imageIndex = 0;
    private final ObjectAnimator animator;

    public LoadingImagesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LoadingImagesView);
        images = getResources().obtainTypedArray(a.getResourceId(R.styleable.LoadingImagesView_images, 0));
        a.recycle();

        firstImage = newImage(context);
        secondImage = newImage(context);
        firstImage.setImageResource(images.getResourceId(imageIndex, 0));
        secondImage.setImageResource(images.getResourceId(getImageIndex(), 0));
        resizingView = new FrameLayout(context);
        resizingView.addView(secondImage);
        addView(firstImage);
        addView(resizingView, new LayoutParams(0, LayoutParams.MATCH_PARENT));

        animator = ObjectAnimator.ofInt(this, "widthValue", 0, 100);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addUpdateListener(new WidthUpdateListener(this));
        animator.addListener(new ImageFlipListener(this));
    }

    private static ImageView newImage(Context context) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return image;
    }

    public void setWidthValue(int percent) {
        widthValue = percent;
    }

    /** The width that shows percent of this view. */
    int getImageWidth(int percent) {
        return getWidth() * percent / 100;
    }

    /** Moves on to the next picture, round the array. */
    int getImageIndex() {
        imageIndex = (imageIndex + 1) % images.length();
        return imageIndex;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }
}
