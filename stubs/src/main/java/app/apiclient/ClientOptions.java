// Stand-in for GMS' Api.ApiOptions.
package app.apiclient;

public interface ClientOptions {
}
