// Stand-in for Remote Config's Personalization listener: its state (api).
package za;

import a3.Api;

public final class Personalizer {
    public final Api api;

    public Personalizer(Api api) {
        this.api = api;
    }
}
