// Stand-in for GMS measurement ConditionalUserPropertyParcel: a user property set once an event fires.
package v3;

public final class ConditionalProperty {
    public UserAttribute attribute;
    public String triggerEventName;

    public ConditionalProperty(UserAttribute attribute, String triggerEventName) {
        this.attribute = attribute;
        this.triggerEventName = triggerEventName;
    }
}
