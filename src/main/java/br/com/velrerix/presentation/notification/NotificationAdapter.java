/*
 * Binds a paginated list of Notification objects to RecyclerView rows and handles taps on them.
 * onCreateViewHolder inflates a row, onBindViewHolder fills it and routes its clicks to
 * onItemClick, and addItems and markAllRead change the data. The items list is the only shared
 * state, and every index into it is an adapter position.
 */
package br.com.velrerix.presentation.notification;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.R;
import br.com.velrerix.models.Notification;
import br.com.velrerix.models.NotificationInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.time.DateFormatUtils;
import org.apache.commons.lang.time.DateUtils;

import pagination.PaginatedAdapter;

public class NotificationAdapter extends PaginatedAdapter {

    /**
     * Raw list of Notification instances. Binding, onItemClick and markAllRead all cast its
     * elements, so nothing else may be added.
     */
    public final List items;
    public final NotificationClickListener listener;

    public NotificationAdapter(NotificationClickListener listener) {
        this.listener = listener;
        this.items = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final NotificationViewHolder notificationViewHolder = (NotificationViewHolder) holder;
        notificationViewHolder.itemView.getContext();
        final Notification notification = (Notification) items.get(position);
        NotificationInfo info = notification.notificationInfo;

        // Set item views based on views and data model
        notificationViewHolder.titleView.setText(info.title);
        notificationViewHolder.messageView.setText(info.content);
        try {
            // Reformats yyyy-MM-dd'T'HH:mm:ss into day-first dd/MM/yyyy HH:mm without seconds. If
            // parsing throws, the exception is swallowed and the date view keeps whatever text it
            // already had.
            Date sendDate = DateUtils.parseDate(info.sendDate, new String[]{"yyyy-MM-dd'T'HH:mm:ss"});
            notificationViewHolder.dateView.setText(DateFormatUtils.format(sendDate, "dd/MM/yyyy HH:mm"));
        } catch (Exception ex) {
        }
        // The status image shows only when wasRead is true, so onItemClick and markAllRead reveal
        // it just by setting that flag.
        notificationViewHolder.statusView.setVisibility(notification.wasRead ? View.VISIBLE : View.GONE);
        // The lambda captures this bind's position, which onItemClick uses to write the
        // notification back into items.
        notificationViewHolder.itemView.setOnClickListener(view -> this.onItemClick(notification
                , position, notificationViewHolder, view));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Inflate the custom layout
        View contactView = inflater.inflate(R.layout.item_notification, parent, false);

        // Return a new holder instance
        return new NotificationViewHolder(contactView);
    }

    public void addItems(List items) {
        // clear(), inherited from PaginatedAdapter, runs before every append.
        clear();

        // With nothing held and nothing received, there is no range to insert, so a full data-set
        // change is signalled instead.
        if (this.items.isEmpty() && (items == null || items.isEmpty())) {
            notifyDataSetChanged();
        } else {
            // Appends after the current items. For example, with 20 held and 10 received,
            // notifyItemRangeInserted(20, 10) announces positions 20 to 29.
            int size = this.items.size();
            this.items.addAll(items);

            notifyItemRangeInserted(size, items.size());
        }
    }

    public final void onItemClick(Notification notification, int position, NotificationViewHolder viewHolder, View v) {
        // The listener runs before wasRead is set, so it still sees the old read state.
        // NotificationListActivity depends on this to decide whether to notify the backend.
        listener.onNotificationClick(notification);

        notification.wasRead = true;
        this.items.set(position, notification);

        viewHolder.statusView.setVisibility(View.VISIBLE);

        // Each tap toggles the message. If it is ellipsized at the end it expands to up to 1000
        // lines, and otherwise it collapses to two lines ending in an ellipsis.
        if (viewHolder.messageView.getEllipsize() == TextUtils.TruncateAt.END) {
            viewHolder.messageView.setEllipsize(null);
            viewHolder.messageView.setMaxLines(1000);
        } else {
            viewHolder.messageView.setEllipsize(TextUtils.TruncateAt.END);
            viewHolder.messageView.setMaxLines(2);
        }
    }

    /**
     * Flags every held notification read in place, then rebinds all rows at once. An empty list
     * returns without notifying.
     */
    public void markAllRead() {
        if (items.isEmpty())
            return;

        int i = 0;
        for (Notification notification : (List<Notification>) items) {
            notification.wasRead = true;
            this.items.set(i++, notification);
        }

        notifyDataSetChanged();
    }

    public interface NotificationClickListener {
        void onNotificationClick(Notification notification);
    }

    // view holder for a notification item
    public static class NotificationViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView messageView;
        public TextView dateView;
        public ImageView statusView;

        public NotificationViewHolder(View itemView) {
            super(itemView);

            titleView = (TextView) itemView.findViewById(R.id.item_notification_txt_title);
            messageView = (TextView) itemView.findViewById(R.id.item_notification_txt_message);
            dateView = (TextView) itemView.findViewById(R.id.item_notification_txt_date);
            statusView = (ImageView) itemView.findViewById(R.id.item_notification_img_status);
        }

    }
}
