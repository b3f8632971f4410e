/*
 * Runs the OTP screen of registration. onCreate injects dependencies, inflates the layout, binds a
 * view model filled from intent extras, observes its LiveData, starts a resend countdown and
 * starts the Play services SMS Retriever. A code that is typed or taken from an SMS through
 * SmsReceiver is length-checked and passed to the view model's doRegister, and a true registered
 * flag hands off to the next screen. Resend and change-number actions call resendOtp with a
 * running counter, and a true regenerated flag restarts the countdown. Most methods read the
 * binding and view model fields, so they rely on onCreate's call order.
 */
package com.valtanix.farmitra.ui.login.otp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.valtanix.farmitra.Terms_conditions;
import com.valtanix.farmitra.R;
import com.valtanix.farmitra.databinding.ActivityOtpLoginBinding;
import com.valtanix.farmitra.receivers.sms.SmsListener;
import com.valtanix.farmitra.receivers.sms.SmsReceiver;
import com.valtanix.farmitra.ui.base.BaseActivity;
import com.valtanix.farmitra.ui.base.BaseViewModel;
import com.valtanix.farmitra.ui.base.LocationListener;
import com.valtanix.farmitra.ui.common.web.WebActivity;
import com.valtanix.farmitra.ui.custom.ChangeNumDialog;
import com.valtanix.farmitra.util.AppConstants;
import com.valtanix.farmitra.util.CommonUtils;
import com.valtanix.farmitra.util.analytics.AppFbAgent;
import com.valtanix.farmitra.util.analytics.AppFbUtil;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import dagger.android.AndroidInjection;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * OTP step of registration. It fills the view model from intent extras, runs a 10-minute resend
 * countdown, can take the code from an incoming SMS, and on success opens Terms_conditions and
 * finishes with RESULT_OK.
 */
public final class OtpLoginActivity extends BaseActivity implements LocationListener, ChangeNumDialog.NumChangeClickListener {

    /**
     * Filled by AndroidInjection.inject at the start of onCreate; reading it through the getter
     * before then throws.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Every label and error message on this screen is read from these preferences by key, with an
     * empty default when a key is absent.
     */
    public SharedPreferences sharedPreferences;

    /**
     * Assigned in iniViewModel; every handler below throws an uninitialized-property exception if
     * it runs before that.
     */
    private OtpLoginViewModel viewModel;

    /**
     * Set by initView, which must run before iniViewModel and initArguments because both write to
     * the binding.
     */
    ActivityOtpLoginBinding binding;
    /**
     * Counts resends since the screen opened or the number last changed; it is sent as the second
     * argument of resendOtp.
     */
    private int count;

    /**
     * Created and started in onCreate, restarted when the view model reports a regenerated OTP,
     * and cancelled in onDestroy.
     */
    private CountDownTimer otpTimer;
    /**
     * 1000 ms × 60 × 10 = 600000 ms, so the resend link stays hidden for ten minutes.
     */
    private final long WAIT_TIME = 1000 * 60 * 10;
    /**
     * One tick per second, so the timer text refreshes once a second.
     */
    private final long TIME_INTERVAL = 1000;

    /**
     * Throws instead of returning null when injection has not yet assigned the field.
     */
    public final SharedPreferences getSharedPreferences() {
        SharedPreferences preferences = this.sharedPreferences;
        if(preferences != null) {
            return preferences;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
    }

    /**
     * Rejects a null argument, so the field can only become null again through direct assignment.
     */
    public final void setSharedPreferences(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<set-?>");
        this.sharedPreferences = sharedPreferences;
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if(factory != null) {
            return factory;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
    }

    public final void setViewModelFactory(ViewModelProvider.Factory viewModelFactory) {
        Intrinsics.checkNotNullParameter(viewModelFactory, "<set-?>");
        this.viewModelFactory = viewModelFactory;
    }

    /**
     * Fetches the view model through the injected factory and attaches it to the layout binding.
     */
    private final void iniViewModel() {
        // ViewModelProviders.of scopes the instance to this activity, so the same view model is
        // returned across configuration changes.
        ViewModel model = ViewModelProviders.of(this, this.getViewModelFactory()).get(OtpLoginViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "of(this, viewModelFactor\u2026ginViewModel::class.java)");
        BaseViewModel vm = (BaseViewModel)model;
        this.viewModel = (OtpLoginViewModel)vm;
        ActivityOtpLoginBinding binding = this.binding;
        if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            binding.setViewModel((OtpLoginViewModel)vm);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                // Without a lifecycle owner, LiveData-backed expressions in the layout would not
                // update.
                binding.setLifecycleOwner(this);
            }
        }
    }

