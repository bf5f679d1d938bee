// Stand-in for DataStore's onUndeliveredElement lambda.
package p0;

public interface UndeliveredMessageHandler {
    void onUndeliveredElement(Message message, Throwable cause);
}
