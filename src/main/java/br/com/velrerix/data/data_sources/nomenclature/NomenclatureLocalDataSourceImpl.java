/*
 * Saves and reads the nomenclatures update time as a long through the SessionManager singleton;
 * the setter and the getter must keep the same key string or they will not meet.
 */
package br.com.velrerix.data.data_sources.nomenclature;

import session.SessionManager;

public final class NomenclatureLocalDataSourceImpl implements NomenclatureLocalDataSource {
   @Override
   public void setNomenclaturesUpdateTime(long time) {
      SessionManager.getInstance().putLong("br.com.velrerix.nomenclatures_update_time", time);
   }

   @Override
   public long getNomenclaturesUpdateTime() {
      return SessionManager.getInstance().getLong("br.com.velrerix.nomenclatures_update_time");
   }
}
