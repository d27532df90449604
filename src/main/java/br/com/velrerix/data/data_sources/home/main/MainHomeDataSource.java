package br.com.velrerix.data.data_sources.home.main;

import br.com.velrerix.data.network.model.home.HomeType;

import kotlin.coroutines.Continuation;

/**
 * Both calls suspend and return their result through the Continuation.
 */
public interface MainHomeDataSource {
   Object getHomeShortcuts(Continuation $completion);

   /**
    * The section is chosen by type; id may be null.
    */
   Object getHomeSection(HomeType type,
                         Integer id,
                         Continuation $completion);
}
