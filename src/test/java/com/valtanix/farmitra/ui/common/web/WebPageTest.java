/*
 * Checks WebActivity with its WebFragment: the page URL built from the stored user, the toolbar
 * title, the progress bar, new windows, the help menu item and downloads. The WebViewClient,
 * WebChromeClient and DownloadListener are taken from the shadow web view and called directly, as
 * the browser engine would call them. Further tests cover the error view when offline or when the
 * host lookup fails, a location prompt the user declines, and a link whose app is absent.
 */
package com.valtanix.farmitra.ui.common.web;

import static com.valtanix.farmitra.AppTestSupport.prefs;
import static com.valtanix.farmitra.ui.common.web.WebHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.GeolocationPermissions;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import com.google.gson.JsonParser;
import com.valtanix.farmitra.R;
import com.valtanix.farmitra.util.AppConstants;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The in-app portal page: WebActivity hosting WebFragment. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    @Test
    public void loadsThePortalPageWithTitleProgressMenuAndDownloads() throws Exception {
        user("9876500101");
        // The token is read back from the stored profile JSON, so the expected URL matches
        // whatever registeredUser produced.
        String token = JsonParser.parseString(prefs().getString("agri_care_user", "")).getAsJsonObject().get("token").getAsString();
        WebActivity activity = open("FAQ", "/app/faq");
        WebFragment page = page(activity);
        WebView view = webView(page);

        // startsWith leaves the value of the last parameter, t, unchecked, while the token, tcode,
        // language and app version must match exactly.
        assertTrue(lastUrl(view), lastUrl(view).startsWith(
                "https://portal.example/app/faq?user_token=" + token + "&tcode=270101&lcode=EN&appv=1.0.43&t="));
        assertEquals("FAQ", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());

        View progress = page.requireView().findViewById(R.id.progressBar);
        WebViewClient client = shadowOf(view).getWebViewClient();
        // No real page loads, so the start and finish callbacks are made by hand: the first shows
        // the progress bar and the second hides it.
        client.onPageStarted(view, lastUrl(view), null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        client.onPageFinished(view, lastUrl(view));
        assertEquals(View.GONE, progress.getVisibility());

        // A link the page opens in a new window comes up in a new web screen.
        Message window = Message.obtain(new Handler(Looper.getMainLooper()));
        // onCreateWindow needs a message whose obj is a WebViewTransport; the chrome client puts
        // the new web view into it.
        window.obj = view.new WebViewTransport();
        shadowOf(view).getWebChromeClient().onCreateWindow(view, false, true, window);
        WebView popup = ((WebView.WebViewTransport) window.obj).getWebView();
        // The popup's first navigation is not loaded in the popup; it starts a new WebActivity
        // carrying the URL as its extra.
        shadowOf(popup).getWebViewClient().shouldOverrideUrlLoading(popup, "https://portal.example/app/govt");
        assertEquals("https://portal.example/app/govt",
                shadowOf(activity).getNextStartedActivity().getStringExtra(AppConstants.APP_PARAM.URL.getPARAM()));

        activity.findViewById(R.id.btnPopUp).performClick();
        // Idling lets the popup menu show before clickPopupItem searches the windows.
        idle();
        clickPopupItem(R.id.action_help);
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), help.getComponent().getClassName());
        // Help opens another WebActivity on the tickets path.
        assertEquals("/app/tickets/get", help.getStringExtra(AppConstants.APP_PARAM.URL.getPARAM()));

        // The name comes from the Content-Disposition header, and exactly one request is queued,
        // saving to Download/policy.pdf.
        shadowOf(view).getDownloadListener().onDownloadStart("https://portal.example/docs/policy.pdf", "Farmitra",
                "attachment; filename=policy.pdf", "application/pdf", 1200);
        DownloadManager downloads = activity.getSystemService(DownloadManager.class);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        DownloadManager.Request request = shadowOf(downloads).getRequest(0);
        assertEquals("policy.pdf", shadowOf(request).getTitle());
        assertTrue(shadowOf(request).getDestination().getPath().endsWith("/Download/policy.pdf"));
    }

    @Test
    public void noNetworkAndFailedHostLookupShowTheErrorView() throws Exception {
        user("9876500102");
        prefs().edit().putString("btn_network_issue_text", "No network").putString("btn_infra_issue_text", "Server busy").commit();
        ConnectivityManager network = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The current network is kept so it can be restored, then none is reported active; in that
        // state the page never loads a URL.
        android.net.NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        shadowOf(network).setDefaultNetworkActive(false);

        WebFragment offline = page(open("FAQ", "/app/faq"));
        assertEquals("", lastUrl(webView(offline)));
        assertEquals(View.VISIBLE, offline.requireView().findViewById(R.id.img_webNoInternet).getVisibility());
        assertEquals("No network", ((TextView) offline.requireView().findViewById(R.id.txt_errorhandling_next)).getText().toString());

        // Online again, the next screen loads normally and its error layout starts hidden.
        shadowOf(network).setActiveNetworkInfo(online);
        shadowOf(network).setDefaultNetworkActive(true);
        WebFragment page = page(open("FAQ", "/app/faq"));
        WebView view = webView(page);
        View error = page.requireView().findViewById(R.id.lay_errhandling);
        assertEquals(View.GONE, error.getVisibility());
        // A host lookup failure shows the error view with btn_infra_issue_text rather than the
        // network message.
        shadowOf(view).getWebViewClient().onReceivedError(view, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", lastUrl(view));
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("Server busy", ((TextView) page.requireView().findViewById(R.id.txt_errorhandling_next)).getText().toString());
    }

    @Test
    public void locationGoesToAPageOnlyWhenTheUserAllowsIt() throws Exception {
        user("9876500103");
        WebView view = webView(page(open("FAQ", "/app/faq")));
        List<Boolean> answers = new ArrayList<>();
        // Records each allow value, so the test sees both whether and how the prompt was answered.
        GeolocationPermissions.Callback callback = (origin, allow, retain) -> answers.add(allow);

        shadowOf(view).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://maps.example", callback);
        // No answer is given until the user responds to the dialog.
        assertTrue(answers.isEmpty());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        // The negative button answers once, with allow false.
        assertEquals(List.of(false), answers);
    }

    @Test
    public void linkToAnAppTheDeviceLacksKeepsThePage() throws Exception {
        user("9876500104");
        WebView view = webView(page(open("FAQ", "/app/faq")));
        // checkActivities(true) makes starting an intent with no matching activity throw, as on a
        // device without that app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        // True means the web view does not try to load this non-web scheme, and the missing app
        // does not end the call with an exception.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "whatsapp://send?text=Farmitra"));
    }
}
