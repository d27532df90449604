/*
 * Shows the user's notifications as an endlessly scrolling list loaded page by page from
 * VelreRixApi, and marks them read on the backend. onCreate wires the views and adapter and
 * requests the first page at offset 0. Each later page is triggered by scrolling, with offset
 * taken from the last response's meta. Tapping a row opens a detail dialog and, for an unread
 * notification, sends a broadcast and a per-item read request. The toolbar's read-all action calls
 * the bulk endpoint and then updates the list locally. Network failures surface as a snackbar with
 * a retry action.
 */
package br.com.velrerix.presentation.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import analytics.AnalyticsEvent;
import network.ServiceFactory;
import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.R;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.data.network.util.CallCanceller;
import br.com.velrerix.models.BaseListResponse;
import br.com.velrerix.models.Meta;
import br.com.velrerix.models.Notification;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;
import br.com.velrerix.presentation.notification.NotificationDetailDialog;
import callback.CallbackWrapper;
import messages.MessageUtils;
import pagination.EndlessScrollListener;

import com.google.android.material.snackbar.Snackbar;

import java.net.UnknownHostException;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import retrofit2.Call;
import retrofit2.Response;

public class NotificationListActivity extends BaseOldActivity {

    public NotificationAdapter adapter;
    public PowerfulRecyclerView recyclerView;
    public Call notificationsCall;
    public Call readAllCall;
    /**
     * Paging info from the most recent successful page. It stays null until the first response
     * arrives, which keeps onLoadMore from requesting anything earlier.
     */
    public Meta meta;
    /**
     * Starts at 0 for the first page. It is replaced by meta's next offset before each further
     * page, and retry reads it to choose a loading indicator.
     */
    public long offset;
    public View rootView;
    /**
     * Kept from onCreateOptionsMenu so showReadAllMenuItem can reveal the read-all action once
     * data arrives. It is null until the menu exists.
     */
    public Menu menu;

    private void trackScreenView() {
        AnalyticsEvent event = new AnalyticsEvent();
        event.putString("screen_name", "notification_home");
        event.send(this, "screen_view");
    }

