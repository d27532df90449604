package br.com.velrerix.activities

import br.com.velrerix.presentation.base.activity.BaseSplashActivity

/**
 * The launcher screen.
 */
class SplashActivity : BaseSplashActivity()
