/*
 * Reads and writes the feeling last-answered counter through the SessionManager singleton under
 * one shared key; the getter passes 0 to getInt as the fallback value.
 */
package br.com.velrerix.data.data_sources.feeling;

import session.SessionManager;

public final class FeelingLocalDataSourceImpl implements FeelingLocalDataSource {

   @Override
   public int getLastAnsweredCounter() {
      return SessionManager.getInstance().getInt("br.com.velrerix.feeling_last_answered_counter", 0);
   }

   @Override
   public void setLastAnsweredCounter(int counter) {
      SessionManager.getInstance().putInt("br.com.velrerix.feeling_last_answered_counter", counter);
   }
}
