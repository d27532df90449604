/*
 * Shows the profile menu screen: a list or grid of menu entries, a header with a progress bar, and
 * a profile photo the user can replace. onCreate attaches ProfileMenuViewModel to the binding,
 * then observes its LiveData streams. The menu stream rebuilds the RecyclerView, navigation
 * dispatches to actions, photoUpdate drives a non-cancelable loading dialog, and progress colours
 * the header. A new photo is picked through the bottom sheet and ImagePickerManagement, whose
 * activity results arrive in onActivityResult; the chosen path comes back through onImageSelected
 * and goes to the view model for upload. The menu is refreshed on every resume and after a result
 * with request code 10000.
 */
package br.com.velrerix.presentation.profile.menu

import app.ui.adapter.SimpleLiveListAdapter
import app.ui.adapter.SpannedLiveListAdapter
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import br.com.velrerix.R.color as ColorResources
import br.com.velrerix.R.dimen as DimenIds
import br.com.velrerix.R.id as IdRes
import br.com.velrerix.R.layout as LayoutIds
import br.com.velrerix.R.menu as MenuRes
import br.com.velrerix.R.string as StringIds
import viewbinding.viewBinding
import br.com.velrerix.domain.model.home.menu.Menu
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.feeling.feeling_history.CalroTroActivity
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.profile.ProfileNavigation
import br.com.velrerix.presentation.profile.ProfileNavigationOptions
import br.com.velrerix.presentation.profile.confirm_profile.ConfirmProfileFragment
import br.com.velrerix.presentation.profile.home.page.ProfileHomeActivity
import br.com.velrerix.presentation.settings.home.SettingsActivity
import br.com.velrerix.presentation.utils.management.image_picker.ImagePickerBottomSheet
import br.com.velrerix.presentation.utils.management.image_picker.ImagePickerCallbacks
import br.com.velrerix.presentation.utils.management.image_picker.ImagePickerManagement
import br.com.velrerix.presentation.utils.management.image_picker.ImageSelectionListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.ActivityProfileMenuBinding
import decoration.GridSpaceItemDecoration
import decoration.ItemSpaceDecoration
import app.ui.decoration.SpaceItemDecoration
import dialog.LoadingDialog
import menuaction.MenuActionHandler
import messages.MessageUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import presenters.ItemPresenter
import session.SessionManager

class ProfileMenuActivity : BaseActivity(), ImagePickerCallbacks, ImageSelectionListener {

    /**
     * Setting lifecycleOwner and viewModel on this binding in onCreate lets layout expressions
     * observe the view model's LiveData.
     */
    private val binding: ActivityProfileMenuBinding by viewBinding(LayoutIds.activity_profile_menu)

    private val viewModel: ProfileMenuViewModel by viewModel()

    /**
     * Runs menu items in executeMenuAction, where an IllegalArgumentException it throws becomes an
     * on-screen message.
     */
    private val actionHandler = MenuActionHandler()

    /**
     * Assigned in initLoadingDialog, which onCreate calls before observeViewModel registers the
     * photoUpdate observer that shows and cancels it.
     */
    private lateinit var mLoadingDialog: LoadingDialog

    /**
     * Assigned in initImagePicker before any observer or activity result can reach it; its uri is
     * read when an upload succeeds.
     */
    private lateinit var imagePickerManagement: ImagePickerManagement

    /**
     * Holds the sheet from showImagePicker so the picker callbacks can dismiss it; it stays null
     * until the picker is first shown and keeps the last sheet afterward.
     */
    var bottomSheet: BottomSheetDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // The toolbar, picker and dialog are created before the observers, because an observer may
        // fire as soon as it is registered.
        setupToolbar()
        initImagePicker()
        initLoadingDialog()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()

        // The image and progress observers are registered once in onCreate.

