/*
 * Static helpers shared by the app's activities: they show a no-internet dialog, share text with
 * the com.whatsapp or com.whatsapp.w4b package, lay out a string as a paged PDF file, and turn a
 * language display name into a prompt, a code or a list position. The language helpers all key on
 * the localized *_name resource strings, so a name taken from getLanguageList matches
 * getTapPrompt, getLanguageCode and findLanguageIndex only while all of them read the same
 * resources. The connectivity checks read the active NetworkInfo from the system connectivity
 * service. The two static fields are the only shared state, and dialog stays null until
 * showInternetDialog first runs.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.pdf.PdfDocument;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.lorvalix.speechtotextforwa.R;
import com.lorvalix.speechtotextforwa.activities.LanguageActivity;
import com.lorvalix.speechtotextforwa.model.LangModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Every member is static and no shown code creates an instance; final only stops subclassing.
 */
public final class AppUtils {
    /**
     * Holds the dialog built by the latest showInternetDialog call, whether or not it was shown;
     * each call overwrites the reference without dismissing the dialog it held before.
     */
    public static Dialog dialog;
    /**
     * Set once, in milliseconds since the epoch, when the class is initialized, not on any method
     * call.
     */
    public static long time = System.currentTimeMillis();


    /**
     * Always shows a toast, then builds a non-cancelable, centered, dimmed dialog from
     * common_internet2 and stores it in dialog. The dialog is shown only when finishing is false. When finishing
     * is true it is built and stored without being shown.
     */
    public static void showInternetDialog(final FragmentActivity activity, boolean finishing) {
        // The toast comes before any dialog work, so it appears even when finishing is true or
        // when show fails further down.
        Toast.makeText(activity, "Please Connect to the Internet..", Toast.LENGTH_SHORT).show();
        Dialog dialog2 = new Dialog(activity);
        // The new dialog is stored in the static field right away, and every later setup step goes
        // through that field, so any code reading dialog afterwards sees this configured instance.
        dialog = dialog2;
        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Window features must be requested before setContentView, or the request throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout must contain a TextView with id button_2, because that view is looked up
        // after this call and cast to TextView to receive the close listener.
        dialog.setContentView(R.layout.common_internet2);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        // MATCH_PARENT width and WRAP_CONTENT height make the dialog span the screen width while
        // its height follows the layout's content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // getAttributes hands back the window's own params object; the CENTER gravity set on it is
        // pushed to the window by the setAttributes call below.
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        // Without FLAG_DIM_BEHIND, the dim amount below has no visible effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The dim amount runs from 0 to 1, where 1 is fully opaque, so 0.82 leaves the activity
        // behind the dialog only faintly visible.
        window.setDimAmount(0.82f);
        // This comes after the flag and dim calls so that passing the params back does not drop
        // them, and it applies the CENTER gravity chosen above.
        window.setAttributes(attributes);
        ((TextView) dialog.findViewById(R.id.button_2)).setOnClickListener(new androidx.appcompat.app.CloseClickListener(12, activity));
        // With finishing true the toast has still been shown, but the dialog is only stored.
        if (!finishing) {
            // show can throw, for example a BadTokenException when the activity's window is no
            // longer valid; the empty catch lets the method return normally, with dialog stored
            // but not on screen.
            try {
                dialog.show();
            } catch (Exception e) {
            }
        }
    }



