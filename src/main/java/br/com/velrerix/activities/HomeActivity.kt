package br.com.velrerix.activities

import br.com.velrerix.presentation.home.pro.HomeProActivity

/**
 * The home screen: the bottom-bar home with its five tabs.
 */
class HomeActivity : HomeProActivity()
