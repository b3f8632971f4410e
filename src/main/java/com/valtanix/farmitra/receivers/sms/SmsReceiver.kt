/*
 * Takes SMS Retriever broadcasts, pulls the first six consecutive digits out of a successful
 * message and hands them to a listener stored in the companion object, or calls onError on a
 * non-success status. The listener lives in the companion object, so it serves every receiver
 * instance and must be bound with bindListener first; until then results are dropped.
 */
package com.valtanix.farmitra.receivers.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsReceiver : BroadcastReceiver() {

    private val codePattern = Regex("(\\d{6})")

    companion object {
        private lateinit var smsListener:SmsListener

        fun bindListener(smsListener:SmsListener)
        {
            this.smsListener=smsListener
        }

        fun isSmsListenerInitialized():Boolean{
            return ::smsListener.isInitialized
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        if("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.action)){
            val extra=intent.extras!!
            val status= extra.get(SmsRetriever.EXTRA_STATUS) as Status
            if(status.statusCode== CommonStatusCodes.SUCCESS){
                val message= extra.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                // In "Code 12345678" the match is "123456"; a message with no six-digit run yields
                // null and nothing is reported.
                val matchResult= codePattern.find(message)?.value
                if (matchResult!=null && isSmsListenerInitialized()){
                    smsListener.onSuccess(matchResult)
                }
            } else if (isSmsListenerInitialized()) {
                smsListener.onError()
            }
        }
    }

}
