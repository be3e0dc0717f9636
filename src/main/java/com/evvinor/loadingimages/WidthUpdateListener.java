/*
 * On every animation frame, sets the resizing view's layout width from getImageWidth(widthValue)
 * and asks for a new layout.
 */
package com.evvinor.loadingimages;

import android.animation.ValueAnimator;

class WidthUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final LoadingImagesView view;

    WidthUpdateListener(LoadingImagesView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        this.view.resizingView.getLayoutParams().width = this.view.getImageWidth(this.view.widthValue);
        // Changing LayoutParams alone does not redraw the view; requestLayout applies the new
        // width.
        this.view.resizingView.requestLayout();
    }
}
