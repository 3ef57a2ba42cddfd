/*
 * Walks the Text To Speech tab and then the settings screen, printing what each step shows and
 * passing each screen to the caller's Screen. pick runs the real LanguageActivity with the intent
 * the host just started for a result, filters it to one row, taps that row, and returns the
 * picker's result to the host. run speaks French text after picking French. Settings then gets
 * German as its second default, auto-speak is toggled, the languages are swapped, and how-to-use
 * is opened if it starts.
 */
package com.lorvalix.speechtotextforwa;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.tts.TextToSpeech;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalix.speechtotextforwa.activities.AppSettingActivity;
import com.lorvalix.speechtotextforwa.activities.LanguageActivity;
import com.lorvalix.speechtotextforwa.activities.MainActivity;
import com.lorvalix.speechtotextforwa.activities.ScHowToUseActivity;
import com.lorvalix.speechtotextforwa.fragments.TextToSpeechFragment;

import java.time.Duration;
import java.util.Locale;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * Jobs 6 and 12 from the main screen, for the start command: text spoken on the Text To Speech tab
 * in a picked language (the engine is Robolectric's ShadowTextToSpeech), then the settings screen:
 * a new default language, auto-speak off, the swap, and how-to-use.
 */
final class TtsTour {
    /**
     * Sleeps 5 ms of real time for other threads, then advances the main looper's clock by millis
     * and runs the tasks that fall due.
     */
    private static void idle(long millis) throws InterruptedException {
        Thread.sleep(5);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The real language picker: types the search, taps the one row left, hands its result back. */
    private static void pick(Activity host, String search, AudioBookTour.Screen screen) throws Exception {
        // Takes the intent the tapped control launched for a result. The picker is built from it,
        // so it sees the same extras.
        Intent pick = shadowOf(host).getNextStartedActivityForResult().intent;
        LanguageActivity picker = Robolectric.buildActivity(LanguageActivity.class, pick).setup().get();
        picker.searchEditText.setText(search);
        RecyclerView list = picker.languageList;
        // Polls up to 100 times with 20 ms each until the search leaves exactly one row. The
        // search must be specific enough to match a single language.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() != 1; i++) {
            idle(20);
        }
        // A fixed measure and layout make the RecyclerView create view holders; without them
        // findViewHolderForAdapterPosition finds nothing.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Delivers the picker's result code and intent to the host's result handling, as finishing
        // a real picker would.
        shadowOf(host).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    static void run(MainActivity main, AudioBookTour.Screen screen) throws Exception {
        // Makes the shadow engine report France as available, so setting French on the engine is
        // accepted.
        ShadowTextToSpeech.addLanguageAvailability(Locale.FRANCE);
        main.findViewById(R.id.btn_text_to_speech).performClick();
        idle(1100);
        TextToSpeechFragment tts = main.textToSpeechFragment;
        // The shadow engine's init listener is called by hand with SUCCESS, so the fragment
        // continues as if the engine were ready.
        shadowOf(tts.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        tts.select_language.performClick();
        pick(main, "french", screen);
        tts.textInput.setText("Bonjour tout le monde");
        tts.speakButton.performClick();
        ShadowTextToSpeech engine = shadowOf(tts.tts);
        System.out.println("  spoken in " + engine.getCurrentLanguage().toLanguageTag() + " (" + tts.languageName.getText() + "): \"" + engine.getLastSpokenText() + "\"");
        screen.show(main);

        idle(1100);
        // Drops queued starts, including the picker's, so the next started intent is the settings
        // screen.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.btn_settings).performClick();
        AppSettingActivity settings = Robolectric.buildActivity(AppSettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        settings.lang2Layout.performClick();
        pick(settings, "german", screen);
        settings.autoSpeakSwitch.performClick();
        System.out.println("  settings: " + settings.fromLanguageText.getText() + " -> " + settings.toLanguageText.getText() + ", auto-speak " + settings.autoSpeakSwitch.isChecked());
        screen.show(settings);
        settings.swapLanguageButton.performClick();
        // The swap updates the labels through posted work, so the tour runs 400 ms of looper time
        // before reading them.
        idle(400);
        System.out.println("  swapped: " + settings.fromLanguageText.getText() + " -> " + settings.toLanguageText.getText());
        Thread.sleep(800); // the interstitial manager drops requests less than 700 ms apart
        settings.howToUseLayout.performClick();
        // Up to 6 s of looper time for the guide to start. If none starts, null is printed and the
        // guide screen is skipped.
        idle(6000);
        Intent guide = shadowOf(settings).getNextStartedActivity();
        System.out.println("  how to use opens: " + (guide == null ? null : guide.getComponent().getShortClassName()));
        if (guide != null) {
            screen.show(Robolectric.buildActivity(ScHowToUseActivity.class, guide).setup().get());
        }
        shadowOf(main).clearNextStartedActivities(); // the pickers' intents stay queued after their results
    }
}
