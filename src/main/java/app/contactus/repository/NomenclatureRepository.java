/*
 * Declares suspending nomenclature lookups; getNomenclatures is narrowed by a NomenclatureType,
 * while getNomenclatureTypes takes no argument.
 */
package app.contactus.repository;

import br.com.velrerix.domain.model.nomeclature.NomenclatureType;

import kotlin.coroutines.Continuation;
import model.Nomenclature;

public interface NomenclatureRepository {
    Object getNomenclatures(NomenclatureType nomenclatureType, Continuation<? super Nomenclature> continuation);

    Object getNomenclatureTypes(Continuation continuation);
}
