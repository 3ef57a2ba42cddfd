// Stand-in for GMS' GoogleApiClient.ConnectionCallbacks / OnConnectionFailedListener (no member called here).
package app.apicall;

public interface ConnectionListener {
}
