/*
 * Supplies a fixed, hard-coded list of event items. The list is built once when the class loads,
 * and every call to getNotifications returns that same list instance.
 */
package app.kids;

import br.com.velrerix.domain.model.kids.Authorization;
import br.com.velrerix.domain.model.kids.Priority;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class KidsNotifications {
    /**
     * Five entries with ids 123 to 127. Each pairs a title, a message and a display time string
     * with an authorization state and a priority. Between them they use unauthorized, none and
     * authorized, and low, medium and high priority.
     */
    public static final List notifications = CollectionsKt.listOf(new EventItemViewModel[]{new EventItemViewModel(123, "Novo responsável adicionado:", "A igreja pede autorização para adicionar o membro Eduardo a responsabilidade de tutor da criança Pedro, você autoriza essa ação?", "Sexta, 09/04/2000 as 19h45", Authorization.UNAUTHORIZED, Priority.MEDIUM), new EventItemViewModel(124, "Responsável Autorizado:", "O usuário Pedro autorizou a tutela de Tiago a tutela de Rodrigo.", "Quinta, 08/04/2000 as 20h45", Authorization.NONE, Priority.LOW), new EventItemViewModel(125, "Deletar criança:", "A igreja pede autorização para deletar Matheus por motivos de: ! texto de justificativa! você autoriza essa ação?", "Quinta, 08/04/2000 as 20h45", Authorization.AUTHORIZED, Priority.LOW), new EventItemViewModel(126, "Acionando tutor", "Pedro, por favor comparecer a sala 021, criança chorando.", "Quinta, 08/04/2000 as 20h45", Authorization.NONE, Priority.HIGH), new EventItemViewModel(127, "Criança deletada:", "O usuario Pedro autorizou a exclusão de criança do sistema", "Quinta, 08/04/2000 as 20h45", Authorization.NONE, Priority.LOW)});
    
    public static final List getNotifications() {
        return KidsNotifications.notifications;
    }
    
}
