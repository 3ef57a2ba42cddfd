// Stand-in for Gson's ObjectConstructor: creates a new instance.
package app.json;

public interface InstanceConstructor {
    Object createInstance();
}
