/*
 * Maps the pending-payment response to the subscription status the app acts on.
 */
package pendingpayment

import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.payment.PendingPaymentResponse
import br.com.velrerix.presentation.pendingpayment.enum_.PendingPaymentAppStatusEnum
import payment.PendingPaymentStatus

class PendingPaymentMapper : EntityMapper<PendingPaymentResponse, PendingPaymentStatus> {
    /**
     * Only appStatus is read. PendingPaymentAppStatusEnum.fromValue decides how its raw value
     * becomes an enum entry.
     */
    override fun map(input: PendingPaymentResponse) =
        PendingPaymentStatus(PendingPaymentAppStatusEnum.fromValue(input.appStatus))
}
