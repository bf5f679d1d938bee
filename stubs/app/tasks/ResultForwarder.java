// Stand-in for AndroidX core's reply Consumer (RequestExecutor): passes an async result to its target.
package app.tasks;

import java.util.function.Consumer;

import h0.AsyncCallback;

public class ResultForwarder implements AsyncCallback {
    public final Consumer target;

    public ResultForwarder(Consumer target) {
        this.target = target;
    }

    public void forward(Object result) {
        target.accept(result);
    }
}
