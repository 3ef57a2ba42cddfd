// Stand-in for play-services-cloud-messaging's CloudMessage: C = the message's intent (getIntent()).
package com.google.android.gms.cloudmessaging;

import android.content.Intent;

public final class CloudMessage {
    public final Intent C;

    public CloudMessage(Intent intent) {
        this.C = intent;
    }

    public Intent getIntent() {
        return C;
    }
}
