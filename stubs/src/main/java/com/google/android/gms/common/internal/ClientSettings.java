// Stand-in for GMS base's ClientSettings: the account and scopes a client connects with.
package com.google.android.gms.common.internal;

import android.accounts.Account;

import java.util.Set;

public final class ClientSettings {
    public final Account account;
    public final Set<String> requiredScopes;

    public ClientSettings(Account account, Set<String> requiredScopes) {
        this.account = account;
        this.requiredScopes = requiredScopes;
    }
}
