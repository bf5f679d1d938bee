// Stand-in for DataStore Message: a request for the actor.
package p0;

public class Message {
}
