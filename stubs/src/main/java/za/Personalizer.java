// Stand-in for Remote Config's Personalization listener: its state (personalization).
package za;

import a3.Personalization;

public final class Personalizer {
    public final Personalization personalization;

    public Personalizer(Personalization personalization) {
        this.personalization = personalization;
    }
}
