// Stand-in for Remote Config's Personalization listener: its state (api).
package za;

import a3.Personalization;

public final class Personalizer {
    public final Personalization api;

    public Personalizer(Personalization api) {
        this.api = api;
    }
}
