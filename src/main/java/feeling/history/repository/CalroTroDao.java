/*
 * Declares the coroutine-style data access contract for feeling configuration and feeling history
 * rows. Each suspending method takes a Continuation and returns an Object, which by Kotlin's
 * convention is either the result or the suspension marker, while getConfiguration is a plain
 * blocking call. The body of findLatestHistoryByType is held in DefaultImpls.
 */
package feeling.history.repository;

import br.com.velrerix.domain.model.feeling.CalroTroFilterType;
import br.com.velrerix.domain.model.feeling.CalroTroStatus;

import app.feeling.FeelingConfigurationEntity;
import app.feeling.CalroTroEntity;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CalroTroDao {
    Object insertConfiguration(FeelingConfigurationEntity config, Continuation<? super Unit> continuation);

    Object insertHistories(List<CalroTroEntity> histories, Continuation<? super Unit> continuation);

    Object updateStatus(List<? extends CalroTroStatus> oldStatus, CalroTroStatus newStatus, Continuation<? super Unit> continuation);

    Object getAllHistory(Continuation<? super List<CalroTroEntity>> continuation);

    Object findLatestHistory(String filterType, long date, Continuation<? super CalroTroEntity> continuation);

    FeelingConfigurationEntity getConfiguration();

    Object findLatestHistoryByType(CalroTroFilterType type, Date date, Continuation<? super CalroTroEntity> continuation);

    public abstract static class DefaultImpls {
        /**
         * Routes through CalroTroQueryKt's chain of static helpers, which ends in
         * dao.findLatestHistory with type.name() as the filter text and date.getTime() as epoch
         * milliseconds.
         */
        public static Object findLatestHistoryByType(CalroTroDao dao, CalroTroFilterType type, Date date, Continuation continuation) {
            return CalroTroQueryKt.queryLatestByFilterAndDateAlias(dao, type, date, continuation);
        }
    }
}
