/*
 * Callback for an OTP read from an SMS: one path delivers the code, the other reports failure.
 */
package com.valtanix.farmitra.receivers.sms;

public interface SmsListener {
  void onSuccess(String otp);

  void onError();
}
