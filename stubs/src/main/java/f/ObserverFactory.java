// Stand-in for the activity-result registry's lifecycle hook that ComponentActivity registers on creation.
package f;

public interface ObserverFactory {
    void onCreated();
}
