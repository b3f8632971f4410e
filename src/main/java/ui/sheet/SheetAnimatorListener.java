/*
 * Passes each animation frame's float value to the bottom sheet's i field through r(), and skips
 * frames while i is null.
 */
package ui.sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class SheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final BottomSheetBehavior behavior;
    public SheetAnimatorListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values; any other type throws ClassCastException here.
        float value = (float) animation.getAnimatedValue();
        if (behavior.i != null) {
            behavior.i.r(value);
        }
    }
}