        viewModel.refresh()
    }

    private fun setupToolbar() {
        val toolbar = binding.include.header
        setupToolbar(toolbar)

        title = getString(StringIds.profile_home_toolbar_title)
    }

    private fun initLoadingDialog() {
        mLoadingDialog = LoadingDialog.Builder(this)
            .setCancelable(false)
            .setTitleAndSubtitle(
                StringIds.profile_home_update_image_title_request,
                StringIds.profile_home_update_image_subtitle_request
            ).build()
    }

    fun initImagePicker() {
        imagePickerManagement = ImagePickerManagement(this, true, true, this)
    }

    /**
     * Each call registers new lifecycle-bound observers and another menu provider, so it runs
     * once, from onCreate.
     */
    private fun observeViewModel() {
        bindMenuItems()
        observeNavigation()
        observeImageUpdate()
        observeProgress()

        setupMenuProvider()
    }

    fun observeImageUpdate() {
        viewModel.photoUpdate.observe(this) { response ->
            when (response.status) {
                Status.LOADING -> {
                    mLoadingDialog.show()
                }
                Status.SUCCESS -> {
                    mLoadingDialog.cancel()
                    // The shown photo comes from the locally picked uri, not from the response; a
                    // null uri leaves the old image in place.
                    imagePickerManagement.uri?.let { loadProfileImage(it) }
                    MessageUtils.showMessage(this, getString(StringIds.profile_home_update_image_success_label))
                }
                Status.ERROR -> {
                    mLoadingDialog.cancel()
                    MessageUtils.showMessage(this, response.error?.message.orEmpty())
                }
                else -> {
                    mLoadingDialog.cancel()
                }
            }
        }
    }

    fun bindMenuItems() {
        viewModel.menu.observe(this) { menu ->
            val menuItemsModel = menu.items.map { menuItem ->
                ItemPresenter(menuItem, this).apply {
                    // The cast assumes every clicked item is a menu.MenuItem2.
                    setAction { item -> viewModel.executeMenuAction(item as menu.MenuItem2) }
                }
            }
            // A grid menu uses a two-column staggered layout; every other type falls back to a
            // vertical list. Decorations are replaced on each emission of the menu.
            while (binding.recyclerView.itemDecorationCount > 0) {
                // Removing index 0 until none remain clears all decorations; without this, each
                // emission would stack spacing on top of the previous set.
                binding.recyclerView.removeItemDecorationAt(0)
            }
            if (menu.type == Menu.Type.GRID) {
                val adapter = SpannedLiveListAdapter(this, menuItemsModel)
                binding.recyclerView.setHasFixedSize(false)
                // Two vertical spans, so items flow into two columns.
                binding.recyclerView.layoutManager =
                    StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                // One micro dimension serves as the item gap and as the top and left insets.
                binding.recyclerView.addItemDecoration(
                    GridSpaceItemDecoration(
                        itemSpace = resources.getDimension(DimenIds.padding_or_margin_micro).toInt(),
                        top = resources.getDimension(DimenIds.padding_or_margin_micro).toInt(),
                        left = resources.getDimension(DimenIds.padding_or_margin_micro).toInt()
                    )
                )
                binding.recyclerView.adapter = adapter
            } else {
                val adapter = SimpleLiveListAdapter(this, this, menuItemsModel)
                binding.recyclerView.layoutManager =
                    LinearLayoutManager(
                        binding.root.context,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                // The list branch stacks two decorations: tiny spacing from SpaceItemDecoration
                // and micro spacing, with 0 as the second argument, from ItemSpaceDecoration.
                binding.recyclerView.addItemDecoration(
                    SpaceItemDecoration(resources.getDimension(DimenIds.padding_or_margin_tiny).toInt(), false)
                )
                binding.recyclerView.addItemDecoration(
                    ItemSpaceDecoration(
                        resources.getDimension(DimenIds.padding_or_margin_micro).toInt(), 0
                    )
                )
                binding.recyclerView.adapter = adapter
            }
        }
    }

    private fun observeNavigation() {
        viewModel.navigation.observe(this) { navigation -> handleNavigation(navigation) }
    }

    private fun handleNavigation(navigation: ProfileNavigation) {
        // Any option other than these three is ignored.
        when (navigation.options) {
            // Only a menu.MenuItem2 payload is executed; any other payload, including null, is
            // ignored.
            ProfileNavigationOptions.EXECUTE_MENU_ACTION -> executeMenuAction(navigation.payload)
            ProfileNavigationOptions.EDIT_PROFILE -> openEditProfile()
            ProfileNavigationOptions.PHOTO_PICKER -> showImagePicker()
            else -> {
                // do nothing
            }
        }
    }

    fun observeProgress() {
        viewModel.progress.observe(this) { state -> handleProgressState(state) }
    }

    fun setupMenuProvider() {
        // Registered with the activity, so the toolbar shows profile_menu and item clicks come to
        // onMenuItemSelected.
        addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: android.view.Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(MenuRes.profile_menu, menu)

                // Long-pressing the settings item opens the feeling history; posted so the item view exists
                Handler(Looper.getMainLooper()).post {
                    // findViewById returns null if the item has no view in the toolbar; the safe
                    // call then skips the long-press listener.
                    findViewById<View>(IdRes.profile_menu_configuration)?.setOnLongClickListener {
                        startActivity(Intent(this@ProfileMenuActivity, CalroTroActivity::class.java))
                        true
                    }
                }
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Returning false for other ids leaves those items to other handlers.
                return when (menuItem.itemId) {
                    IdRes.profile_menu_configuration -> {
                        SettingsActivity.start(this@ProfileMenuActivity)
                        true
                    }

                    else -> {
                        false
                    }
                }
            }
        })
    }

    fun openEditProfile() {
        // A null session user counts as not validated and gets the confirmation dialog.
        val user = SessionManager.getInstance().user
        if (user?.wasUserValidated == true) {
            // Request code 97 matches the onActivityResult branch that reads the pendency extra.
            startActivityForResult(
                Intent(this, ProfileHomeActivity::class.java),
                97
            )
        } else {
            // Shown under the tag "customDialog"; it cannot be dismissed by back press or an
            // outside tap.
            ConfirmProfileFragment().apply {
                isCancelable = false
                show(supportFragmentManager, "customDialog")
            }
        }
    }

    fun executeMenuAction(payload: Any?) {
        // Only IllegalArgumentException is caught; any other exception from the handler
        // propagates.
        try {
            (payload as? menu.MenuItem2)?.let {
                actionHandler.execute(it, this)
            }
        } catch (e: IllegalArgumentException) {
            MessageUtils.showMessage(this, e.message.orEmpty())
        }
    }

    /**
     * Both branches write state.value to the header bar; they differ only in setStatus and the
     * title colour.
     */
    private fun handleProgressState(state: ProfileMenuViewModel.ProgressUiState) {
        if (state.error == ProfileMenuViewModel.ProgressUiState.ProgressError.NoError) {
            showErrorProgress(state.value)
        } else {
            showSuccessProgress(state.value)
        }
    }

    fun showImagePicker() {
        // Each call builds a new sheet and overwrites the field, so the callbacks dismiss only the
        // latest one.
        bottomSheet = ImagePickerBottomSheet.newInstance(this)
        bottomSheet?.show(supportFragmentManager, null)
    }

    fun loadProfileImage(uri: Uri) {
        // The image is decoded as a bitmap, cropped to a circle, and skips Glide's disk cache, so
        // a new file at the same uri is read fresh.
        Glide.with(this)
            .asBitmap()
            .load(uri)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .circleCrop()
            .into(binding.profileImage)
    }

    /**
     * setStatus(false) and the error colour mark the header.
     */
    fun showErrorProgress(progress: Float) {
        binding.progressHeader.setProgress(progress)
        binding.progressHeader.setStatus(false)

        binding.txtHeaderTitle
            .setTextColor(ContextCompat.getColor(this, ColorResources.error))
    }

    /**
     * setStatus(true) and the on_surface colour restore the normal header.
     */
    fun showSuccessProgress(progress: Float) {
        binding.progressHeader.setProgress(progress)
        binding.progressHeader.setStatus(true)

        binding.txtHeaderTitle
            .setTextColor(ContextCompat.getColor(this, ColorResources.on_surface))
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request codes: 10000 refreshes the menu, the picker sheet's REQUEST_GALLERY and
        // REQUEST_CAMERA hand gallery and camera results to the picker, 69 is the crop step, 97 is
        // the profile screen started in openEditProfile.
        // Only the crop branch runs whatever the result code; the others need RESULT_OK, except
        // 97, which is gated on the pendency extra.
        if (requestCode == 10000 && resultCode == Activity.RESULT_OK) {
            // Reloads the menu in the view model; the menu observer then rebuilds the list.
            viewModel.refresh()
        } else if (requestCode == ImagePickerBottomSheet.REQUEST_GALLERY && resultCode == Activity.RESULT_OK) {
            imagePickerManagement.handleGalleryResult(data)
        } else if (requestCode == ImagePickerBottomSheet.REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            imagePickerManagement.handleCameraResult(data)
        } else if (requestCode == 69) {
            // The picker gets the raw result code and decides itself how a cancelled crop is
            // handled.
            imagePickerManagement.handleCropResult(resultCode, data)
        } else if (requestCode == 97 && data?.getBooleanExtra("br.com.velrerix.args_pendency", false) == true) {
            // Back from the profile screen (see openEditProfile) with the pendency flag set
            showSuccessProgress(viewModel.progress.value!!.value)
            // Called after the header shows the current value, so the header keeps that value.
            viewModel.resetProgress()
        }
    }

    override fun onImageSelected(path: String) {
        // The sheet closes before the upload starts, and the photoUpdate observer then shows the
        // loading dialog.
        bottomSheet?.dismiss()

        // On success the photo is reloaded from imagePickerManagement.uri, not from this path.
        viewModel.updateUserPhoto(path)
    }

    override fun onPickerDismissed() {
        bottomSheet?.dismiss()
    }

    /**
     * Cancelling and closing the camera are passed straight to the picker manager.
     */
    override fun onPickerCancelled() {
        imagePickerManagement.onCancelled()
    }

    override fun onPickerCameraClosed() {
        imagePickerManagement.onCameraClosed()
    }

    companion object {
        /**
         * Starts the screen with a plain intent that carries no extras and requests no result.
         */
        fun start(activity: Activity) {
            activity.startActivity(
                Intent(activity, ProfileMenuActivity::class.java)
            )
        }
    }
}
