/*
 * Posted tasks that bring the reader's controls in line with its text, picked by kind. Kind 0
 * shows the play button and hides pause. Any other kind rebuilds the sentence list from the text
 * view, resets the resume offset, shows the total count, restarts speech if isPlaying is set and
 * enables play. When the text is blank it stops speech and disables play instead. Both paths show
 * pause or play according to isPlaying, so that flag must already hold the wanted state before the
 * task runs.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import com.lorvalix.speechtotextforwa.activities.FileDisplayActivity;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TextUpdateRunnable implements Runnable {
    public final FileDisplayActivity activity;

    /**
     * 0 selects the button reset, and every other value selects the text refresh.
     */
    public final int kind;

    public TextUpdateRunnable(FileDisplayActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void run() {
        switch (this.kind) {
            case 0: {
                FileDisplayActivity activity = this.activity;
                View pauseButton = activity.btnPlayAndPause1;
                if (pauseButton != null) {
                    pauseButton.setVisibility(View.GONE);
                    View playButton = activity.btnPlayAndPause;
                    if (playButton != null) {
                        playButton.setVisibility(View.VISIBLE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("btnPlayAndPause");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("btnPlayAndPause1");
                    throw null;
                }
                break; }
            default:
                FileDisplayActivity reader = this.activity;
                TextView textView = reader.textView;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textView");
                    throw null;
                }
                // Trimming first means text made only of spaces or line breaks counts as empty and
                // takes the stop branch.
                String normalizedText = StringsKt.trim(textView.getText().toString()).toString();
                boolean textExists = normalizedText.length() > 0;
                if (textExists) {
                    TextView textContent = reader.textView;

                    String text = "";
                    Collection splitText;
                    if (textContent != null) {
                        String textToSplit = textContent.getText().toString();

                        // Sentences are split on a full stop followed by a space, and the
                        // separator is dropped, so "One. Two.Three" gives "One" and "Two.Three".
                        // The untrimmed text is split, so leading spaces stay on the first
                        // sentence.
                        String[] delimiters = new String[] { "." + " " };
                        // A limit of 0 puts no cap on the number of parts.
                        splitText = StringsKt.split(textToSplit, delimiters, false, 0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("textView");
                        throw null;
                    }
                    // A new list replaces any earlier one. The offset goes back to zero so the
                    // next play press starts at the first sentence.
                    reader.sentences = new ArrayList<>(splitText);
                    reader.utteranceOffset = 0;
                    TextView totalPageView = reader.totalPageNoView;
                    if (totalPageView != null) {
                        // The total label shows the page count, which PdfTextExtractTask keeps in
                        // sentenceCount.
                        text = String.valueOf(reader.sentenceCount);
                        totalPageView.setText(text);
                        // With the offset just reset, speech restarts from the beginning of the
                        // new text when the reader was already playing.
                        if (reader.isPlaying) {
                            reader.startSpeaking();
                        }

                        View playControl = reader.btnPlayAndPause;
                        if (playControl != null) {
                            // Play is enabled only on this non-empty path, and the empty branch
                            // below disables it.
                            playControl.setEnabled(true);
                            if (reader.isPlaying) {
                                View pauseButton = reader.btnPlayAndPause1;
                                if (pauseButton != null) {
                                    pauseButton.setVisibility(View.VISIBLE);
                                    View playButton = reader.btnPlayAndPause;
                                    if (playButton == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("btnPlayAndPause");
                                        throw null;
                                    }
                                    playButton.setVisibility(View.GONE);
                                    // Returns here so the not-playing layout below is not applied
                                    // as well.
                                    return;
                                }

                                Intrinsics.throwUninitializedPropertyAccessException("btnPlayAndPause1");
                                throw null;
                            }

                            View playButton = reader.btnPlayAndPause;
                            if (playButton == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("btnPlayAndPause");
                                throw null;
                            }
                            playButton.setVisibility(View.VISIBLE);
                            View pauseButton = reader.btnPlayAndPause1;
                            if (pauseButton != null) {
                                pauseButton.setVisibility(View.GONE);
                                return;
                            }

                            Intrinsics.throwUninitializedPropertyAccessException("btnPlayAndPause1");
                            throw null;
                        }

                        Intrinsics.throwUninitializedPropertyAccessException("btnPlayAndPause");
                        throw null;
                    }

                    // Reached only when the total label was never set. The message names the field
                    // total_page_no.
                    Intrinsics.throwUninitializedPropertyAccessException("total_page_no");
                    throw null;
                } else {
                    TextToSpeech textToSpeech = reader.textToSpeech;
                    if (textToSpeech != null) {
                        // Speech is stopped because there is nothing left to read, and a missing
                        // engine is skipped.
                        textToSpeech.stop();
                    }

                    // The buttons still follow isPlaying with nothing to read, so a playing reader
                    // keeps showing pause.
                    if (reader.isPlaying) {
                        View pauseButton = reader.btnPlayAndPause1;
                        if (pauseButton != null) {
                            pauseButton.setVisibility(View.VISIBLE);
                            View playButton = reader.btnPlayAndPause;
                            if (playButton == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("btnPlayAndPause");
                                throw null;
                            }
                            playButton.setVisibility(View.GONE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("btnPlayAndPause1");
                            throw null;
                        }
                    } else {
                        View playButton = reader.btnPlayAndPause;
                        if (playButton != null) {
                            playButton.setVisibility(View.VISIBLE);
                            View pauseButton = reader.btnPlayAndPause1;
                            if (pauseButton != null) {
                                pauseButton.setVisibility(View.GONE);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("btnPlayAndPause1");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("btnPlayAndPause");
                            throw null;
                        }
                    }

                    View playButton = reader.btnPlayAndPause;
                    if (playButton != null) {
                        // Play is disabled last so no press can start speech on empty text.
                        playButton.setEnabled(false);
                        return;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("btnPlayAndPause");
                    throw null;
                }
        }
    }
}
