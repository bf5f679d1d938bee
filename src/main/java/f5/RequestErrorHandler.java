package f5;

import b2.ErrorCallback;

// The request error listeners; TaskRunner kind 9 logs the error by kind.
public final class RequestErrorHandler implements ErrorCallback {
    public final int kind;

    public RequestErrorHandler(int kind) {
        this.kind = kind;
    }
}
