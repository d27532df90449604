/*
 * Declares one suspending call whose Continuation expects a Result wrapping a list of
 * institutional page group menus.
 */
package app.contactus.repository;

import java.util.List;

import br.com.velrerix.common.model.Result;
import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPageGroupMenu;
import kotlin.coroutines.Continuation;

public interface DeviceRepository {
    Object getMenuPages(Continuation<? super Result<? extends List<InstitutionalPageGroupMenu>>> continuation);
}
