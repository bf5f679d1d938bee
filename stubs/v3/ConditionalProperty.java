// Stand-in for GMS measurement ConditionalUserPropertyParcel: a user property set once an event fires.
package v3;

public final class ConditionalProperty {
    public UserAttribute attribute;

    public ConditionalProperty(UserAttribute attribute) {
        this.attribute = attribute;
    }
}
