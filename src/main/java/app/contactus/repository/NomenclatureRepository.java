package app.contactus.repository;

import br.com.velrerix.domain.model.nomeclature.NomenclatureType;

import kotlin.coroutines.Continuation;

public interface NomenclatureRepository {
    /**
     * Suspending; the result depends on the type given.
     */
    Object getNomenclatures(NomenclatureType nomenclatureType, Continuation continuation);

    Object getNomenclatureTypes(Continuation continuation);
}
