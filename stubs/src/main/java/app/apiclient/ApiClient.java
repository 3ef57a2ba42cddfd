// Stand-in for GMS' GoogleApi: execute(method, call) runs a call against Play services. There are no Play services
// here, so every call's task fails the way GoogleApi's does when the API is not available.
package app.apiclient;

import android.content.Context;

import app.api.ApiDescriptor;
import app.apicall.MethodRequestBuilder;
import app.tasks3.Task;
import app.tasks3.Tasks;

import com.google.android.gms.common.api.ApiException;

public class ApiClient {
    public final Context context;
    public final ApiDescriptor api;
    public final ClientOptions options;
    public final ClientSettings settings;

    public ApiClient(Context context, ApiDescriptor api, ClientOptions options, ClientSettings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    public Task execute(int method, MethodRequestBuilder call) {
        return Tasks.forException(new ApiException(17, "API: " + api.name + " is not available on this device."));
    }
}
