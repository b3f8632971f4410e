/*
 * Hosts nav_graph in a NavHostFragment inside a plain FragmentActivity. It checks that
 * button_first moves to SecondFragment and button_second moves back to FirstFragment.
 */
package com.valtanix.farmitra.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import com.valtanix.farmitra.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NavigationTemplateTest {

    private static Fragment shown(NavHostFragment host) {
        // Navigation commits its fragment changes through the main looper, so it is idled before
        // the primary navigation fragment is read.
        shadowOf(Looper.getMainLooper()).idle();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void eachButtonMovesToTheOtherFragment() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup() so the fragments' layouts inflate under AppTheme.
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        NavHostFragment host = NavHostFragment.create(R.xml.nav_graph);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow();

        Fragment first = shown(host);
        assertTrue(first instanceof FirstFragment);
        first.requireView().findViewById(R.id.button_first).performClick();
        Fragment second = shown(host);
        assertTrue(second instanceof SecondFragment);
        second.requireView().findViewById(R.id.button_second).performClick();
        assertTrue(shown(host) instanceof FirstFragment);
    }
}
