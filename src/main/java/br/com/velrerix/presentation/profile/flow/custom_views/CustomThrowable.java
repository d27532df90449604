/*
 * Carries a string resource id for the screen beside the throwable's message, so a caller can show
 * localized text while the raw message stays available.
 */
package br.com.velrerix.presentation.profile.flow.custom_views;

/**
 * An error of a profile step: the string resource the screen shows, and the server's text.
 */
public class CustomThrowable extends Throwable {
    private final int resourceMessage;

    public CustomThrowable(int resourceMessage, String message) {
        super(message);
        this.resourceMessage = resourceMessage;
    }

    public int getResourceMessage() {
        return resourceMessage;
    }
}
