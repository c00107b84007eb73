package app.network;

import app.model.ServiceResponse;

/**
 * Receives the reply of one ApiClient request (see ApiClient.setResponseListener).
 */
public interface ResponseCallback {
    void onResponse(ServiceResponse serviceResponse);
}
