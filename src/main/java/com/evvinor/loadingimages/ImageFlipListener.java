/*
 * Animator listener that, on each repeat, flips the sign of the view's direction and loads the
 * next picture from its images array into the first or second ImageView.
 */
package com.evvinor.loadingimages;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

class ImageFlipListener extends AnimatorListenerAdapter {
    final LoadingImagesView view;

    ImageFlipListener(LoadingImagesView view) {
        this.view = view;
    }

    // on each repeat, alternate which image gets the next picture
    @Override
    public void onAnimationRepeat(Animator animator) {
        super.onAnimationRepeat(animator);
        this.view.direction = -1 * this.view.direction;
        ImageView imageView;
        // For example, direction 1 becomes -1 and firstImage is set; the next repeat makes it 1
        // and sets secondImage. A direction of 0 stays 0, so only secondImage ever changes.
        if(this.view.direction < 0) {
            imageView = this.view.firstImage;
        } else {
            imageView = this.view.secondImage;
        }

        // getResourceId returns the fallback 0 when the entry at that index has no resource.
        imageView.setImageResource(this.view.images.getResourceId(this.view.getImageIndex(), 0));
    }
}
