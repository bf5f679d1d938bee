// Stand-in for DataStore's consumeMessage lambda.
package p0;

public interface MessageConsumer {
    void consumeMessage(Message message);
}
