/*
 * Opens WebviewActivity on an outside url and checks that the page loads with JavaScript on. It
 * also checks that progress shows in the bar, that back goes through the WebView's history, that
 * the popup menu opens FAQ in WebActivity, and that the back arrow finishes the activity.
 */
package com.valtanix.farmitra.ui.webview;

import static com.valtanix.farmitra.AppTestSupport.host;
import static com.valtanix.farmitra.ui.common.web.WebHost.clickPopupItem;
import static com.valtanix.farmitra.ui.common.web.WebHost.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import com.valtanix.farmitra.R;
import com.valtanix.farmitra.ui.common.web.WebActivity;
import com.valtanix.farmitra.util.AppConstants;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebviewActivityTest {

    @Test
    public void outsidePageLoadsWithScriptsWithProgressHistoryAndMenu() throws Exception {
        host();
        String url = "https://www.insurer.example/crop-insurance.html?src=CBM_0480743";
        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebviewActivity.class).putExtra("pageUrl", url)).setup().get();
        WebView view = page.findViewById(R.id.wv);
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        assertTrue(view.getSettings().getJavaScriptEnabled());

        ProgressBar bar = page.findViewById(R.id.progressBar);
        // Calls the activity's chrome client directly, as the WebView would. Below 100 the bar
        // shows the percentage; at 100 it is hidden.
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 40);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(40, bar.getProgress());
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 100);
        assertEquals(View.GONE, bar.getVisibility());

        // Two history entries give the shadow WebView a page to return to, so the back key calls
        // goBack once and leaves the activity open.
        shadowOf(view).pushEntryToHistory(url);
        shadowOf(view).pushEntryToHistory("https://www.insurer.example/claims.html");
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertFalse(page.isFinishing());

        page.findViewById(R.id.btnPopUp).performClick();
        // The popup is shown through the looper, so idle lets it appear before WebHost picks the
        // FAQ item. That item must start WebActivity with the relative /app/faq path.
        idle();
        clickPopupItem(R.id.action_faq);
        Intent faq = shadowOf(page).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), faq.getComponent().getClassName());
        assertEquals("/app/faq", faq.getStringExtra(AppConstants.APP_PARAM.URL.getPARAM()));

        // The back arrow finishes the activity even though the WebView still has history.
        page.findViewById(R.id.back_arrow).performClick();
        assertTrue(page.isFinishing());
    }
}
