/*
 * Registers the data layer's mapper classes in one Koin module as singletons. Every consumer that
 * resolves a mapper type from the container shares the one instance, which Koin builds the first
 * time it is requested.
 */
package modules

import br.com.velrerix.data.mapper.preach.PreachCategoryMapper
import br.com.velrerix.data.mapper.preach.PreachFilterMapper
import br.com.velrerix.data.mapper.preach.PreachItemMapper
import br.com.velrerix.data.mapper.preach.PreachResponseToEntityMapper
import kids.KidAllergyMapper
import kids.KidCheckInMapper
import kids.KidCheckInRequestMapper
import kids.KidCheckOutRequestMapper
import kids.KidClassroomMapper
import kids.KidEventMapper
import kids.KidGuardianMapper
import kids.KidHealthMapper
import kids.KidHistoryMapper
import kids.KidMapper
import kids.KidRequestMapper
import kids.KidTagMapper
import kids.KidTimepointMapper
import kids.KidUpdateMapper
import kids.KidsPageMapper
import org.koin.core.module.Module
import org.koin.dsl.module
import pendingpayment.PendingPaymentMapper
import search.SearchHistoryMapper
import search.SearchResultMapper

// The data layer's mappers that app.di3's repository providers resolve from the container.
object DataModules {
    /**
     * Each binding is keyed by the mapper's class, so consumers ask for the concrete mapper type.
     */
    fun getModule(): Module = module {
        // get() resolves the constructor argument from whatever the container binds for that type.
        // If no such binding exists, the lookup fails only when this mapper is first requested.
        // Every other mapper here takes no arguments.
        single { PreachItemMapper(get()) }
        single { PreachResponseToEntityMapper() }
        single { PreachFilterMapper() }
        single { PreachCategoryMapper() }
        single { SearchHistoryMapper() }
        single { SearchResultMapper() }
        single { PendingPaymentMapper() }
        // The order of these lines does not matter, because Koin builds each single when it is
        // first asked for, not in declaration order.
        single { KidMapper() }
        single { KidCheckInMapper() }
        single { KidsPageMapper() }
        single { KidClassroomMapper() }
        single { KidGuardianMapper() }
        single { KidHealthMapper() }
        single { KidEventMapper() }
        single { KidTagMapper() }
        single { KidRequestMapper() }
        single { KidAllergyMapper() }
        single { KidUpdateMapper() }
        single { KidHistoryMapper() }
        single { KidCheckInRequestMapper() }
        single { KidTimepointMapper() }
        single { KidCheckOutRequestMapper() }
    }
}
