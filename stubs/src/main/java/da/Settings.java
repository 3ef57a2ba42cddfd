// Stand-in for Crashlytics' Settings: the app settings a start-up continuation receives.
package da;

public final class Settings {
}