    private void setupRecyclerView() {
        adapter = new NotificationAdapter(notification -> {
            onNotificationClicked(notification);
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.getRecyclerView().addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) recyclerView.getRecyclerView().getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // Another page is requested only when meta reports one. The adapter's footer
                // loading is shown before the request goes out.
                if (meta != null && meta.hasNext()) {
                    adapter.showLoading();
                    offset = meta.getNextOffset();
                    loadNotifications();
                }
            }
        });
        // When the list inflates its empty view, showEmptyText puts the no-notifications message
        // into it.
        recyclerView.setOnEmptyInflate(view -> showEmptyText(view));

        recyclerView.setAdapter(adapter);
        // The first load shows the list's own loading state while offset is still 0.
        recyclerView.showLoading();
        loadNotifications();
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, NotificationListActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification_list;
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.notification_title_toolbar);
    }

    private void findViews() {
        rootView = findViewById(R.id.notification_list_view_root);
        recyclerView = findViewById(R.id.notification_list_rcv_notifications);
    }

    /**
     * Every page response and every read-all outcome passes through here. So besides the dialog,
     * it also hides the list's loading and calls adapter.clear(), before any items from a
     * successful page are added.
     */
    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();

        recyclerView.hideLoading();
        adapter.clear();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_top);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        findViews();
        setupToolbar();

        setupRecyclerView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_notifications, menu);
        this.menu = menu;

        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the stored page request and the read-all request when the screen goes away.
        CallCanceller.cancel(notificationsCall, readAllCall);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // the action view works as the "read all" button
        String title = getString(R.string.notification_title_read_all);
        // The read-all item uses a TextView action view, so its label and click handler are set
        // here each time the menu is prepared.
        TextView actionView = (TextView) menu.findItem(R.id.menu_notifications_read_all).getActionView();
        actionView.setText(title);
        actionView.setOnClickListener(view -> onReadAllClicked(view));

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        trackScreenView();
    }

    public final void onReadAllClicked(View v) {
        markAllAsRead();
    }

    public final void onNotificationClicked(Notification notification) {
        // The dialog opens for every tap, read or not.
        NotificationDetailDialog.Companion.Builder builder = new NotificationDetailDialog.Companion.Builder(this, notification);
        builder.build().show();

        // se a notification não foi lida, marca ao backend que foi lida.
        if (!notification.wasRead) {
            /* avisa por broadcast que uma notificação acaba de ser lida. */
            Intent intent = new Intent("br.com.velrerix.fetodosdelcastilho.UPDATE_UNREAD_NOTIFICATION");
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);

            // envia para o backend
            VelreRixApi VelreRixApi = ServiceFactory.create(VelreRixApi.class);
            // The request body is a Notification carrying only the id and a true read flag.
            // NotificationReadCallback only logs the outcome.
            Call call = VelreRixApi.updateReadNotification(notification.id, new Notification(notification.id, true));
            call.enqueue(new CallbackWrapper(new NotificationReadCallback(this, notification), this));
        }
    }


    public final void markReadLocally() {
        Intent intent = new Intent("br.com.velrerix.fetodosdelcastilho.UPDATE_UNREAD_NOTIFICATION");
        // This extra lets receivers of the same action tell a read-all apart from the
        // single-notification broadcast sent in onNotificationClicked.
        intent.putExtra("PARAM_UPDATE_READ_ALL", true);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        // The list is updated locally only after the backend accepted the read-all, so a failed
        // request leaves every row unchanged.
        adapter.markAllRead();
        showReadAllMenuItem();
        dismissLoadingDialog();

        MessageUtils.showMessage(this, getString(R.string.notification_msg_update_read));
    }

    public final void markAllAsRead() {
        // The dialog shown here is dismissed on every outcome, through either markReadLocally or
        // showReadAllError.
        showLoadingDialog(getString(R.string.notification_msg_updating));

        // envia para o backend
        VelreRixApi VelreRixApi = ServiceFactory.create(VelreRixApi.class);
        readAllCall = VelreRixApi.readAllNotifications();
        readAllCall.enqueue(new CallbackWrapper(new CallbackWrapper.ApiCallback() {
            @Override
            public void onSuccess(Call call, Response response) {
                // A non-2xx response is handled exactly like a transport failure.
                if (response.isSuccessful()) {
                    markReadLocally();
                } else {
                    showReadAllError();
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                showReadAllError();
            }
        }, this));

    }

    private void showReadAllError() {
        dismissLoadingDialog();
        MessageUtils.showError(this, getString(R.string.notification_msg_updating_all_error));
    }

    public final void loadNotifications() {
        notificationsCall = ServiceFactory.create(VelreRixApi.class).getNotifications(offset);
        notificationsCall.enqueue(new CallbackWrapper(new CallbackWrapper.ApiCallback() {
            @Override
            public void onSuccess(Call call, Response response) {
                // Dismissed before the success check, so an unsuccessful response only stops the
                // loading indicators and shows nothing else.
                dismissLoadingDialog();

                if (response.isSuccessful()) {
                    BaseListResponse list = (BaseListResponse) response.body();

                    // meta is overwritten by each page, so the next onLoadMore always pages from
                    // the latest response.
                    meta = list.getMeta();
                    adapter.addItems(list.getObjects());

                    showReadAllMenuItem();
                }
            }

            @Override
            public void onFailure(Call call, Throwable error) {
                // A DNS lookup failure maps to the no-internet message, and any other error to the
                // generic one.
                String errorMessage = (error instanceof UnknownHostException)
                        ? getString(R.string.error_internet_unavailable)
                        : getString(R.string.error_internet_generic);

                if (rootView != null) {
                    // The snackbar stays until acted on, and its action retries the same offset.
                    Snackbar snackbar = Snackbar.make(rootView, errorMessage, Snackbar.LENGTH_INDEFINITE)
                            .setAction(getString(R.string.label_try_again), view -> retry(view));
                    snackbar.show();
                }
                dismissLoadingDialog();
            }

            private void retry(View v) {
                // An offset of 0 means the first page failed, so a full loading dialog is shown.
                // For later pages, the adapter's footer loading is used.
                if (offset == 0)
                    showLoadingDialog(null);
                else if (adapter != null)
                    adapter.showLoading();

                loadNotifications();
            }
        }, this));
    }

    public final void showReadAllMenuItem() {
        // A page can arrive before the options menu is created, in which case the action stays
        // hidden.
        if (menu != null)
            menu.findItem(R.id.menu_notifications_read_all).setVisible(true);
    }

    public static void showEmptyText(View view) {
        ((TextView) view.findViewById(R.id.txt_empty)).setText(R.string.notification_msg_empty);
    }
}
