/*
 * Supplies home-screen data as suspend functions: the list of shortcut menu items, and one home
 * section chosen by its HomeType together with an Integer id.
 */
package br.com.velrerix.data.data_sources.home.main;

import br.com.velrerix.data.network.model.home.HomeResponse;
import br.com.velrerix.data.network.model.home.HomeType;
import br.com.velrerix.data.network.model.menu.MenuItemResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface MainHomeDataSource {
   Object getHomeShortcuts(Continuation<? super List<MenuItemResponse>> $completion);

   Object getHomeSection(HomeType type,
                         Integer id,
                         Continuation<? super HomeResponse> $completion);
}
