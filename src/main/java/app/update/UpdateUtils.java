/*
 * Static helpers for unrelated jobs: building a ub.c_2 from a context, checking integer state
 * codes and the moves between them, joining strings with colons, making an animator set last as
 * long as its longest member, and filling an editor's missing hint from an ancestor view. It also
 * holds one shared static field.
 */
package app.update;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.t0_2;

import java.util.List;

import sb.y_2;

import t7.x0_2;

public class UpdateUtils {

    public static final y_2 createScope(ab.f_2 context) {
        // If the context has no element under sb.x0_2.b_2.e, one from m0.d_2.a(null, 1, null) is
        // added with plus before the ub.c_2 is built.
        if (context.get(sb.x0_2.b_2.e) == null) {
            context = context.plus(m0.d_2.a(null, 1, null));
        }
        return new ub.c_2(context);
    }

    /**
     * These states {2, 3, 7} do not overlap the terminal states {4, 5, 6}.
     */
    public static boolean isActiveState(int state) {
        return state == 2 || state == 7 || state == 3;
    }

    public static boolean isTerminalState(int state) {
        return state == 5 || state == 6 || state == 4;
    }

    /**
     * Returns true when the move from oldState to newState is refused. From 5 only 5 is allowed,
     * from 6 only 6 or 5, and from 4 only 4. From 3 a move to 2, 7, 1 or 8 is refused, and from 2
     * a move to 1 or 8. Any other old state allows every move. For example, (6, 5) gives false,
     * (3, 4) false and (2, 8) true.
     */
    public static boolean isTransitionBlocked(int oldState, int newState) {
        if (oldState == 5) {
            if (newState != 5) return true;
            oldState = 5;
        }
        if (oldState == 6) {
            if (newState != 6 && newState != 5) return true;
            oldState = 6;
        }
        if (oldState == 4 && newState != 4) return true;
        if (oldState == 3 && (newState == 2 || newState == 7 || newState == 1 || newState == 8)) return true;
        return oldState == 2 && (newState == 1 || newState == 8);
    }

    public static String joinPair(String first, String second) {
        // The capacity is both lengths plus one separator. String.valueOf counts a null second as
        // "null", which append also writes; a null first throws NullPointerException.
        return new StringBuilder(first.length() + 1 + String.valueOf(second).length())
                .append(first).append(":").append(second).toString();
    }

    public static String joinTriple(String first, String second, String third) {
        // Same sizing as joinPair, with two separators.
        return new StringBuilder(first.length() + 2 + String.valueOf(second).length() + String.valueOf(third).length())
                .append(first).append(":").append(second).append(":").append(third).toString();
    }

    public static void playWithTrailingDelay(AnimatorSet set, List<Animator> animators) {
        // Finds the latest end time, start delay plus duration, across all animators. Delays 0 and
        // 100 with durations 300 and 150 give max(300, 250) = 300.
        long last = 0;
        for (Animator a : animators) {
            long end = a.getStartDelay() + a.getDuration();
            if (end > last) last = end;
        }
        // A no-op animator that keeps the set running until the latest animator has ended.
        var dummy = ValueAnimator.ofInt(0, 0);
        dummy.setDuration(last);
        // The animator is inserted at the front of the caller's list, so the list must be mutable.
        animators.add(0, dummy);
        set.playTogether(animators);
    }

    public static InputConnection attachHintFromParent(InputConnection inputConnection, EditorInfo editorInfo, View view) {
        // Acts only when there is a connection and no hint yet. It walks up the parents until the
        // first t0_2, whose a() becomes the hint, and stops once a parent is not a View.
        if (inputConnection != null && editorInfo.hintText == null) {
            var parent = view.getParent();
            while (parent instanceof View) {
                if (parent instanceof t0_2) {
                    editorInfo.hintText = ((t0_2) parent).a();
                    break;
                }
                parent = parent.getParent();
            }
        }
        return inputConnection;
    }

    public static x0_2 sharedHelper = null;
}
