/*
 * Applies window insets to a bottom sheet view as padding. The behavior's flags m, n and o choose
 * whether the bottom, left and right padding follow the insets. It then stores inset values on the
 * behavior and calls K(false) when needed.
 */
package ui.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import d7.o_2;

import p0.v_2;

public class SheetInsetsListener implements o_2.b_2 {
    public final BottomSheetBehavior behavior;

    public final boolean applyToBottom;

    public SheetInsetsListener(BottomSheetBehavior behavior, boolean applyToBottom) {
        this.behavior = behavior;
        this.applyToBottom = applyToBottom;
    }

    @Override
    public v_2 a(View v, v_2 insets, o_2.c_2 initialPadding) {
        // insets.e() is stored on every call, whatever the flags.
        behavior.r = insets.e();
        boolean isRtl = o_2.f(v);
        int bottomPadding = v.getPaddingBottom();
        int leftPadding = v.getPaddingLeft();
        int rightPadding = v.getPaddingRight();
        // A flagged side gets its initial padding plus an inset, and an unflagged side keeps its
        // current padding. In right-to-left layouts the initial left and right values swap: with
        // a=8, c=16, RTL and insets.c() of 10, the left padding is 16 + 10 = 26.
        if (behavior.m) {
            behavior.q = insets.b();
            bottomPadding = initialPadding.d + behavior.q;
        }
        if (behavior.n) {
            leftPadding = (isRtl ? initialPadding.c : initialPadding.a) + insets.c();
        }
        if (behavior.o) {
            rightPadding = (isRtl ? initialPadding.a : initialPadding.c) + insets.d();
        }
        v.setPadding(leftPadding, v.getPaddingTop(), rightPadding, bottomPadding);
        if (this.applyToBottom) {
            behavior.k = insets.a.f().d;
        }
        // K(false) runs only when the bottom padding followed the insets or applyToBottom is set.
        if (behavior.m || this.applyToBottom) {
            behavior.K(false);
        }
        return insets;
    }
}
