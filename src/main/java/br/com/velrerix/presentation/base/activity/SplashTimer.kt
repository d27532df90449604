/*
 * Waits millisInFuture milliseconds, doing nothing on each tick, then calls
 * observePendingPaymentState on the splash activity it was given.
 */
package br.com.velrerix.presentation.base.activity

import android.os.CountDownTimer

/**
 * The splash delay: when it runs out, the splash checks the church's payment status and moves on.
 */
class SplashTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    private val activity: BaseSplashActivity
) : CountDownTimer(millisInFuture, countDownInterval) {

    /**
     * Ticks are ignored; only the end of the countdown matters.
     */
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        activity.observePendingPaymentState()
    }
}
