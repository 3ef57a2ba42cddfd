// Stand-in for Firebase's AnalyticsConnector (the analytics SDK's bridge for other Firebase SDKs).
package m9;

public interface AnalyticsConnector {
}
