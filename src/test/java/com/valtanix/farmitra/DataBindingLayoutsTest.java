/*
 * Reads the generated DataBinderMapperImpl's private layout table by reflection and inflates each
 * layout in it through DataBindingUtil. Each binding's class name must match the one derived from
 * its layout name, and its pending bindings are run once.
 */
package com.valtanix.farmitra;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    /** A missing id, binding tag or view type of a layout fails its binding's constructor or cast. */
    @Test
    public void everyDataBoundLayoutInflatesIntoItsBindingClass() throws Exception {
        Field field = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        field.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) field.get(null);
        // Pins the table at 25 layouts, so adding or removing a data-bound layout means changing
        // this number.
        assertEquals(25, layouts.size());
        // Themed with AppTheme so theme attributes referenced by the layouts resolve during
        // inflation.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < layouts.size(); i++) {
            int layout = layouts.keyAt(i);
            String name = context.getResources().getResourceEntryName(layout);
            // A FrameLayout parent with attach=false supplies layout params without adding the
            // view to it.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, new FrameLayout(context), false);
            StringBuilder expected = new StringBuilder();
            // Example: activity_main splits into activity and main, giving ActivityMain and then
            // ActivityMainBindingImpl.
            for (String part : name.split("_")) {
                expected.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            // The layout name is the failure message, so a mismatch names the layout at fault.
            assertEquals(name, expected + "BindingImpl", binding.getClass().getSimpleName());
            binding.executePendingBindings();
        }
    }
}
