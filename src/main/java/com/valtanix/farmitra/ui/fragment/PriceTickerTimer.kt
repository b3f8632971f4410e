/*
 * Scrolls the home price list two pixels sideways on every tick and, when the countdown ends,
 * starts the fragment's priceTicker so scrolling can continue.
 */
package com.valtanix.farmitra.ui.fragment

import android.os.CountDownTimer

class PriceTickerTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    fragment: HomeFragment
) : CountDownTimer(millisInFuture, countDownInterval) {
    private var mFragment: HomeFragment = fragment


    override fun onFinish() {
        mFragment.priceTicker?.start()
    }

    override fun onTick(millisUntilFinished: Long) {
        mFragment.binding.rclvPrice.scrollBy(2, 0)
    }

}
