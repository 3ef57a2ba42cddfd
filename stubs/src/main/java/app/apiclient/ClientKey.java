// Stand-in for GMS' Api.ClientKey: the key an API's client is found by.
package app.apiclient;

public final class ClientKey {
}
