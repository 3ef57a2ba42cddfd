// Stand-in for the Dagger instance factory of datatransport's context: the Context it holds (instance).
package q8;

public final class InstanceFactory {
    public final Object instance;

    public InstanceFactory(Object instance) {
        this.instance = instance;
    }
}
