/*
 * Gson-filled display fields of a notification. All are public nullable strings with no getters or
 * parsing, so sendDate stays as text until a caller parses it.
 */
package br.com.velrerix.models;

import com.google.gson.annotations.SerializedName;

/**
 * What a notification shows; sendDate is yyyy-MM-dd'T'HH:mm:ss.
 */
public class NotificationInfo {
    @SerializedName("title")
    public String title;

    @SerializedName("content")
    public String content;

    @SerializedName("image")
    public String image;

    @SerializedName("redirect_url")
    public String redirectUrl;

    @SerializedName("send_date")
    public String sendDate;
}
