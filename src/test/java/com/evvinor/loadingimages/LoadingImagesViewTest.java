package com.evvinor.loadingimages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.evvinor.classicmovie.R;
import com.evvinor.classicmovie.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rules the loading animation rests on: which image a turn loads, and the wipe's width. */
@RunWith(RobolectricTestRunner.class)
public class LoadingImagesViewTest {

    @Test
    public void turnsAlternateTheHiddenImageAndWalkRoundTheArray() {
        LoadingImagesView view = Robolectric.buildActivity(SplashActivity.class).create().get().findViewById(R.id.loadingImages);
        ImageFlipListener flip = new ImageFlipListener(view);
        flip.onAnimationRepeat(null);
        assertEquals(-1, view.direction);
        assertEquals(R.drawable.loading_image3, shadowOf(view.firstImage.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.loading_image2, shadowOf(view.secondImage.getDrawable()).getCreatedFromResId());
        flip.onAnimationRepeat(null);
        assertEquals(R.drawable.loading_image1, shadowOf(view.secondImage.getDrawable()).getCreatedFromResId());
        flip.onAnimationRepeat(null);
        assertEquals(R.drawable.loading_image2, shadowOf(view.firstImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void widthFollowsThePercentOfTheView() {
        LoadingImagesView view = Robolectric.buildActivity(SplashActivity.class).setup().get().findViewById(R.id.loadingImages);
        view.setWidthValue(50);
        new WidthUpdateListener(view).onAnimationUpdate(null);
        assertEquals(view.getWidth() / 2, view.resizingView.getLayoutParams().width);
    }
}
