/*
 * Shows a group's sub menu as a list, with the chosen page below it. The group's resource uri
 * arrives in the arguments. When the view is created the page call is enqueued, and its answer
 * either fills the list with a menu adapter that reports taps back here or shows a message. A tap
 * swaps a detail fragment into the child container, and the pending call is cancelled when the
 * fragment is destroyed.
 */
package br.com.velrerix.presentation.institutionalpage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;

import br.com.velrerix.R;
import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPageGroupMenu;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.data.network.util.CallCanceller;

import callback.CallbackWrapper;
import network.ServiceFactory;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A group of institutional pages: the titles of its sub menu, from the group's own page; a tapped
 * title opens that page below the list.
 */
public class InstitutionalPageCatalogFragment extends BaseFragment implements InstitutionalPageMenuAdapter.OnMenuClickListener {
  /**
   * Kept so onDestroy can cancel it.
   */
  public Call groupCall;

  public static Fragment createSubMenuFragment(InstitutionalPageGroupMenu menu) {
    Bundle bundle = new Bundle();
    // Stored under the detail fragment's key, which onViewCreated reads back, so both fragments
    // share one argument name.
    bundle.putString(InstitutionalPageDetailFragment.ARG_RESOURCE_URI, menu.getResourceUri());
    Fragment fragment = new InstitutionalPageCatalogFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.inflateView(inflater, container, savedInstanceState, R.layout.fragment_institutional_page_catalog);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    RecyclerView list = view.findViewById(R.id.institutional_page_catalog_list);
    list.setLayoutManager(new LinearLayoutManager(requireContext()));
    TextView message = view.findViewById(R.id.institutional_page_catalog_txt_message);
    // A new call starts each time the view is created, for example on return from the back stack.
    groupCall = ServiceFactory.create(VelreRixApi.class)
        .getInstitutionalPage(requireArguments().getString(InstitutionalPageDetailFragment.ARG_RESOURCE_URI));
    groupCall.enqueue(new CallbackWrapper(new CallbackWrapper.ApiCallback() {
      @Override
      public void onSuccess(Call call, Response response) {
        InstitutionalPageGroupMenu group = (InstitutionalPageGroupMenu) response.body();
        // The empty message shows for a non-2xx response, a missing body, or a sub menu that is
        // null or empty.
        if (response.isSuccessful() && group != null && group.getSubMenu() != null && !group.getSubMenu().isEmpty()) {
          list.setAdapter(new InstitutionalPageMenuAdapter(group.getSubMenu(), InstitutionalPageCatalogFragment.this));
        } else {
          message.setText(R.string.institutional_pages_empty_message);
        }
      }

      @Override
      public void onFailure(Call call, Throwable t) {
        message.setText(R.string.error_internet_unavailable);
      }
    }, getViewLifecycleOwner()));
  }

  @Override
  public void onMenuClick(InstitutionalPageGroupMenu menu) {
    // replace keeps one detail page at a time in the container, and the child manager ties it to
    // this fragment.
    getChildFragmentManager().beginTransaction()
        .replace(R.id.institutional_page_catalog_container, InstitutionalPageDetailFragment.createMenuFragment(menu))
        .commit();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    CallCanceller.cancel(groupCall);
  }
}
