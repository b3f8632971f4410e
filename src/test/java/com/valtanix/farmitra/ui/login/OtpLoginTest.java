/*
 * Tests the PIN screen that follows registration: entering the PIN from an SMS, rejecting a wrong
 * PIN, and requesting new ones. pinScreen first asks the PortalStub for a PIN itself, then opens
 * OtpLoginActivity with the registration extras. It leaves the PortalStub in the stub field, where
 * tests read the PINs and recorded requests. Results are read from started activities, toasts,
 * preferences and the requests the portal logged.
 */
package com.valtanix.farmitra.ui.login;

import static com.valtanix.farmitra.AppTestSupport.host;
import static com.valtanix.farmitra.AppTestSupport.idleUntil;
import static com.valtanix.farmitra.AppTestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.valtanix.farmitra.R;
import com.valtanix.farmitra.Terms_conditions;
import com.valtanix.farmitra.ui.login.otp.OtpLoginActivity;
import java.io.IOException;
import java.time.Duration;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import portal.PortalStub;

@RunWith(RobolectricTestRunner.class)
public class OtpLoginTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The field stays null until pinScreen runs, so a test must open the screen before using it.
     */
    private PortalStub stub;

    /** The PIN screen as registration opens it, after its PIN request to the stand-in. */
    private OtpLoginActivity pinScreen(String mobile) throws IOException {
        stub = host();
        // The PIN is requested directly over HTTP before the screen opens, so that pinFor has a
        // PIN for this number; close() releases the response.
        new OkHttpClient().newCall(new Request.Builder()
                .url(stub.baseUrl() + "app/pin/generate?mobile_no=" + mobile + "&lang_id=MR").build()).execute().close();
        // The language extra MR matches the lang_id of the request above and of the resend
        // requests checked later.
        Intent intent = new Intent(app, OtpLoginActivity.class)
                .putExtra("sCode", "27").putExtra("lCode", "MR").putExtra("dCode", "2701").putExtra("tCode", "270101")
                .putExtra("mobNum", mobile).putExtra("uName", "Asha").putExtra("uRefCode", "FARM2024");
        return Robolectric.buildActivity(OtpLoginActivity.class, intent).setup().get();
    }

    @Test
    public void smsPinRegistersAndOpensConsent() throws Exception {
        OtpLoginActivity screen = pinScreen("9876500031");
        // The SMS retriever's broadcast is sent by hand, with a success status and a message that
        // contains the real PIN.
        app.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Your Farmitra code is " + stub.pinFor("9876500031") + " FA+9z1"));
        Intent[] next = new Intent[1];
        idleUntil("the consent screen", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);

        assertEquals(Terms_conditions.class.getName(), next[0].getComponent().getClassName());
        assertEquals("9876500031", next[0].getStringExtra("mobNum"));
        // The screen reports RESULT_OK and finishes once the consent screen opens, and the user,
        // ref_code and field agent flag are written to preferences.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
        assertTrue(prefs().getString("agri_care_user", "").contains("\"mobile_no\":9876500031"));
        assertEquals("Y", prefs().getString("ref_code", null));
        assertEquals("N", prefs().getString("field_agent_flag", null));
    }

    @Test
    public void wrongPinShowsServerMessage() throws Exception {
        OtpLoginActivity screen = pinScreen("9876500032");
        ((EditText) screen.findViewById(R.id.edt_otp)).setText("000000".equals(stub.pinFor("9876500032")) ? "111111" : "000000");
        ShadowToast.reset();
        screen.findViewById(R.id.btn_register).performClick();
        // The awaited toast is the portal's text, not a local message.
        idleUntil("the server's message", () -> "Invalid PIN".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idle();
        // After a final idle, exactly one toast must have been shown, which rules out a second
        // message.
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(prefs().getString("agri_care_user", null));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Lets the countdown run out, taps the resend link and waits for the request with the query. */
    private void resend(OtpLoginActivity screen, String query) {
        View link = screen.findViewById(R.id.txt_Resend);
        // The resend link stays hidden while the countdown runs.
        assertEquals(View.GONE, link.getVisibility());
        // Ten minutes of looper time outlasts the countdown, as the next assertion requires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertEquals(View.VISIBLE, link.getVisibility());
        link.performClick();
        // The trailing & prevents a prefix match on the wrong attempt; without it, attempt=1 would
        // also match attempt=10.
        idleUntil(query, () -> stub.requests().stream().anyMatch(r -> r.startsWith("/app/pin/generate?" + query + "&")));
        // The link hiding again shows that the countdown restarted after the resend.
        idleUntil("the countdown again", () -> link.getVisibility() == View.GONE);
    }

    @Test
    public void resendCountsAttemptsAndChangedNumberStartsOver() throws Exception {
        OtpLoginActivity screen = pinScreen("9876500033");
        // Each resend sends regenerate=1 and raises attempt by one.
        resend(screen, "mobile_no=9876500033&lang_id=MR&regenerate=1&attempt=1");
        resend(screen, "mobile_no=9876500033&lang_id=MR&regenerate=1&attempt=2");

        screen.findViewById(R.id.txt_change_number).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText number = dialog.findViewById(R.id.edt_mobile_dlg);
        // A five-digit number is refused with the ten-digit message, and the dialog stays open for
        // correction.
        number.setText("98765");
        dialog.findViewById(R.id.btn_change).performClick();
        assertEquals(app.getString(R.string.erm_input_mno_10), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        number.setText("9876500034");
        dialog.findViewById(R.id.btn_change).performClick();
        // The progress bar going away marks the new number's PIN request as finished.
        idleUntil("the new number's PIN", () -> screen.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        // The new number starts over with regenerate=0 and attempt=0, so its first resend is
        // attempt 1 again.
        assertTrue(stub.requests().stream().anyMatch(r -> r.startsWith("/app/pin/generate?mobile_no=9876500034&lang_id=MR&regenerate=0&attempt=0&")));
        resend(screen, "mobile_no=9876500034&lang_id=MR&regenerate=1&attempt=1");
    }
}
