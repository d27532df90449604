/*
 * Collects a name, email and cellphone into the view model's form model as they are typed, and
 * asks the view model to add the person when the button is tapped. It then reacts to two of the
 * view model's LiveData. Field errors show under each input. Of the navigation steps, only a
 * processed request (close with a result) and an error (show its message) do anything. The member
 * status and the cell meeting come only from the extras that start writes, so the screen must be
 * opened through start.
 */
package br.com.velrerix.presentation.cell.management.report.register.addmember

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.widget.doAfterTextChanged
import app.databinding.ReportCellMeetingRegisterAddMemberActivityBinding
import br.com.velrerix.R.layout as LayoutIds
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberStatus
import messages.MessageUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import viewbinding.viewBinding

/**
 * A new person for the cell, as participant or visitor: the form is checked, the person joins the
 * cell and goes back to the caller under "br.com.velrerix.new_member" with their status.
 */
class ReportCellMeetingRegisterAddMemberActivity : BaseActivity() {

    /**
     * Bound to the layout's data-binding class; onCreate hands it the view model before anything
     * else touches the views.
     */
    private val binding by viewBinding<ReportCellMeetingRegisterAddMemberActivityBinding>(LayoutIds.report_cell_meeting_register_add_member_activity)
    private val viewModel by viewModel<ReportCellMeetingRegisterAddMemberViewModel> {
        // Koin parameters are positional: the status comes first and the meeting second. A missing
        // or differently typed extra reaches the view model as null through the safe casts.
        parametersOf(
            intent.getParcelableExtra<Parcelable>(EXTRA_MEMBER_STATUS) as? ReportCellMeetingRegisterMemberStatus,
            intent.getParcelableExtra<Parcelable>(EXTRA_CELL_MEETING) as? ReportCellMeetingUI,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        setupToolbar(binding.toolbarLayout.toolbar)

        val form = viewModel.formModel
        // A cleared field stores an empty string rather than null.
        binding.edtName.doAfterTextChanged { form.name.set(it?.toString().orEmpty()) }
        binding.edtEmail.doAfterTextChanged { form.email.set(it?.toString().orEmpty()) }
        binding.edtCellphone.doAfterTextChanged { form.cellphone.set(it?.toString().orEmpty()) }
        binding.btnAdd.setOnClickListener { viewModel.addMember() }

        // Each map holds string resource ids keyed by field; a field missing from the map gets a
        // null error, which clears its message.
        form.errors.observe(this) { errors ->
            binding.edtName.error = errors[ReportCellMeetingRegisterAddMemberModel.FieldType.NAME]?.let(::getString)
            binding.edtEmail.error = errors[ReportCellMeetingRegisterAddMemberModel.FieldType.EMAIL]?.let(::getString)
            binding.edtCellphone.error = errors[ReportCellMeetingRegisterAddMemberModel.FieldType.CELLPHONE]?.let(::getString)
        }
        // Each value is split into the step and an optional message; steps other than the two
        // below are ignored here.
        viewModel.navigation.observe(this) { (option, message) ->
            when (option) {
                ReportCellMeetingRegisterAddMemberNavigationOption.ADD_REQUEST_PROCESSED -> finishWithMember()
                ReportCellMeetingRegisterAddMemberNavigationOption.ADD_REQUEST_ERROR -> MessageUtils.showMessage(this, message.orEmpty())
                else -> Unit
            }
        }
    }

    private fun finishWithMember() {
        setResult(
            Activity.RESULT_OK,
            Intent()
                .putExtra(EXTRA_NEW_MEMBER, viewModel.buildSelectedMemberUI())
                .putExtra(EXTRA_NEW_MEMBER_STATUS, viewModel.memberRealName),
        )
        finish()
    }

    companion object {
        private const val EXTRA_MEMBER_STATUS = "br.com.velrerix.member_status"
        private const val EXTRA_CELL_MEETING = "br.com.velrerix.cell_meeting"
        private const val EXTRA_NEW_MEMBER = "br.com.velrerix.new_member"
        private const val EXTRA_NEW_MEMBER_STATUS = "br.com.velrerix.new_member_status"

        fun start(activity: Activity, requestCode: Int, status: ReportCellMeetingRegisterMemberStatus, cellMeetingUI: ReportCellMeetingUI) {
            // The status is cast to Parcelable because the enum is also Serializable, which would
            // make putExtra ambiguous; stored as Parcelable, it is what getParcelableExtra reads
            // back.
            val intent = Intent(activity, ReportCellMeetingRegisterAddMemberActivity::class.java)
                .putExtra(EXTRA_MEMBER_STATUS, status as Parcelable)
                .putExtra(EXTRA_CELL_MEETING, cellMeetingUI)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
