/*
 * Loads one institutional page by the resource uri in its arguments and shows its title and HTML
 * content. The title is set from the arguments at once. The content comes from the enqueued page
 * call and is replaced by a message when empty or failed. The pending call is cancelled when the
 * fragment is destroyed.
 */
package br.com.velrerix.presentation.institutionalpage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;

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
 * One institutional page: its title, then its content as the pages call gives it (HTML).
 */
public class InstitutionalPageDetailFragment extends BaseFragment {
  /**
   * Argument keys; the catalog fragment also uses these for the resource uri.
   */
  public static final String ARG_TITLE = "ARG_TITLE";
  public static final String ARG_RESOURCE_URI = "ARG_RESOURCE_URI";
  public Call pageCall;

  /**
   * Copies the menu entry's title and resource uri into the arguments that onViewCreated reads.
   */
  public static Fragment createMenuFragment(InstitutionalPageGroupMenu menu) {
    Bundle bundle = new Bundle();
    bundle.putString(ARG_TITLE, menu.getTitle());
    bundle.putString(ARG_RESOURCE_URI, menu.getResourceUri());
    Fragment fragment = new InstitutionalPageDetailFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.inflateView(inflater, container, savedInstanceState, R.layout.fragment_institutional_page_detail);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    TextView title = view.findViewById(R.id.institutional_page_detail_txt_title);
    // The title comes from the arguments, not the response, so it shows before the call ends.
    title.setText(requireArguments().getString(ARG_TITLE));
    TextView content = view.findViewById(R.id.institutional_page_detail_txt_content);
    pageCall = ServiceFactory.create(VelreRixApi.class).getInstitutionalPage(requireArguments().getString(ARG_RESOURCE_URI));
    pageCall.enqueue(new CallbackWrapper(new CallbackWrapper.ApiCallback() {
      @Override
      public void onSuccess(Call call, Response response) {
        InstitutionalPageGroupMenu page = (InstitutionalPageGroupMenu) response.body();
        // A non-2xx response, a missing body or null content shows the empty message, while empty
        // content shows nothing.
        if (response.isSuccessful() && page != null && page.getContent() != null) {
          // Compact mode separates block elements with a single line break.
          content.setText(HtmlCompat.fromHtml(page.getContent(), HtmlCompat.FROM_HTML_MODE_COMPACT));
        } else {
          content.setText(R.string.institutional_pages_empty_message);
        }
      }

      @Override
      public void onFailure(Call call, Throwable t) {
        content.setText(R.string.error_internet_unavailable);
      }
    }, getViewLifecycleOwner()));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    CallCanceller.cancel(pageCall);
  }
}
