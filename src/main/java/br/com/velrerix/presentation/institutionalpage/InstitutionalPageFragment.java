/*
 * Builds a tabbed pager of institutional pages from the API. onViewCreated binds the views,
 * creates the pager adapter and calls loadPages. loadPages shows the loading view and enqueues
 * getPages. On a response, each group menu becomes a tab: a catalog fragment when it has a
 * submenu, otherwise a detail fragment. An unsuccessful or empty response shows the empty view,
 * which retries when clicked. A network failure shows a snackbar with a retry action. The pending
 * call stays in pagesCall so onDestroy can hand it to CallCanceller.
 */
package br.com.velrerix.presentation.institutionalpage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import base.BaseFragment;

import br.com.velrerix.R;
import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPageGroupMenu;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.data.network.util.CallCanceller;
import br.com.velrerix.models.BaseListResponse;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import callback.CallbackWrapper;
import network.ServiceFactory;

import retrofit2.Call;
import retrofit2.Response;

public class InstitutionalPageFragment extends BaseFragment {
  public static final String TAG = "p";
  public Call pagesCall;

  public Toolbar toolbar;
  public TabLayout tabLayout;
  public ViewPager viewPager;
  public View loadingContainer;
  public View emptyContainer;
  public View rootContainer;

  public InstitutionalPagesPagerAdapter pagesAdapter;

  /**
   * The arguments bundle is empty; it is set only so the fragment has one.
   */
  public static Fragment newInstance() {
    Bundle bundle = new Bundle();
    Fragment fragment = new InstitutionalPageFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.inflateView(inflater, container, savedInstanceState, R.layout.fragment_institutional_pages);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The order matters: setupPager and setupListeners use the views that bindViews looks up, and
    // setupPager starts the first load.
    bindViews();
    setupPager();
    setupListeners();
  }

  //---------------------------------------------------------------------------------------------------
  // Setup
  //---------------------------------------------------------------------------------------------------

  private void bindViews() {
    rootContainer = rootView.findViewById(R.id.institutional_pages_container_root);
    toolbar = rootView.findViewById(R.id.toolbar);
    tabLayout = rootView.findViewById(R.id.tabs);
    viewPager = rootView.findViewById(R.id.institutional_pages_view_pager);
    loadingContainer = rootView.findViewById(R.id.view_container_load);
    emptyContainer = rootView.findViewById(R.id.view_container_empty);
  }

  private void setupListeners() {
    emptyContainer.setOnClickListener(this::onRetryClicked);
  }

  public final void setupPager() {
    // The child fragment manager is used because the page fragments are nested inside this
    // fragment.
    pagesAdapter = new InstitutionalPagesPagerAdapter(getChildFragmentManager());
    viewPager.setAdapter(pagesAdapter);
    // Tabs take their labels from the adapter's getPageTitle and follow the pager's current page.
    tabLayout.setupWithViewPager(viewPager);
    // Keeps up to three pages on each side of the current one alive, so switching between nearby
    // tabs does not rebuild their fragments.
    viewPager.setOffscreenPageLimit(3);
    toolbar.setVisibility(View.GONE);
    // Loading starts only after pagesAdapter exists, because the response callback adds pages to
    // it.
    loadPages();
  }

  private void onRetryClicked(View view) {
    loadPages();
  }

  public final void showEmptyState() {
    // showContent hides the loading view and reveals the tabs only when pages exist, so the empty
    // message can sit beside any pages already shown.
    showContent();
    emptyContainer.setVisibility(View.VISIBLE);
    TextView txtEmpty = emptyContainer.findViewById(R.id.txt_empty);
    txtEmpty.setText(R.string.institutional_pages_empty_message);
  }

  /**
   * Runs at the start of every load, including retries, and hides everything except the loading
   * view.
   */
  public void showLoadingState() {
    loadingContainer.setVisibility(View.VISIBLE);
    tabLayout.setVisibility(View.GONE);
    viewPager.setVisibility(View.GONE);
    emptyContainer.setVisibility(View.GONE);
  }

  @Override
  public void showContent() {
    loadingContainer.setVisibility(View.GONE);
    // With a null adapter or zero pages, the tabs and pager stay hidden, so only the empty view
    // can show.
    if (pagesAdapter != null && pagesAdapter.getCount() > 0) {
      tabLayout.setVisibility(View.VISIBLE);
      viewPager.setVisibility(View.VISIBLE);
    }
  }

  public final void addMenuPages(List<InstitutionalPageGroupMenu> groupMenus) {
    // A null or empty list goes to the empty state. Example: two menus, the first with a submenu,
    // give two tabs, a catalog page and then a detail page.
    if (groupMenus != null && !groupMenus.isEmpty()) {
      for (InstitutionalPageGroupMenu menu : groupMenus) {
        if (menu.hasSubMenu()) {
          pagesAdapter.addPage(new InstitutionalPagesPagerAdapter.PageItem(menu.getTitle(),
              InstitutionalPageCatalogFragment.createSubMenuFragment(menu)));
        } else {
          pagesAdapter.addPage(new InstitutionalPagesPagerAdapter.PageItem(menu.getTitle(),
              InstitutionalPageDetailFragment.createMenuFragment(menu)));
        }
      }
      // Called once after all pages are added, so the pager and the tabs refresh together.
      pagesAdapter.notifyDataSetChanged();
    } else {
      showEmptyState();
    }
  }

  public void loadPages() {
    showLoadingState();
    VelreRixApi api = ServiceFactory.create(VelreRixApi.class);
    // Stored in a field so onDestroy can cancel the request.
    pagesCall = api.getPages();
    pagesCall.enqueue(new CallbackWrapper(new CallbackWrapper.ApiCallback() {
      @Override
      public void onSuccess(Call call, Response response) {
        // On an unsuccessful response or an empty body no pages are added, and the empty state is
        // shown instead.
        if (response.isSuccessful() && response.body() != null) {
          addMenuPages(((BaseListResponse) response.body()).getObjects());
        } else {
          showEmptyState();
        }
        // Runs after both branches to hide the loading view; when pages were added, it also
        // reveals the tabs.
        showContent();
      }

      @Override
      public void onFailure(Call call, Throwable t) {
        // The snackbar needs a view to anchor to, so nothing is shown while rootContainer is
        // unset.
        if (rootContainer != null) {
          loadingContainer.setVisibility(View.GONE);
          // The indefinite snackbar stays on screen until its action or a dismissal; the action
          // calls loadPages again.
          Snackbar.make(rootContainer, R.string.error_internet_unavailable, Snackbar.LENGTH_INDEFINITE)
              .setAction(getString(R.string.label_try_again), this::retry)
              .show();
        }
      }

      public final void retry(View view) {
        loadPages();
      }
    }, this));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    CallCanceller.cancel(pagesCall);
  }
}
