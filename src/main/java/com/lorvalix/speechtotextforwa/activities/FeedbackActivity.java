/*
 * Runs a feedback form. Its screen has five rating rows, three category options, a message box, an
 * image-attach area and a submit button. onCreate finds these views and gives each a listener
 * object that holds this activity and a numeric mode. The public fields hold the form's current
 * state (rating, rating label, category label, attachment URI) so those listeners can read and
 * change it. The constructor registers the image picker. The static helpers build a device
 * description and hide the soft keyboard.
 */
package com.lorvalix.speechtotextforwa.activities;

import app.tasks2.ActionCallback;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.lorvalix.speechtotextforwa.R;

import touch.SuppressTouchListener;


import app.listeners.FeedbackClickListener;
import app.listeners.PositionClickListener;
import app.listeners.DispatchClickListener;


public class FeedbackActivity extends AppCompatActivity {
    public LinearLayout addImageLayout,veryPoorLayout,averageLayout,excellentLayout,goodLayout,poorLayout;
    public TextView  addButtonText;
    public ImageView imageView;
    public TextView  submitButton;
    public String attachmentUri;
    public static final int defaultRating = 0;
    public String rating;
    public String ratingLabel="";
    public String categoryLabel="";
    public TextView  generalOption,bugOption,featuresOption;
    public EditText contentEditText;

    /**
     * Text is "Model: <brand> <model>", then a line starting "OS: V". The release string and a
     * trailing "\n" are then appended to that line.
     */
    public static String getDeviceInfo(FeedbackActivity activity) {
        return new StringBuilder("Model: ").append(Build.BRAND).append(" ").append(Build.MODEL).append("\nOS: V")
                .append(Build.VERSION.RELEASE).append("\n").toString();
    }
    /**
     * Any exception while hiding is swallowed, so a failure leaves the keyboard as it was and the
     * caller sees nothing.
     */
    public static void hideKeyboard(Activity activity){
        try {
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(Activity.INPUT_METHOD_SERVICE);
            View view = activity.getCurrentFocus();
            // Without a focused view, a fresh view supplies the window token
            if (view == null) {
                view = new View(activity);
            }
            // Flag 0 asks for a plain hide with no extra conditions.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception ignored) {
        }
    }

    public final  String supportEmail="support@feedback.example";
    public final ActivityResultLauncher<PickVisualMediaRequest> imagePicker;
    public final String getPathFromUri(Uri uri) {
        String filePath = null;
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if ("content".equals(uri.getScheme())) {
            Cursor resultCursor = getContentResolver().query(uri, null, null, null, null);
            if (resultCursor != null) {
                try {
                    if (resultCursor.moveToFirst()) {
                        int columnIndex = resultCursor.getColumnIndex("_data");
                        // Providers without a "_data" column give no path.
                        if (columnIndex != -1) {
                            filePath = resultCursor.getString(columnIndex);
                        }
                    }
                } finally {
                    // The cursor is closed in finally, so it is released even if reading the
                    // column throws.
                    resultCursor.close();
                }
            }
        }
        return filePath;
    }
    public FeedbackActivity(){

        // registerForActivityResult must run before the activity reaches STARTED, and the
        // constructor meets that requirement. The callback is an ActionCallback holding mode 10
        // and this activity.
        imagePicker = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new ActionCallback(10, this));
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        addImageLayout=findViewById(R.id.addImage);
        imageView=findViewById(R.id.image);
        addButtonText=findViewById(R.id.addButton);
        veryPoorLayout=findViewById(R.id.veryPoor);
        poorLayout=findViewById(R.id.Poor);
        averageLayout=findViewById(R.id.Average);
        goodLayout=findViewById(R.id.Good);
        excellentLayout=findViewById(R.id.excellent);
        generalOption=findViewById(R.id.general);
        bugOption=findViewById(R.id.bug);
        featuresOption=findViewById(R.id.features);
        submitButton=findViewById(R.id.btn_submit);
        contentEditText=findViewById(R.id.tv_content);
        ImageView backButton = findViewById(R.id.iv_back);

        backButton.setOnClickListener(new FeedbackClickListener(this,0));
        contentEditText.setOnTouchListener(new SuppressTouchListener(1));
        addImageLayout.setOnClickListener(new FeedbackClickListener(this,1));

        // Rows are ordered from worst to best so that each index matches ratingValues. For
        // example, index 0 (veryPoor) gets value 1 and index 4 (excellent) gets value 5.
        LinearLayout[] ratingLayouts = {veryPoorLayout, poorLayout, averageLayout, goodLayout, excellentLayout};

        int[] ratingValues = {1, 2, 3, 4, 5};

        for (int i = 0; i < ratingLayouts.length; i++) {
            // Each listener also receives the whole row array along with its own value.
            ratingLayouts[i].setOnClickListener(new PositionClickListener(ratingValues[i],0,this,ratingLayouts));
        }
        TextView[] options = {generalOption,bugOption,featuresOption};

        for (int j = 0; j < options.length; j++) {
            // Every option gets an identical listener, which holds this activity, mode 0 and the
            // full options array.
            options[j].setOnClickListener(new DispatchClickListener(this,0,options));
        }
        // Defaults are set after wiring: the general option's label and the top rating, matching
        // the fifth row (value 5).
        categoryLabel=generalOption.getText().toString();
        ratingLabel="Excellent";
        rating="5 Star";
        submitButton.setOnClickListener(new FeedbackClickListener(this,2));
    }
}
