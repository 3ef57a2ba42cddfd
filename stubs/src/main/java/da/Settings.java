// Stand-in for Crashlytics' Settings (R8 name da.Settings): the app settings a start-up continuation receives.
package da;

public final class Settings {
}