    /**
     * Picks the share target by probing installed packages: with both com.whatsapp and
     * com.whatsapp.w4b present it shows select_dialog and lets a button decide; with only one
     * present it opens a chooser limited to that package; with neither it shows an "App Not
     * Installed." toast. The text goes unchanged into the intent's EXTRA_TEXT or to the two button
     * listeners.
     */
    public static void shareToWhatsApp(Context context, String text) {
        // whatsappInstalled decides whether the two-app dialog is even tried; whatsappFound
        // decides the single-package send for com.whatsapp further down.
        boolean whatsappInstalled;
        boolean whatsappFound;
        try {
            // Only whether the lookup throws matters here. NameNotFoundException is thrown when the
            // package is not installed or is not visible to this app.
            context.getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            whatsappInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            whatsappInstalled = false;
        }
        // The com.whatsapp.w4b probe runs only inside this branch, so reaching the code after it
        // means at least one of the two packages is missing.
        if (whatsappInstalled) {
            try {
                // When this lookup throws, the catch below swallows it and control falls through
                // to the single-package paths, where com.whatsapp is found again and used.
                context.getPackageManager().getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
                // both apps are installed: let the user pick one
                final Dialog dialog2 = new Dialog(context);
                // The select_dialog layout must supply TextViews with ids button_1 and button_2,
                // since both are cast and given listeners below.
                dialog2.setContentView(R.layout.select_dialog);
                // The window setup matches showInternetDialog's, except there is no title-feature
                // request and no setCancelable(false), so this dialog keeps the default cancelable
                // behaviour.
                Window window = dialog2.getWindow();
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.gravity = Gravity.CENTER;
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setDimAmount(0.82f);
                window.setAttributes(attributes);
                TextView whatsappButton = (TextView) dialog2.findViewById(R.id.button_1);
                TextView businessButton = (TextView) dialog2.findViewById(R.id.button_2);
                // Each listener gets the same text, context and dialog, and only the trailing
                // integer differs: 0 for button_1 and 1 for button_2.
                ActionClickListener whatsappListener = new ActionClickListener(text,context,dialog2,0);
                whatsappButton.setOnClickListener(whatsappListener);
                ActionClickListener businessListener = new ActionClickListener(text,context,dialog2,1);
                businessButton.setOnClickListener(businessListener);
                // The dialog is shown and the method returns at once; any send happens later, from
                // whichever button listener the user taps.
                dialog2.show();
                return;
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        // Reached when com.whatsapp is missing, or when it is installed but com.whatsapp.w4b is
        // not.
        try {
            context.getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            whatsappFound = true;
        } catch (PackageManager.NameNotFoundException e) {
            whatsappFound = false;
        }
        if (whatsappFound) {
            // These action and extra strings are the literal values of Intent.ACTION_SEND and
            // Intent.EXTRA_TEXT; setPackage limits resolution to that one package, so the chooser
            // titled "Send to" lists only its share targets.
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.setPackage("com.whatsapp");
            intent.putExtra("android.intent.extra.TEXT", text);
            context.startActivity(Intent.createChooser(intent, "Send to"));
            return;
        }
        // Last fallback: com.whatsapp is known to be missing here, so if this lookup also throws,
        // neither package is present and the method returns after the toast without starting
        // anything.
        try {
            context.getPackageManager().getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(context, "App Not Installed.", Toast.LENGTH_SHORT).show();
            return;
        }
        // Same plain-text send intent as above, aimed at com.whatsapp.w4b, which is the only one
        // of the two packages installed at this point.
        Intent intent2 = new Intent("android.intent.action.SEND");
        intent2.setType("text/plain");
        intent2.setPackage("com.whatsapp.w4b");
        intent2.putExtra("android.intent.extra.TEXT", text);
        context.startActivity(Intent.createChooser(intent2, "Send to"));
    }

    /**
     * Renders description as black 12px text onto 300x600 PDF pages with 25-unit margins and
     * writes them to a new file in the app's external documents folder. It returns that file's
     * absolute path, or an empty string when writing failed. A null description throws a
     * NullPointerException that the IOException handler does not catch.
     */
    public static String createPdfFile(Context context, String description) {
        // The timestamp keeps file names from separate milliseconds apart; two calls in the same
        // millisecond produce the same name, and the later FileOutputStream truncates and rewrites
        // that file.
        String fileName = "generated_pdf_" + System.currentTimeMillis() + ".pdf";
        // PdfDocument page sizes are in PostScript points, 1/72 inch each, so a page is about 4.2
        // by 8.3 inches.
        int pageWidth = 300;
        int pageHeight = 600;

        // getExternalFilesDir gives an app-specific folder and can return null when shared storage
        // is not available; the null check only guards the mkdirs call.
        File documentsFolder = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        if (documentsFolder != null && !documentsFolder.exists()) {
            documentsFolder.mkdirs();
        }

        // Only a path object at this point; nothing exists on disk until the FileOutputStream
        // below opens it.
        File pdfFile = new File(documentsFolder, fileName);

        try {
            PdfDocument document = new PdfDocument();
            // One PageInfo, with page number 1, is built once and passed to every startPage call,
            // so all pages share the same size.
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();
            // x and y are both the drawing offset and the margin on every side: the usable area is
            // 300 - 2*25 = 250 wide and 600 - 2*25 = 550 high.
            int x = 25;
            int y = 25;
            // The loop works on this shrinking copy and stops once it is empty, so an empty
            // description starts no pages at all.
            String remainingDescription = description;

            while (!remainingDescription.isEmpty()) {
                // Each startPage is matched by the finishPage at the bottom of the same pass,
                // before the next page is started.
                PdfDocument.Page page = document.startPage(pageInfo);
                Canvas canvas = page.getCanvas();

                // The Paint is rebuilt on every pass with the same color and size, so every page
                // gets the same metrics and the same character budget.
                Paint paint = new Paint();
                paint.setColor(Color.BLACK);
                paint.setTextSize(12);

                TextPaint textPaint = new TextPaint(paint);
                int maxWidth = pageInfo.getPageWidth() - 2 * x;
                // Rounding the font spacing up keeps the line estimate on the safe side: with a
                // spacing of 14.06 the value is 15.
                int lineHeight = (int) Math.ceil(textPaint.getFontSpacing());
                // Integer division drops the partial line: with lineHeight 15, 550 / 15 gives 36
                // lines.
                int maxLines = (pageInfo.getPageHeight() - 2 * y) / lineHeight;
                // Assumes every character is as wide as "X": if "X" measures 8, then 250 / 8 =
                // 31.25, cut to 31 characters per line.
                int charsPerLine = (int) (maxWidth / textPaint.measureText("X"));

                // rough estimate of how many characters fit on one page
                int endIndex = Math.min(maxLines * charsPerLine, remainingDescription.length());
                // With 36 lines of 31 characters the page budget is 1116, so a 2500-character
                // description is split into pages of 1116, 1116 and 268 characters; min keeps the
                // last cut inside the string.
                String subText = remainingDescription.substring(0, endIndex);

                // StaticLayout wraps subText within maxWidth using real glyph widths and break
                // points, with spacing multiplier 1.0, no extra spacing and includePad false, so
                // the number of wrapped lines can differ from the maxLines estimate.
                StaticLayout staticLayout = new StaticLayout(subText, textPaint, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0, false);

                // The layout draws from the canvas origin, so translating moves its top-left
                // corner to (25, 25); restore removes that translation afterwards.
                canvas.save();
                canvas.translate(x, y);
                staticLayout.draw(canvas);
                canvas.restore();

                // Finishing the page fixes its drawing into the document; every page has to be
                // finished before writeTo runs.
                document.finishPage(page);

                // The next pass starts right after the last character drawn, so text is split
                // between pages at endIndex without any overlap.
                remainingDescription = remainingDescription.substring(endIndex);
            }

            // try-with-resources closes the stream before the finally block runs, so the file is
            // closed before the document is released.
            try (FileOutputStream outputStream = new FileOutputStream(pdfFile)) {
                document.writeTo(outputStream);
            } finally {
                // Releases the document's native resources, also when the write fails.
                document.close();
            }
        } catch (IOException e) {
            // Only IOException is handled here; other exceptions from layout or drawing pass on to
            // the caller.
            e.printStackTrace();
            // Shown in addition to the stack trace. The empty path tells the caller that no file
            // was made.
            Toast.makeText(context, "Failed to create PDF file.", Toast.LENGTH_SHORT).show();
            return "";
        }

        // Reached only after writeTo finished and both the stream and the document were closed.
        return pdfFile.getAbsolutePath();
    }


    /**
     * Looks up the tap_on_mic_and_speak_* string for a language by comparing it, with exact
     * equals, against each localized *_name resource in turn; the first match wins, and resources
     * are re-read on every comparison. Because the names are localized, language must come from
     * the same resources, such as the names in getLanguageList. Exceptions, such as a
     * NullPointerException when language is null or a Resources.NotFoundException, are printed and
     * leave the result null.
     */
    public static String getTapPrompt(FragmentActivity activity, String language) {
        // Stays null, and is returned as null, when no branch matches or an exception interrupts
        // the chain.
        String tapPrompt = null;

        try {
            // Determine the appropriate tap prompt based on the language
            if (language.equals(activity.getResources().getString(R.string.albanian_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_albanian);
            } else if (language.equals(activity.getResources().getString(R.string.malayalam_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_malayalam);
            } else if (language.equals(activity.getResources().getString(R.string.nepali_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_nepali);
            } else if (language.equals(activity.getResources().getString(R.string.urdu_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_urdu);
            } else if (language.equals(activity.getResources().getString(R.string.armenian_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_armenian);
            } else if (language.equals(activity.getResources().getString(R.string.telugu_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_telugu);
            } else if (language.equals(activity.getResources().getString(R.string.bhojpuri_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_bhojpuri);
            } else if (language.equals(activity.getResources().getString(R.string.bengali_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_bengali);
            } else if (language.equals(activity.getResources().getString(R.string.amharic_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_amharic);
            } else if (language.equals(activity.getResources().getString(R.string.arabic_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_arabic);
            } else if (language.equals(activity.getResources().getString(R.string.afrikaans_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_afrikaans);
            } else if (language.equals(activity.getResources().getString(R.string.hindi_name))) {
                // For example, a language equal to the hindi_name string fails every comparison
                // above, matches here, and returns the tap_on_mic_and_speak_hindi text.
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_hindi);
            } else if (language.equals(activity.getResources().getString(R.string.tamil_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_tamil);
            } else if (language.equals(activity.getResources().getString(R.string.basque_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_basque);
            } else if (language.equals(activity.getResources().getString(R.string.bulgarian_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_bulgarian);
            } else if (language.equals(activity.getResources().getString(R.string.catalan_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_catalan);
            } else if (language.equals(activity.getResources().getString(R.string.arabic_egypt_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_arabic_egypt);
            } else if (language.equals(activity.getResources().getString(R.string.arabic_kuwait_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_arabic_kuwait);
            } else if (language.equals(activity.getResources().getString(R.string.arabic_qatar_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_arabic_qatar);
            } else if (language.equals(activity.getResources().getString(R.string.arabic_uae_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_arabic_uae);
            } else if (language.equals(activity.getResources().getString(R.string.arabic_morocco_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_arabic_morocco);
            } else if (language.equals(activity.getResources().getString(R.string.arabic_algeria_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_arabic_algeria);
            } else if (language.equals(activity.getResources().getString(R.string.arabic_saudi_arabia_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_arabic_saudi_arabia);
            } else if (language.equals(activity.getResources().getString(R.string.czech_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_czech);
            } else if (language.equals(activity.getResources().getString(R.string.dutch_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_dutch);
            } else if (language.equals(activity.getResources().getString(R.string.english_australia_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_english_aus);
            } else if (language.equals(activity.getResources().getString(R.string.english_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_english);
            } else if (language.equals(activity.getResources().getString(R.string.english_new_zealand_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_english_nz);
            } else if (language.equals(activity.getResources().getString(R.string.english_south_frica_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_english_south_africa);
            } else if (language.equals(activity.getResources().getString(R.string.english_uk_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_english_uk);
            } else if (language.equals(activity.getResources().getString(R.string.english_us_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_english_us);
            } else if (language.equals(activity.getResources().getString(R.string.finnish_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_finnish);
            } else if (language.equals(activity.getResources().getString(R.string.french_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_french);
            } else if (language.equals(activity.getResources().getString(R.string.galician_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_galician);
            } else if (language.equals(activity.getResources().getString(R.string.german_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_german);
            } else if (language.equals(activity.getResources().getString(R.string.gujarati_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_gujarati);
            } else if (language.equals(activity.getResources().getString(R.string.hebrew_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_hebrew);
            } else if (language.equals(activity.getResources().getString(R.string.hungarian_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_hungarian);
            } else if (language.equals(activity.getResources().getString(R.string.icelandic_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_icelandic);
            } else if (language.equals(activity.getResources().getString(R.string.italian_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_italian);
            } else if (language.equals(activity.getResources().getString(R.string.indonesian_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_indonesian);
            } else if (language.equals(activity.getResources().getString(R.string.japanese_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_japanese);
            } else if (language.equals(activity.getResources().getString(R.string.korean_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_korean);
            } else if (language.equals(activity.getResources().getString(R.string.latin_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_latin);
            } else if (language.equals(activity.getResources().getString(R.string.latvian_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_latvian);
            } else if (language.equals(activity.getResources().getString(R.string.mandarin_chinese_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_mandarin);
            } else if (language.equals(activity.getResources().getString(R.string.traditional_taiwan_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_Taiwan);
            } else if (language.equals(activity.getResources().getString(R.string.simplified_hong_kong_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_simplified_hong_kong);
            } else if (language.equals(activity.getResources().getString(R.string.malaysian_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_malaysian);
            } else if (language.equals(activity.getResources().getString(R.string.norwegian_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_norwegian);
            } else if (language.equals(activity.getResources().getString(R.string.polish_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_polish);
            } else if (language.equals(activity.getResources().getString(R.string.portuguese_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_portuguese);
            } else if (language.equals(activity.getResources().getString(R.string.romanian_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_romanian);
            } else if (language.equals(activity.getResources().getString(R.string.russian_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_russian);
            } else if (language.equals(activity.getResources().getString(R.string.serbian_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_serbian);
            } else if (language.equals(activity.getResources().getString(R.string.slovak_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_slovak);
            } else if (language.equals(activity.getResources().getString(R.string.turkish_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_turkish);
            } else if (language.equals(activity.getResources().getString(R.string.spanish_spain_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_spanish_spain);
            } else if (language.equals(activity.getResources().getString(R.string.spanish_us_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_spanish_us);
            } else if (language.equals(activity.getResources().getString(R.string.spanish_argentina_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_spanish_argentina);
            } else if (language.equals(activity.getResources().getString(R.string.spanish_bolivia_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_spanish_bolivia);
            } else if (language.equals(activity.getResources().getString(R.string.spanish_domi_repub_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_spanish_dominican_republic);
            } else if (language.equals(activity.getResources().getString(R.string.spanish_ecuador_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_spanish_ecuador);
            } else if (language.equals(activity.getResources().getString(R.string.spanish_el_salvador_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_spanish_el_salvador);
            } else if (language.equals(activity.getResources().getString(R.string.spanish_guatemala_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_spanish_guatemala);
            } else if (language.equals(activity.getResources().getString(R.string.spanish_honduras_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_spanish_honduras);
            } else if (language.equals(activity.getResources().getString(R.string.spanish_mexico_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_spanish_mexico);
            } else if (language.equals(activity.getResources().getString(R.string.spanish_nicaragua_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_spanish_nicaragua);
            } else if (language.equals(activity.getResources().getString(R.string.spanish_panama_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_spanish_panama);
            } else if (language.equals(activity.getResources().getString(R.string.spanish_paraguay_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_spanish_paraguay);
            } else if (language.equals(activity.getResources().getString(R.string.spanish_peru_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_spanish_peru);
            } else if (language.equals(activity.getResources().getString(R.string.spanish_puerto_rico_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_spanish_puerto_rico);
            } else if (language.equals(activity.getResources().getString(R.string.spanish_uruguay_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_spanish_uruguay);
            } else if (language.equals(activity.getResources().getString(R.string.spanish_venezuela_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_spanish_venezuela);
            } else if (language.equals(activity.getResources().getString(R.string.swedish_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_swedish);
            } else if (language.equals(activity.getResources().getString(R.string.zulu_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_zulu);
            } else if (language.equals(activity.getResources().getString(R.string.thai_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_thai);
            } else if (language.equals(activity.getResources().getString(R.string.punjabi_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_punjabi);
            } else if (language.equals(activity.getResources().getString(R.string.marathi_name))) {
                tapPrompt = activity.getResources().getString(R.string.tap_on_mic_and_speak_marathi);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tapPrompt;
    }


    /**
     * Builds a new raw ArrayList of 78 LangModel entries on each call, each holding a flag
     * drawable, a localized name and a code literal. The order is fixed with English first, and it
     * defines the positions findLanguageIndex returns. The codes here are string literals, not the
     * *_code resources read by getLanguageCode, so the two lookups can give different codes for
     * the same language.
     */
    public static ArrayList getLanguageList(FragmentActivity activity) {
        ArrayList<LangModel> languageList = new ArrayList<>();
        // Index 0 is also what findLanguageIndex returns for a name that matches no entry.
        languageList.add(new LangModel(R.drawable.english, activity.getResources().getString(R.string.english_name), "EN"));
        languageList.add(new LangModel(R.drawable.south_africa, activity.getResources().getString(R.string.afrikaans_name), "AF"));
        languageList.add(new LangModel(R.drawable.albanian, activity.getResources().getString(R.string.albanian_name), "SQ"));
        languageList.add(new LangModel(R.drawable.ethiopia, activity.getResources().getString(R.string.amharic_name), "AM"));
        languageList.add(new LangModel(R.drawable.arabic, activity.getResources().getString(R.string.arabic_name), "AR"));
        // The codes mix forms: two upper-case letters for a plain language ("AR"), language plus
        // region for regional variants ("ar-DZ"), and three letters for Bhojpuri ("BHO").
        languageList.add(new LangModel(R.drawable.algeria, activity.getResources().getString(R.string.arabic_algeria_name), "ar-DZ"));
        languageList.add(new LangModel(R.drawable.egypt, activity.getResources().getString(R.string.arabic_egypt_name), "ar-EG"));
        languageList.add(new LangModel(R.drawable.kuwait, activity.getResources().getString(R.string.arabic_kuwait_name), "ar-KW"));
        languageList.add(new LangModel(R.drawable.morocco, activity.getResources().getString(R.string.arabic_morocco_name), "ar-MA"));
        languageList.add(new LangModel(R.drawable.qatar, activity.getResources().getString(R.string.arabic_qatar_name), "ar-QA"));
        languageList.add(new LangModel(R.drawable.uae, activity.getResources().getString(R.string.arabic_uae_name), "ar-AE"));
        // This entry reuses the plain Arabic drawable and code "AR", so only its name tells it
        // apart from the entry at index 4.
        languageList.add(new LangModel(R.drawable.arabic, activity.getResources().getString(R.string.arabic_saudi_arabia_name), "AR"));
        languageList.add(new LangModel(R.drawable.armenia, activity.getResources().getString(R.string.armenian_name), "HY"));
        // Drawables are shared between entries, as spain is for Basque, Catalan, Galician and
        // Spanish (Spain), so neither the flag nor the code identifies an entry on its own; the
        // name does.
        languageList.add(new LangModel(R.drawable.spain, activity.getResources().getString(R.string.basque_name), "EU"));
        languageList.add(new LangModel(R.drawable.bangladesh, activity.getResources().getString(R.string.bengali_name), "BN"));
        languageList.add(new LangModel(R.drawable.india, activity.getResources().getString(R.string.bhojpuri_name), "BHO"));
        languageList.add(new LangModel(R.drawable.bulgaria, activity.getResources().getString(R.string.bulgarian_name), "BG"));
        languageList.add(new LangModel(R.drawable.spain, activity.getResources().getString(R.string.catalan_name), "CA"));
        languageList.add(new LangModel(R.drawable.czech_republic, activity.getResources().getString(R.string.czech_name), "CS"));
        languageList.add(new LangModel(R.drawable.netherlands, activity.getResources().getString(R.string.dutch_name), "NL"));
        languageList.add(new LangModel(R.drawable.australia, activity.getResources().getString(R.string.english_australia_name), "en-AU"));
        languageList.add(new LangModel(R.drawable.new_zealand, activity.getResources().getString(R.string.english_new_zealand_name), "en-NZ"));
        languageList.add(new LangModel(R.drawable.south_africa, activity.getResources().getString(R.string.english_south_frica_name), "en-ZA"));
        languageList.add(new LangModel(R.drawable.uk, activity.getResources().getString(R.string.english_uk_name), "en-GB"));
        languageList.add(new LangModel(R.drawable.us, activity.getResources().getString(R.string.english_us_name), "en-US"));
        languageList.add(new LangModel(R.drawable.finland, activity.getResources().getString(R.string.finnish_name), "FI"));
        languageList.add(new LangModel(R.drawable.france, activity.getResources().getString(R.string.french_name), "FR"));
        languageList.add(new LangModel(R.drawable.spain, activity.getResources().getString(R.string.galician_name), "GL"));
        languageList.add(new LangModel(R.drawable.germany, activity.getResources().getString(R.string.german_name), "DE"));
        languageList.add(new LangModel(R.drawable.india, activity.getResources().getString(R.string.gujarati_name), "GU"));
        languageList.add(new LangModel(R.drawable.india, activity.getResources().getString(R.string.hindi_name), "HI"));
        languageList.add(new LangModel(R.drawable.israel, activity.getResources().getString(R.string.hebrew_name), "HE"));
        languageList.add(new LangModel(R.drawable.hungary, activity.getResources().getString(R.string.hungarian_name), "HU"));
        languageList.add(new LangModel(R.drawable.iceland, activity.getResources().getString(R.string.icelandic_name), "IS"));
        languageList.add(new LangModel(R.drawable.italy, activity.getResources().getString(R.string.italian_name), "IT"));
        languageList.add(new LangModel(R.drawable.indonesia, activity.getResources().getString(R.string.indonesian_name), "ID"));
        languageList.add(new LangModel(R.drawable.japan, activity.getResources().getString(R.string.japanese_name), "JA"));
        languageList.add(new LangModel(R.drawable.south_korea, activity.getResources().getString(R.string.korean_name), "KO"));
        languageList.add(new LangModel(R.drawable.vatican_city, activity.getResources().getString(R.string.latin_name), "LA"));
        languageList.add(new LangModel(R.drawable.latvia, activity.getResources().getString(R.string.latvian_name), "LV"));
        languageList.add(new LangModel(R.drawable.malaysia, activity.getResources().getString(R.string.malaysian_name), "MS"));
        languageList.add(new LangModel(R.drawable.india, activity.getResources().getString(R.string.malayalam_name), "ML"));
        languageList.add(new LangModel(R.drawable.india, activity.getResources().getString(R.string.marathi_name), "MR"));
        languageList.add(new LangModel(R.drawable.nepal, activity.getResources().getString(R.string.nepali_name), "NE"));
        languageList.add(new LangModel(R.drawable.norway, activity.getResources().getString(R.string.norwegian_name), "NO"));
        languageList.add(new LangModel(R.drawable.india, activity.getResources().getString(R.string.punjabi_name), "PA"));
        languageList.add(new LangModel(R.drawable.poland, activity.getResources().getString(R.string.polish_name), "PL"));
        languageList.add(new LangModel(R.drawable.portugal, activity.getResources().getString(R.string.portuguese_name), "PT"));
        languageList.add(new LangModel(R.drawable.romania, activity.getResources().getString(R.string.romanian_name), "RO"));
        languageList.add(new LangModel(R.drawable.russia, activity.getResources().getString(R.string.russian_name), "RU"));
        languageList.add(new LangModel(R.drawable.serbia, activity.getResources().getString(R.string.serbian_name), "SR"));
        languageList.add(new LangModel(R.drawable.slovakia, activity.getResources().getString(R.string.slovak_name), "SK"));
        // The Spanish variants run from here to es-VE as one contiguous block, each with its own
        // region code and flag.
        languageList.add(new LangModel(R.drawable.spain, activity.getResources().getString(R.string.spanish_spain_name), "es-ES"));
        languageList.add(new LangModel(R.drawable.us, activity.getResources().getString(R.string.spanish_us_name), "es-US"));
        languageList.add(new LangModel(R.drawable.argentina, activity.getResources().getString(R.string.spanish_argentina_name), "es-AR"));
        languageList.add(new LangModel(R.drawable.bolivia, activity.getResources().getString(R.string.spanish_bolivia_name), "es-BO"));
        languageList.add(new LangModel(R.drawable.dominican_republic, activity.getResources().getString(R.string.spanish_domi_repub_name), "es-DO"));
        languageList.add(new LangModel(R.drawable.ecuador, activity.getResources().getString(R.string.spanish_ecuador_name), "es-EC"));
        languageList.add(new LangModel(R.drawable.el_salvador, activity.getResources().getString(R.string.spanish_el_salvador_name), "es-SV"));
        languageList.add(new LangModel(R.drawable.guatemala, activity.getResources().getString(R.string.spanish_guatemala_name), "es-GT"));
        languageList.add(new LangModel(R.drawable.honduras, activity.getResources().getString(R.string.spanish_honduras_name), "es-HN"));
        languageList.add(new LangModel(R.drawable.mexico, activity.getResources().getString(R.string.spanish_mexico_name), "es-MX"));
        languageList.add(new LangModel(R.drawable.nicaragua, activity.getResources().getString(R.string.spanish_nicaragua_name), "es-NI"));
        languageList.add(new LangModel(R.drawable.panama, activity.getResources().getString(R.string.spanish_panama_name), "es-PA"));
        languageList.add(new LangModel(R.drawable.paraguay, activity.getResources().getString(R.string.spanish_paraguay_name), "es-PY"));
        languageList.add(new LangModel(R.drawable.peru, activity.getResources().getString(R.string.spanish_peru_name), "es-PE"));
        languageList.add(new LangModel(R.drawable.puerto_rico, activity.getResources().getString(R.string.spanish_puerto_rico_name), "es-PR"));
        languageList.add(new LangModel(R.drawable.uruguay, activity.getResources().getString(R.string.spanish_uruguay_name), "es-UY"));
        languageList.add(new LangModel(R.drawable.venezuela, activity.getResources().getString(R.string.spanish_venezuela_name), "es-VE"));
        languageList.add(new LangModel(R.drawable.sweden, activity.getResources().getString(R.string.swedish_name), "SV"));
        // The two Chinese entries carry region-tagged codes, zh-HK here and zh-TW further down.
        languageList.add(new LangModel(R.drawable.hk, activity.getResources().getString(R.string.simplified_hong_kong_name), "zh-HK"));
        languageList.add(new LangModel(R.drawable.india, activity.getResources().getString(R.string.tamil_name), "TA"));
        languageList.add(new LangModel(R.drawable.india, activity.getResources().getString(R.string.telugu_name), "TE"));
        languageList.add(new LangModel(R.drawable.thailand, activity.getResources().getString(R.string.thai_name), "TH"));
        languageList.add(new LangModel(R.drawable.taiwan, activity.getResources().getString(R.string.traditional_taiwan_name), "zh-TW"));
        languageList.add(new LangModel(R.drawable.turkey, activity.getResources().getString(R.string.turkish_name), "TR"));
        languageList.add(new LangModel(R.drawable.pakistan, activity.getResources().getString(R.string.urdu_name), "UR"));
        // Zulu is last, at index 77.
        languageList.add(new LangModel(R.drawable.south_africa, activity.getResources().getString(R.string.zulu_name), "ZU"));
        return languageList;
    }

    /**
     * Works like getTapPrompt: it walks the same chain of *_name resources with exact equals and
     * returns the matching *_code resource string. It takes a plain Context, so it also works
     * outside an activity. The result is null when nothing matches or when an exception such as a
     * null language is caught.
     */
    public static String getLanguageCode(Context context, String language) {
        // null is the result for an unmatched name; callers need to handle it before using the
        // code.
        String languageCode = null;

        try {
            if (language.equals(context.getResources().getString(R.string.albanian_name))) {
                languageCode = context.getResources().getString(R.string.albanian_code);
            } else if (language.equals(context.getResources().getString(R.string.malayalam_name))) {
                languageCode = context.getResources().getString(R.string.malayalam_code);
            } else if (language.equals(context.getResources().getString(R.string.nepali_name))) {
                languageCode = context.getResources().getString(R.string.nepali_code);
            } else if (language.equals(context.getResources().getString(R.string.urdu_name))) {
                languageCode = context.getResources().getString(R.string.urdu_code);
            } else if (language.equals(context.getResources().getString(R.string.armenian_name))) {
                languageCode = context.getResources().getString(R.string.armenian_code);
            } else if (language.equals(context.getResources().getString(R.string.telugu_name))) {
                languageCode = context.getResources().getString(R.string.telugu_code);
            } else if (language.equals(context.getResources().getString(R.string.bhojpuri_name))) {
                languageCode = context.getResources().getString(R.string.bhojpuri_code);
            } else if (language.equals(context.getResources().getString(R.string.bengali_name))) {
                languageCode = context.getResources().getString(R.string.bengali_code);
            } else if (language.equals(context.getResources().getString(R.string.amharic_name))) {
                languageCode = context.getResources().getString(R.string.amharic_code);
            } else if (language.equals(context.getResources().getString(R.string.arabic_name))) {
                languageCode = context.getResources().getString(R.string.arabic_code);
            } else if (language.equals(context.getResources().getString(R.string.afrikaans_name))) {
                languageCode = context.getResources().getString(R.string.afrikaans_code);
            } else if (language.equals(context.getResources().getString(R.string.hindi_name))) {
                languageCode = context.getResources().getString(R.string.hindi_code);
            } else if (language.equals(context.getResources().getString(R.string.tamil_name))) {
                languageCode = context.getResources().getString(R.string.tamil_code);
            } else if (language.equals(context.getResources().getString(R.string.basque_name))) {
                languageCode = context.getResources().getString(R.string.basque_code);
            } else if (language.equals(context.getResources().getString(R.string.bulgarian_name))) {
                languageCode = context.getResources().getString(R.string.bulgarian_code);
            } else if (language.equals(context.getResources().getString(R.string.catalan_name))) {
                languageCode = context.getResources().getString(R.string.catalan_code);
            } else if (language.equals(context.getResources().getString(R.string.arabic_egypt_name))) {
                languageCode = context.getResources().getString(R.string.arabic_egypt_code);
            } else if (language.equals(context.getResources().getString(R.string.arabic_kuwait_name))) {
                languageCode = context.getResources().getString(R.string.arabic_kuwait_code);
            } else if (language.equals(context.getResources().getString(R.string.arabic_qatar_name))) {
                languageCode = context.getResources().getString(R.string.arabic_qatar_code);
            } else if (language.equals(context.getResources().getString(R.string.arabic_uae_name))) {
                languageCode = context.getResources().getString(R.string.arabic_uae_code);
            } else if (language.equals(context.getResources().getString(R.string.arabic_morocco_name))) {
                languageCode = context.getResources().getString(R.string.arabic_morocco_code);
            } else if (language.equals(context.getResources().getString(R.string.arabic_algeria_name))) {
                languageCode = context.getResources().getString(R.string.arabic_algeria_code);
            } else if (language.equals(context.getResources().getString(R.string.arabic_saudi_arabia_name))) {
                languageCode = context.getResources().getString(R.string.arabic_saudi_arabia_code);
            } else if (language.equals(context.getResources().getString(R.string.czech_name))) {
                languageCode = context.getResources().getString(R.string.czech_code);
            } else if (language.equals(context.getResources().getString(R.string.dutch_name))) {
                languageCode = context.getResources().getString(R.string.dutch_code);
            } else if (language.equals(context.getResources().getString(R.string.english_australia_name))) {
                languageCode = context.getResources().getString(R.string.english_australia_code);
            } else if (language.equals(context.getResources().getString(R.string.english_name))) {
                languageCode = context.getResources().getString(R.string.english_code);
            } else if (language.equals(context.getResources().getString(R.string.english_new_zealand_name))) {
                languageCode = context.getResources().getString(R.string.english_new_zealand_code);
            } else if (language.equals(context.getResources().getString(R.string.english_south_frica_name))) {
                languageCode = context.getResources().getString(R.string.english_south_frica_code);
            } else if (language.equals(context.getResources().getString(R.string.english_uk_name))) {
                languageCode = context.getResources().getString(R.string.english_uk_code);
            } else if (language.equals(context.getResources().getString(R.string.english_us_name))) {
                languageCode = context.getResources().getString(R.string.english_us_code);
            } else if (language.equals(context.getResources().getString(R.string.finnish_name))) {
                languageCode = context.getResources().getString(R.string.finnish_code);
            } else if (language.equals(context.getResources().getString(R.string.french_name))) {
                languageCode = context.getResources().getString(R.string.french_code);
            } else if (language.equals(context.getResources().getString(R.string.galician_name))) {
                languageCode = context.getResources().getString(R.string.galician_code);
            } else if (language.equals(context.getResources().getString(R.string.german_name))) {
                languageCode = context.getResources().getString(R.string.german_code);
            } else if (language.equals(context.getResources().getString(R.string.gujarati_name))) {
                languageCode = context.getResources().getString(R.string.gujarati_code);
            } else if (language.equals(context.getResources().getString(R.string.hebrew_name))) {
                languageCode = context.getResources().getString(R.string.hebrew_code);
            } else if (language.equals(context.getResources().getString(R.string.hungarian_name))) {
                languageCode = context.getResources().getString(R.string.hungarian_code);
            } else if (language.equals(context.getResources().getString(R.string.icelandic_name))) {
                languageCode = context.getResources().getString(R.string.icelandic_code);
            } else if (language.equals(context.getResources().getString(R.string.italian_name))) {
                languageCode = context.getResources().getString(R.string.italian_code);
            } else if (language.equals(context.getResources().getString(R.string.indonesian_name))) {
                languageCode = context.getResources().getString(R.string.indonesian_code);
            } else if (language.equals(context.getResources().getString(R.string.japanese_name))) {
                languageCode = context.getResources().getString(R.string.japanese_code);
            } else if (language.equals(context.getResources().getString(R.string.korean_name))) {
                languageCode = context.getResources().getString(R.string.korean_code);
            } else if (language.equals(context.getResources().getString(R.string.latin_name))) {
                languageCode = context.getResources().getString(R.string.latin_code);
            } else if (language.equals(context.getResources().getString(R.string.latvian_name))) {
                languageCode = context.getResources().getString(R.string.latvian_code);
            } else if (language.equals(context.getResources().getString(R.string.mandarin_chinese_name))) {
                languageCode = context.getResources().getString(R.string.mandarin_chinese_code);
            } else if (language.equals(context.getResources().getString(R.string.traditional_taiwan_name))) {
                languageCode = context.getResources().getString(R.string.traditional_taiwan_code);
            } else if (language.equals(context.getResources().getString(R.string.simplified_hong_kong_name))) {
                languageCode = context.getResources().getString(R.string.simplified_hong_kong_code);
            } else if (language.equals(context.getResources().getString(R.string.malaysian_name))) {
                languageCode = context.getResources().getString(R.string.malaysian_code);
            } else if (language.equals(context.getResources().getString(R.string.norwegian_name))) {
                languageCode = context.getResources().getString(R.string.norwegian_code);
            } else if (language.equals(context.getResources().getString(R.string.polish_name))) {
                languageCode = context.getResources().getString(R.string.polish_code);
            } else if (language.equals(context.getResources().getString(R.string.portuguese_name))) {
                languageCode = context.getResources().getString(R.string.portuguese_code);
            } else if (language.equals(context.getResources().getString(R.string.romanian_name))) {
                languageCode = context.getResources().getString(R.string.romanian_code);
            } else if (language.equals(context.getResources().getString(R.string.russian_name))) {
                languageCode = context.getResources().getString(R.string.russian_code);
            } else if (language.equals(context.getResources().getString(R.string.serbian_name))) {
                languageCode = context.getResources().getString(R.string.serbian_code);
            } else if (language.equals(context.getResources().getString(R.string.slovak_name))) {
                languageCode = context.getResources().getString(R.string.slovak_code);
            } else if (language.equals(context.getResources().getString(R.string.turkish_name))) {
                languageCode = context.getResources().getString(R.string.turkish_code);
            } else if (language.equals(context.getResources().getString(R.string.spanish_spain_name))) {
                languageCode = context.getResources().getString(R.string.spanish_spain_code);
            } else if (language.equals(context.getResources().getString(R.string.spanish_us_name))) {
                languageCode = context.getResources().getString(R.string.spanish_us_code);
            } else if (language.equals(context.getResources().getString(R.string.spanish_argentina_name))) {
                languageCode = context.getResources().getString(R.string.spanish_argentina_code);
            } else if (language.equals(context.getResources().getString(R.string.spanish_bolivia_name))) {
                languageCode = context.getResources().getString(R.string.spanish_bolivia_code);
            } else if (language.equals(context.getResources().getString(R.string.spanish_domi_repub_name))) {
                languageCode = context.getResources().getString(R.string.spanish_domi_repub_code);
            } else if (language.equals(context.getResources().getString(R.string.spanish_ecuador_name))) {
                languageCode = context.getResources().getString(R.string.spanish_ecuador_code);
            } else if (language.equals(context.getResources().getString(R.string.spanish_el_salvador_name))) {
                languageCode = context.getResources().getString(R.string.spanish_el_salvador_code);
            } else if (language.equals(context.getResources().getString(R.string.spanish_guatemala_name))) {
                languageCode = context.getResources().getString(R.string.spanish_guatemala_code);
            } else if (language.equals(context.getResources().getString(R.string.spanish_honduras_name))) {
                languageCode = context.getResources().getString(R.string.spanish_honduras_code);
            } else if (language.equals(context.getResources().getString(R.string.spanish_mexico_name))) {
                languageCode = context.getResources().getString(R.string.spanish_mexico_code);
            } else if (language.equals(context.getResources().getString(R.string.spanish_nicaragua_name))) {
                languageCode = context.getResources().getString(R.string.spanish_nicaragua_code);
            } else if (language.equals(context.getResources().getString(R.string.spanish_panama_name))) {
                languageCode = context.getResources().getString(R.string.spanish_panama_code);
            } else if (language.equals(context.getResources().getString(R.string.spanish_paraguay_name))) {
                languageCode = context.getResources().getString(R.string.spanish_paraguay_code);
            } else if (language.equals(context.getResources().getString(R.string.spanish_peru_name))) {
                languageCode = context.getResources().getString(R.string.spanish_peru_code);
            } else if (language.equals(context.getResources().getString(R.string.spanish_puerto_rico_name))) {
                languageCode = context.getResources().getString(R.string.spanish_puerto_rico_code);
            } else if (language.equals(context.getResources().getString(R.string.spanish_uruguay_name))) {
                languageCode = context.getResources().getString(R.string.spanish_uruguay_code);
            } else if (language.equals(context.getResources().getString(R.string.spanish_venezuela_name))) {
                languageCode = context.getResources().getString(R.string.spanish_venezuela_code);
            } else if (language.equals(context.getResources().getString(R.string.swedish_name))) {
                languageCode = context.getResources().getString(R.string.swedish_code);
            } else if (language.equals(context.getResources().getString(R.string.zulu_name))) {
                languageCode = context.getResources().getString(R.string.zulu_code);
            } else if (language.equals(context.getResources().getString(R.string.thai_name))) {
                languageCode = context.getResources().getString(R.string.thai_code);
            } else if (language.equals(context.getResources().getString(R.string.punjabi_name))) {
                languageCode = context.getResources().getString(R.string.punjabi_code);
            } else if (language.equals(context.getResources().getString(R.string.marathi_name))) {
                languageCode = context.getResources().getString(R.string.marathi_code);
            }
        } catch (Exception e) {
            // The stack trace is the only sign of failure; the method then returns whatever was
            // assigned before the exception, which is null here.
            e.printStackTrace();
        }

        return languageCode;
    }




    /**
     * Finds the position of languageName in a freshly built getLanguageList result by a linear
     * scan with exact equals, and returns the first matching index. An unmatched name returns 0,
     * the English entry, so the result alone cannot tell "English" from "not found". Passing a
     * LanguageActivity where getLanguageList expects a FragmentActivity compiles only because it
     * is a FragmentActivity subtype.
     */
    public static int findLanguageIndex(LanguageActivity activity, String languageName) {
        // The list is rebuilt on every call, so the scan sees names in the current resource
        // locale.
        ArrayList languageList = getLanguageList(activity);

        for (int i = 0; i < languageList.size(); i++) {
            // The cast is needed because getLanguageList returns a raw ArrayList.
            LangModel language = (LangModel) languageList.get(i);
            if (language.getName().equals(languageName)) {
                return i;
            }
        }

        // Fallback for a name that no entry matches.
        return 0;
    }


    /**
     * "connectivity" is the value of Context.CONNECTIVITY_SERVICE. A network counts as online only
     * when the active one is both connected and available, so a network still connecting counts as
     * offline here, unlike in isNetworkReachable. Nothing is caught, so a failure in the system
     * call reaches the caller.
     */
    public static boolean isOnline(FragmentActivity activity) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) activity.getSystemService("connectivity")).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.isAvailable();
    }

    /**
     * Looser than isOnline: a network that is still connecting counts as reachable, and any
     * exception, for example a SecurityException when the network-state permission is missing, is
     * caught and reported as not reachable.
     */
    public static boolean isNetworkReachable(FragmentActivity context) {
        // false is kept as the answer when the lookup throws before the assignment below.
        boolean reachable = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // A null NetworkInfo means there is no active network, which gives false.
            reachable = networkInfo != null && networkInfo.isConnectedOrConnecting();
        } catch (Exception e) {
            // treated as not reachable
        }

        return reachable;
    }


}
