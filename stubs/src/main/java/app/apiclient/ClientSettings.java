// Stand-in for GMS' GoogleApi.Settings.
package app.apiclient;

public final class ClientSettings {
}
