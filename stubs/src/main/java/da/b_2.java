// Stand-in for Crashlytics' Settings (R8 name da.b_2): the app settings a start-up continuation receives.
package da;

public final class b_2 {
}
