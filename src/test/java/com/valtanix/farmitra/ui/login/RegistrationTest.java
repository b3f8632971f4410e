/*
 * Tests the registration form: filling state, district and taluka from a location, choosing them
 * from list dialogs, the order in which register checks its fields, and the handover to the PIN
 * screen. formAtPune grants the location permissions, passes coordinates straight to
 * onLocationResult, then waits for the form to fill. pick opens a field's SimpleListDialog and
 * taps one of its rows. The checks read field texts, toasts, preferences, the started intent and
 * the requests recorded by the PortalStub that host returns.
 */
package com.valtanix.farmitra.ui.login;

import static com.valtanix.farmitra.AppTestSupport.host;
import static com.valtanix.farmitra.AppTestSupport.idleUntil;
import static com.valtanix.farmitra.AppTestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import com.valtanix.farmitra.R;
import com.valtanix.farmitra.ui.custom.SimpleListDialog;
import com.valtanix.farmitra.ui.login.otp.OtpLoginActivity;
import com.valtanix.farmitra.ui.login.userinfo.UserInfoLoginActivity;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import portal.PortalStub;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The registration form at a known location (the fused client's answer, which the host lacks, handed on). */
    private UserInfoLoginActivity formAtPune() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        UserInfoLoginActivity form = Robolectric.buildActivity(UserInfoLoginActivity.class).setup().get();
        // Coordinates go straight to the callback, and the wait ends once the taluka field has
        // text.
        form.onLocationResult("18.52", "73.86");
        idleUntil("the location's taluka", () -> field(form, R.id.edt_taluka).length() > 0);
        return form;
    }

    private static EditText field(UserInfoLoginActivity form, int id) {
        return form.findViewById(id);
    }

    /** Taps the field, waits for its list and taps the item at the position. */
    private static void pick(UserInfoLoginActivity form, int field, int position) {
        // Clearing dialogs first means the latest dialog can only be the one this tap opens.
        ShadowDialog.reset();
        form.findViewById(field).performClick();
        idleUntil("the list", () -> ShadowDialog.getLatestDialog() instanceof SimpleListDialog);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        // Rows exist only after the list is laid out, so the tap waits for a holder at that
        // position.
        idleUntil("the list's rows", () -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling lets the pick update dependent fields and preferences before the caller checks
        // them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void locationListsAndRegisterOpenPinEntry() {
        PortalStub stub = host();
        UserInfoLoginActivity form = formAtPune();
        assertEquals("महाराष्ट्र", field(form, R.id.edt_state).getText().toString());
        assertEquals("पुणे", field(form, R.id.edt_district).getText().toString());
        // The state's language pack also supplies hint texts, which are saved in preferences.
        assertEquals("राज्य", prefs().getString("hint_state", null));

        pick(form, R.id.edt_state, 1);
        assertEquals("ಕರ್ನಾಟಕ(Karnataka)", field(form, R.id.edt_state).getText().toString());
        // Picking another state clears district and taluka, and it switches selected_state and the
        // field hint to the new state's language.
        assertEquals("", field(form, R.id.edt_district).getText().toString());
        assertEquals("", field(form, R.id.edt_taluka).getText().toString());
        assertEquals("KN", prefs().getString("selected_state", null));
        assertEquals("ರಾಜ್ಯ", ((TextInputLayout) form.findViewById(R.id.text_input_layout_state)).getHint().toString());
        pick(form, R.id.edt_district, 1);
        pick(form, R.id.edt_taluka, 1);
        assertEquals("ನಂಜನಗೂಡು", field(form, R.id.edt_taluka).getText().toString());

        field(form, R.id.edt_name).setText("Asha");
        field(form, R.id.edt_mobile).setText("9876500021");
        form.findViewById(R.id.btn_register).performClick();
        Intent[] next = new Intent[1];
        idleUntil("the PIN screen", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);

        assertEquals(OtpLoginActivity.class.getName(), next[0].getComponent().getClassName());
        // The extras are compared as one list: state, language, district and taluka codes, mobile
        // number, name, and an empty referral code because none was typed.
        assertEquals("[29, KN, 2902, 290202, 9876500021, Asha, ]", String.valueOf(Arrays.asList(
                next[0].getStringExtra("sCode"), next[0].getStringExtra("lCode"), next[0].getStringExtra("dCode"),
                next[0].getStringExtra("tCode"), next[0].getStringExtra("mobNum"), next[0].getStringExtra("uName"),
                next[0].getStringExtra("uRefCode"))));
        // Exactly one PIN request is sent in the chosen language, so register does not send it
        // twice.
        assertEquals(1, stub.requests().stream().filter(r -> r.startsWith("/app/pin/generate?mobile_no=9876500021&lang_id=KN&")).count());
    }

    /** Presses register and returns the message it shows. */
    private static String register(UserInfoLoginActivity form) {
        // Resetting toasts first makes a null return mean that register showed nothing.
        ShadowToast.reset();
        form.findViewById(R.id.btn_register).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void registerChecksFieldsInOrderThenShowsServerMessage() {
        PortalStub stub = host();
        UserInfoLoginActivity form = formAtPune();
        // The referral code is checked first: a hyphen fails, letters without digits fail, and
        // letters with digits pass on to the name check.
        String refRule = "This Field must be alphanumeric or it should contain only numbers";
        field(form, R.id.edt_ref_code).setText("AB-1");
        assertEquals(refRule, register(form));
        field(form, R.id.edt_ref_code).setText("ABCD");
        assertEquals(refRule, register(form));
        field(form, R.id.edt_ref_code).setText("AB12");
        assertEquals("कृपया तुमचे नाव टाका", register(form));
        field(form, R.id.edt_name).setText("Asha");

        // Emptying the state that the location filled in reaches the state check; tapping district
        // without a state shows the same message instead of a list.
        field(form, R.id.edt_state).setText("");
        assertEquals("Please select your state", register(form));
        ShadowToast.reset();
        form.findViewById(R.id.edt_district).performClick();
        assertEquals("Please select your state", ShadowToast.getTextOfLatestToast());

        pick(form, R.id.edt_state, 0);
        assertEquals("Please select your district", register(form));
        ShadowToast.reset();
        form.findViewById(R.id.edt_taluka).performClick();
        assertEquals("Please select your district", ShadowToast.getTextOfLatestToast());
        pick(form, R.id.edt_district, 0);
        assertEquals("Please select your taluka", register(form));
        pick(form, R.id.edt_taluka, 0);
        assertEquals("Please enter your mobile number", register(form));
        // Nine digits fail locally, and no PIN request is sent for that number.
        field(form, R.id.edt_mobile).setText("987650002");
        assertEquals("The mobile number must have 10 digits", register(form));
        assertFalse(stub.requests().stream().anyMatch(r -> r.contains("mobile_no=987650002")));

        // Ten characters including a hyphen get past the local checks, so the message awaited here
        // comes from the portal.
        field(form, R.id.edt_mobile).setText("98765-0002");
        register(form);
        idleUntil("the server's message", () -> "Enter a valid 10-digit mobile number".equals(ShadowToast.getTextOfLatestToast()));
        // The portal's refusal starts no PIN screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
