/*
 * Shows a titleless dialog for entering a new mobile number and hands the typed text to the
 * caller's NumChangeClickListener. The cancel button only closes the dialog. The change button
 * runs onChange, which validates the field, shows a long toast for a bad entry and keeps the
 * dialog open, and on success calls the listener and then dismisses.
 */
package com.valtanix.farmitra.ui.custom;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import com.valtanix.farmitra.R;

public final class ChangeNumDialog extends Dialog implements View.OnClickListener {

    private Activity activity;
    private final NumChangeClickListener listener;

    public interface NumChangeClickListener {
        void onNumChangeClick(String str);
    }

    public ChangeNumDialog(Activity activity, NumChangeClickListener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
    }

    public final Activity getActivity() {
        return this.activity;
    }

    public final NumChangeClickListener getListener() {
        return this.listener;
    }

    /**
     * Checks in order: an empty field shows erm_input_mno, and fewer than 10 characters shows
     * erm_input_mno_10. For example, "98765" has length 5 and gets the second message. Lengths of
     * 10 or more pass, since the code sets no upper limit here.
     */
    public final void onChange() {
        if (((EditText) findViewById(R.id.edt_mobile_dlg)).getText().length() == 0) {
            String string = this.activity.getString(R.string.erm_input_mno);
            showMsg(string);
        } else if (((EditText) findViewById(R.id.edt_mobile_dlg)).getText().length() < 10) {
            String string2 = this.activity.getString(R.string.erm_input_mno_10);
            showMsg(string2);
        } else {
            // The listener runs before dismiss, so it gets the raw text while the dialog is still
            // showing.
            this.listener.onNumChangeClick(((EditText) findViewById(R.id.edt_mobile_dlg)).getText().toString());
            dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_cancel) {
            dismiss();
        } else if (id == R.id.btn_change) {
            onChange();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Android requires the title feature to be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_change_num);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_change).setOnClickListener(this);
    }

    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    public final void showMsg(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }
}
