package br.com.velrerix.presentation.notification;

import br.com.velrerix.models.Notification;
import network.CallbackWrapper;
import logging.Logger;

import retrofit2.Call;
import retrofit2.Response;

public class NotificationReadCallback implements CallbackWrapper.ApiCallback {

    private final NotificationListActivity activity;
    private final Notification notification;

    public NotificationReadCallback(NotificationListActivity activity, Notification notification) {
        this.activity = activity;
        this.notification = notification;
    }

    @Override
    public void onSuccess(Call call, Response response) {
        if (response.isSuccessful())
            Logger.log("A notificação " + notification.id + " foi marcada como lida com sucesso!");
        else
            Logger.log("Ocorreu um erro ao marcar a notificação " + notification.id + " como lida! :(");
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Logger.log("Ocorreu um erro ao marcar a notificação " + notification.id + " como lida! :(");
    }
}
