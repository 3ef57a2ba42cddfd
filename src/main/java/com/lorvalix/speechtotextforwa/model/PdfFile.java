/*
 * Describes a file by its name, path, byte size and last-modified time, and turns the size and the
 * time into display strings.
 */
package com.lorvalix.speechtotextforwa.model;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PdfFile {
    private String name;
    private String path;
    private long fileSize;
    private String dateTime;

    public PdfFile(String name, String path, long fileSize, long lastModified) {
        this.name = name;
        this.path = path;
        this.fileSize = fileSize;
        // The timestamp is formatted once here with the default locale and time zone, so later
        // changes to either do not affect dateTime.
        this.dateTime = formatDateTime(lastModified);
    }

    private String formatDateTime(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return sdf.format(new Date(timestamp));
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getFormattedFileSize() {
        // Integer division truncates, so 1536 bytes gives 1 KB and anything under 1024 bytes gives
        // 0 KB. From 1024 KB up, the size is shown in MB with at most two decimals: 1,572,864
        // bytes is 1536 KB and prints as 1.5 MB. The MB figure starts from the truncated KB count.
        long fileSizeInKB = fileSize / 1024;
        if (fileSizeInKB < 1024) {
            return fileSizeInKB + " KB";
        } else {
            double fileSizeInMB = fileSizeInKB / 1024.0;
            DecimalFormat decimalFormat = new DecimalFormat("#.##");
            return decimalFormat.format(fileSizeInMB) + " MB";
        }
    }
}
