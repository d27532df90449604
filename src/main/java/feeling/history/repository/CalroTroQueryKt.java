package feeling.history.repository;

import br.com.velrerix.domain.model.feeling.CalroTroFilterType;

import app.feeling.CalroTroEntity;

import java.util.Date;

import kotlin.coroutines.Continuation;

/**
 * Static helpers for filter-and-date lookups on a CalroTroDao. All three entry points end in
 * the same DAO query.
 */
public abstract class CalroTroQueryKt {
   // Looks up the entry of the given filter type whose notification falls on the same day as the date.
   public static Object queryLatestByFilterAndDate(CalroTroDao dao, CalroTroFilterType type, Date date, Continuation<? super CalroTroEntity> $completion) {
      // The filter is passed as the enum's name(), so it only matches rows whose stored filterType
      // text equals that name. The date is passed as epoch milliseconds.
      return dao.findLatestHistory(type.name(), date.getTime(), $completion);
   }

   /**
    * Same lookup as findLatestByFilterAndDate. The DAO's default findLatestHistoryByType goes
    * through here.
    */
   public static Object queryLatestByFilterAndDateAlias(CalroTroDao findLatestHistoryByType, CalroTroFilterType type, Date date, Continuation<? super CalroTroEntity> $completion) {
      return findLatestByFilterAndDate(findLatestHistoryByType, type, date, $completion);
   }

   /**
    * Delegates to queryLatestByFilterAndDate, which calls the DAO directly, so this chain does not
    * loop.
    */
   public static Object findLatestByFilterAndDate(CalroTroDao dao, CalroTroFilterType type, Date date, Continuation<? super CalroTroEntity> $completion) {
      return queryLatestByFilterAndDate(dao, type, date, $completion);
   }
}
