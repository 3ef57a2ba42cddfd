// Stand-in for the Dagger instance factory of datatransport's context (R8 name q8.InstanceFactory): C is the Context it holds.
package q8;

public final class InstanceFactory {
    public final Object C;

    public InstanceFactory(Object instance) {
        this.C = instance;
    }
}
