/*
 * Declares synchronous menu getters: two return a MenuItem2 for the home banner, four return a
 * Menu.
 */
package app.contactus.repository;

import br.com.velrerix.domain.model.home.menu.Menu;

import menu.MenuItem2;

public interface MenuRepository {
    MenuItem2 getHomeBannerSettings();

    MenuItem2 getHomeBanner();

    Menu getBottomMenu();

    Menu getMainMenu();

    Menu getMoreMenu();

    Menu getProfileMenu();
}