    /**
     * Copies the registration data passed by the previous screen into the view model, then fills
     * the visible texts.
     */
    public final void initArguments() {
        OtpLoginViewModel viewModel = this.viewModel;
        if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        } else {
            String extra = this.getIntent().getStringExtra("sCode");
            // Each of these extras is required: a missing one makes the non-null check throw and
            // onCreate fails.
            Intrinsics.checkNotNull(extra);
            viewModel.setSCode(extra);
            viewModel = this.viewModel;
            if(viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            } else {
                extra = this.getIntent().getStringExtra("lCode");
                Intrinsics.checkNotNull(extra);
                viewModel.setLCode(extra);
                viewModel = this.viewModel;
                if(viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                } else {
                    extra = this.getIntent().getStringExtra("dCode");
                    Intrinsics.checkNotNull(extra);
                    viewModel.setDCode(extra);
                    viewModel = this.viewModel;
                    if(viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    } else {
                        extra = this.getIntent().getStringExtra("tCode");
                        Intrinsics.checkNotNull(extra);
                        viewModel.setTCode(extra);
                        viewModel = this.viewModel;
                        if(viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        } else {
                            // The mobile number is held as LiveData, so the layout and the
                            // change-number flow both see updates.
                            MutableLiveData<String> mobNum = viewModel.getMobNum();
                            String mobNumExtra = this.getIntent().getStringExtra("mobNum");
                            Intrinsics.checkNotNull(mobNumExtra);
                            mobNum.setValue(mobNumExtra);
                            viewModel = this.viewModel;
                            if(viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            } else {
                                extra = this.getIntent().getStringExtra("uName");
                                Intrinsics.checkNotNull(extra);
                                viewModel.setUName(extra);
                                viewModel = this.viewModel;
                                if(viewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                } else {
                                    extra = this.getIntent().getStringExtra("uRefCode");
                                    Intrinsics.checkNotNull(extra);
                                    viewModel.setURefCode(extra);
                                    viewModel = this.viewModel;
                                    if(viewModel == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                        throw null;
                                    } else {
                                        CommonUtils utils = CommonUtils.INSTANCE;
                                        Context context = this.getApplicationContext();
                                        Intrinsics.checkNotNullExpressionValue(context, "this.applicationContext");
                                        // The device id and network operator are gathered here so
                                        // they are on the view model before doRegister is called.
                                        viewModel.setUuid(String.valueOf(utils.getUuid(context)));
                                        viewModel = this.viewModel;
                                        if(viewModel == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                            throw null;
                                        } else {
                                            context = this.getApplicationContext();
                                            Intrinsics.checkNotNullExpressionValue(context, "this.applicationContext");
                                            viewModel.setOperator(String.valueOf(utils.getNetworkOperator(context)));
                                            ActivityOtpLoginBinding binding = this.binding;
                                            if(binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            } else {
                                                // Each label text comes from preferences by key, not
                                                // from string resources.
                                                binding.txtVerifymsg.setText(this.getSharedPreferences().getString("msg_verify", ""));
                                                binding = this.binding;
                                                if(binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                } else {
                                                    TextView txtChangemsg = binding.txtChangemsg;
                                                    String format = String.valueOf(this.getSharedPreferences().getString("msg_enter_code", ""));
                                                    // The single slot is filled with the mobile number
                                                    // just below; the stored format is expected to take
                                                    // one argument.
                                                    Object[] formatArgs = new Object[]{null};
                                                    viewModel = this.viewModel;
                                                    if(viewModel == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                        throw null;
                                                    } else {
                                                        formatArgs[0] = viewModel.getMobNum().getValue();
                                                        // Arrays.copyOf only copies the one-element array;
                                                        // the mobile number is the sole format argument.
                                                        String message = String.format(format, Arrays.copyOf(formatArgs, formatArgs.length));
                                                        Intrinsics.checkNotNullExpressionValue(message, "format(format, *args)");
                                                        txtChangemsg.setText(message);
                                                        binding = this.binding;
                                                        if(binding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        } else {
                                                            binding.txtChangeNumber.setText(this.getSharedPreferences().getString("msg_change_num", ""));
                                                            binding = this.binding;
                                                            if(binding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            } else {
                                                                // Registration button caption, also read from
                                                                // preferences.
                                                                binding.btnRegister.setText(this.getSharedPreferences().getString("tl_btn_rgister", ""));
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Inflates the data-bound layout and wires all five click listeners; it must come first in
     * onCreate.
     */
    private final void initView() {
        // DataBindingUtil.setContentView both sets the activity content and returns the generated
        // binding.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_otp_login);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.layout.activity_otp_login)");
        this.binding = (ActivityOtpLoginBinding)contentView;
        ActivityOtpLoginBinding binding = this.binding;
        if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            binding.btnRegister.setOnClickListener(view -> onRegisterButtonClick(this, view));
            binding = this.binding;
            if(binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                // A tap on the OTP container hides the soft keyboard.
                binding.layOtp.setOnClickListener(view -> onHideKeyboardClick(this, view));
                binding = this.binding;
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    // The resend link is only visible once the countdown has finished; see the
                    // timer's onFinish.
                    binding.txtResend.setOnClickListener(view -> onResendOtpClick(this, view));
                    binding = this.binding;
                    if(binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        binding.txtTnc.setOnClickListener(view -> onTncClick(this, view));
                        binding = this.binding;
                        if(binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            binding.txtChangeNumber.setOnClickListener(view -> onChangeNumberClick(this, view));
                        }
                    }
                }
            }
        }
    }

    /**
     * Observes error, loading, registered and regenerated LiveData, using this activity as the
     * lifecycle owner so the observers are dropped when it is destroyed.
     */
    private void initObserver() {
        BaseViewModel viewModel = this.viewModel;
        if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        } else {
            viewModel.getErrorMessage().observe(this, it -> onErrorMessage(this, it));
            viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            } else {
                viewModel.isLoading().observe(this, it -> onLoadingChanged(this, it));
                OtpLoginViewModel vm = this.viewModel;
                if (vm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                } else {
                    // Registration success leads to launchApp.
                    vm.isRegistered().observe(this, it -> onRegisteredChanged(this, it));
                    vm = this.viewModel;
                    if (vm == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    } else {
                        // A regenerated OTP restarts the countdown.
                        vm.isReGenerated().observe(this, it -> onOtpSentChanged(this, it));
                    }
                }
            }
        }
    }

    /**
     * A false flag is ignored. On true it sets the refresh flag to "Y", logs the success event,
     * and hands the mobile number to Terms_conditions. RESULT_OK is set before finish() so the
     * caller receives it.
     */
    private final void launchApp(boolean needLaunch) {
        if(needLaunch) {
            AppConstants.INSTANCE.setRefresh("Y");
            AppFbAgent.INSTANCE.logEvent(this, AppFbUtil.Event.INSTANCE.getREG_SUCCESS());
            Intent intent = new Intent(this, Terms_conditions.class);
            OtpLoginViewModel viewModel = this.viewModel;
            if(viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            } else {
                // The next screen receives the current mobile number, which may have been changed
                // through the dialog.
                intent.putExtra( "mobNum", viewModel.getMobNum().getValue());
                this.startActivity(intent);
                this.setResult(RESULT_OK);
                this.finish();
            }
        }
    }

    /**
     * Registers a listener with SmsReceiver; a received code goes through the same validation as a
     * manual submit.
     */
    private final void listenSms() {
        SmsReceiver.Companion.bindListener(new SmsListener() {
            @Override
            public void onSuccess(String code) {
                Intrinsics.checkNotNullParameter(code, "code");
                ActivityOtpLoginBinding binding = OtpLoginActivity.this.binding;
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    // The code is written into the input field first, because onRegisterClick
                    // reads it from there.
                    binding.edtOtp.setText(code);
                    OtpLoginActivity.this.onRegisterClick();
                }
            }

            // Receiver errors are ignored; the user can still type the code.
            @Override
            public void onError() {
            }
        });
    }

    /**
     * Validates the typed code and submits it. For example "" shows erm_input_otp, "12345" (length
     * 5) shows erm_input_otp_6, and "123456" is passed to doRegister. Codes longer than six
     * characters are not rejected here.
     */
    private final void onRegisterClick() {
        ActivityOtpLoginBinding binding = this.binding;
        if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            CharSequence text = binding.edtOtp.getText();
            Intrinsics.checkNotNullExpressionValue(text, "binding.edtOtp.text");
            if (text.length() == 0) {
                this.showMsg(String.valueOf(this.getSharedPreferences().getString("erm_input_otp", "")));
            } else {
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    // Only a minimum length is checked; content and maximum length are not.
                    if (binding.edtOtp.getText().length() < 6) {
                        this.showMsg(String.valueOf(this.getSharedPreferences().getString("erm_input_otp_6", "")));
                    } else {
                        OtpLoginViewModel viewModel = this.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        } else {
                            binding = this.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                String otp = binding.edtOtp.getText().toString();
                                // The activity itself is passed along with the code.
                                viewModel.doRegister(otp, this);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens WebActivity with the localized terms title and a relative terms path.
     */
    private final void openTnC() {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra(AppConstants.APP_PARAM.TITLE.getPARAM(), this.getSharedPreferences().getString("tl_tnc", ""));
        String param = AppConstants.APP_PARAM.URL.getPARAM();
        // The view model's lCode is appended as the lcode query value.
        StringBuilder builder = new StringBuilder("/app/tnc?lcode=");
        OtpLoginViewModel viewModel = this.viewModel;
        if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        } else {
            intent.putExtra(param, builder.append(viewModel.getLCode()).toString());
            this.startActivity(intent);
        }
    }

    /**
     * Starts the Play services SMS Retriever. Both outcomes lead to listenSms, so manual and SMS
     * entry stay available either way.
     */
    private final void startSmsRetriever() {
        SmsRetrieverClient client = SmsRetriever.getClient(this);
        Task<Void> task = client.startSmsRetriever();
        // Callbacks run on the main thread, which is why listenSms can later touch views.
        Executor executor = TaskExecutors.MAIN_THREAD;
        // The SMS listener is bound whether or not the retriever could be started
        task.addOnSuccessListener(executor, result -> onSmsRetrieverReady(this, result));

        task.addOnFailureListener(executor, exception -> onSmsStartFailed(this, exception));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate and before any getter, so the injected fields exist.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Order matters: the binding must exist before the view model is bound, and both must
        // exist before arguments and texts are applied.
        this.initView();
        this.iniViewModel();
        this.initArguments();
        // Location results arrive through onLocationResult and are stored on the view model.
        this.requestOnlyLocation(this);
        this.initObserver();
        // The timer is kept so a regenerated OTP can restart it and onDestroy can cancel it.
        CountDownTimer timer = this.timer(WAIT_TIME, TIME_INTERVAL).start();
        Intrinsics.checkNotNullExpressionValue(timer, "timer(WAIT_TIME, TIME_INTERVAL).start()");
        this.otpTimer = timer;
        this.startSmsRetriever();
    }

    /**
     * Resends with "1" and the counter after a pre-increment, so the first resend sends "1" and
     * "1" and the second sends "1" and "2".
     */
    private static void onResendOtpClick(OtpLoginActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        OtpLoginViewModel viewModel = activity.viewModel;
        if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        } else {
            viewModel.resendOtp("1", String.valueOf(++activity.count));
            AppFbAgent.INSTANCE.logEvent(activity, AppFbUtil.Event.INSTANCE.getREG_RE_GENERATE_OTP());
        }
    }

    /**
     * Hands the flag to the base progress helper together with the progress bar.
     */
    static void onLoadingChanged(OtpLoginActivity activity, Boolean it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ActivityOtpLoginBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            ProgressBar progressBar = binding.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
            // A null loading value throws here before it can reach progress.
            Intrinsics.checkNotNullExpressionValue(it, "loading");
            activity.progress(progressBar, it);
        }
    }

    /**
     * A null error message throws before showError.
     */
    static void onErrorMessage(OtpLoginActivity activity, String it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "errorMessage");
        activity.showError(it);
    }

    /**
     * If the retriever cannot start, the receiver listener is still bound.
     */
    static void onSmsStartFailed(OtpLoginActivity activity, Exception e) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(e, "e");
        activity.listenSms();
    }

    /**
     * A null registered value throws; false passes through and launchApp ignores it.
     */
    static void onRegisteredChanged(OtpLoginActivity activity, Boolean it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "flag");
        activity.launchApp(it);
    }

    /**
     * Only true restarts the timer; false does nothing.
     */
    static void onOtpSentChanged(OtpLoginActivity activity, Boolean it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "flag");
        if (it) {
            CountDownTimer otpTimer = activity.otpTimer;
            if (otpTimer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("otpTimer");
                throw null;
            } else {
                // CountDownTimer.start() begins again from the full WAIT_TIME, so the resend link
                // is hidden again for ten minutes.
                otpTimer.start();
            }
        }
    }

    private static void onHideKeyboardClick(OtpLoginActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.hideKeyBoard();
    }

    /**
     * Opens the change-number dialog with this activity as its listener, which leads to
     * onNumChangeClick.
     */
    private static void onChangeNumberClick(OtpLoginActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ChangeNumDialog dialog = new ChangeNumDialog(activity, activity);
        // Only an explicit dialog action closes it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private static void onTncClick(OtpLoginActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.openTnC();
    }

    private static void onRegisterButtonClick(OtpLoginActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onRegisterClick();
    }

    static void onSmsRetrieverReady(OtpLoginActivity activity, Void result) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.listenSms();
    }

    /**
     * Stores the reported coordinates on the view model as strings.
     */
    @Override
    public void onLocationResult(String lat, String longitude) {
        Intrinsics.checkNotNullParameter(lat, "lat");
        Intrinsics.checkNotNullParameter(longitude, "long");
        OtpLoginViewModel viewModel = this.viewModel;
        if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        } else {
            viewModel.setLat(lat);
            viewModel = this.viewModel;
            if(viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            } else {
                viewModel.setLong(longitude);
            }
        }
    }

    /**
     * Logs the OTP access event every time the activity stops, not only once.
     */
    @Override
    public void onStop() {
        super.onStop();
        AppFbAgent.INSTANCE.logEvent(this, AppFbUtil.Event.INSTANCE.getOTP_ACCESS());
    }

    /**
     * Cancelling stops pending ticks from touching the views of a destroyed activity.
     */
    @Override
    public void onDestroy() {
        if (this.otpTimer != null) {
            this.otpTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Replaces the number and asks for a new OTP with "0" and "0", resetting the resend counter so
     * the next resend sends "1" and "1".
     */
    @Override
    public void onNumChangeClick(String mobileNum) {
        Intrinsics.checkNotNullParameter(mobileNum, "mobileNum");
        OtpLoginViewModel viewModel = this.viewModel;
        if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        } else {
            viewModel.getMobNum().setValue(mobileNum);
            this.count = 0;
            viewModel = this.viewModel;
            if(viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            } else {
                viewModel.resendOtp("0",  String.valueOf(0));
            }
        }
    }

    /**
     * Ticks keep the timer text visible and the resend link hidden, and onFinish swaps them, so
     * resend is offered only after the full wait.
     */
    public final CountDownTimer timer(final long millisInFuture, final long countDownInterval) {
            return new CountDownTimer(millisInFuture, countDownInterval) {
                @Override
                public void onTick(long millisUntilFinished) {
                    ActivityOtpLoginBinding binding = OtpLoginActivity.this.binding;
                    if(binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        binding.txtTimer.setVisibility(View.VISIBLE);
                        binding = OtpLoginActivity.this.binding;
                        if(binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            binding.txtResend.setVisibility(View.GONE);
                            binding = OtpLoginActivity.this.binding;
                            if(binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                // The text is rebuilt on each tick from the remaining
                                // milliseconds.
                                binding.txtTimer.setText(OtpLoginActivity.this.timeString(millisUntilFinished));
                            }
                        }
                    }
                }

                @Override
                public void onFinish() {
                    ActivityOtpLoginBinding binding = OtpLoginActivity.this.binding;
                    if(binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        binding.txtTimer.setVisibility(View.GONE);
                        binding = OtpLoginActivity.this.binding;
                        if(binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            // Once the countdown ends, only the resend link shows.
                            binding.txtResend.setVisibility(View.VISIBLE);
                        }
                    }
                }
            };
    }

    // Formats the remaining minutes and seconds with the localized resend message
    final String timeString(long millis) {
        // Days and hours are removed first, so only minutes and seconds reach the format. For
        // example 125000 ms gives 0 days and 0 hours, then 2 minutes, leaving 5000 ms, which is 5
        // seconds, so the arguments are 2 and 5; 600000 ms gives 10 and 0.
        long unitValue = TimeUnit.MILLISECONDS.toDays(millis);
        millis -= TimeUnit.DAYS.toMillis(unitValue);
        unitValue = TimeUnit.MILLISECONDS.toHours(millis);
        millis -= TimeUnit.HOURS.toMillis(unitValue);
        unitValue = TimeUnit.MILLISECONDS.toMinutes(millis);
        millis -= TimeUnit.MINUTES.toMillis(unitValue);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);
        // The preference format is expected to take two numeric arguments, minutes then seconds,
        // formatted in the default locale.
        String formatted = String.format(Locale.getDefault(), String.valueOf(this.getSharedPreferences().getString("msg_resend", "")), Arrays.copyOf(new Object[]{unitValue, seconds}, 2));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(locale, format, *args)");
        return formatted;
    }
}
