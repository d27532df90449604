/*
 * Gson model of a notification with public fields read and written directly; it doubles as the
 * body that marks a notification read.
 */
package br.com.velrerix.models;

import com.google.gson.annotations.SerializedName;

/**
 * A notification of the signed-in user; the list marks it read in place.
 */
public class Notification {
    @SerializedName("id")
    public Long id;

    @SerializedName("was_read")
    public boolean wasRead;

    @SerializedName("notification_info")
    public NotificationInfo notificationInfo;

    /**
     * The body of the PATCH that marks one notification read.
     */
    public Notification(Long id, boolean wasRead) {
        // notificationInfo stays null here, so Gson, which leaves out nulls by default, sends only
        // id and was_read.
        this.id = id;
        this.wasRead = wasRead;
    }
}
