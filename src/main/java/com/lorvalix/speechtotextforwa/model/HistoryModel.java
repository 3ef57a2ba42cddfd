package com.lorvalix.speechtotextforwa.model;

/**
 * One translation entry. historyId and randomId are Integer and stay null until set. Both flags
 * default to false.
 */
public final class HistoryModel {
    private String fromLang, toLang;
    private String fromText, toText;
    private boolean isFavOrNot;
    private boolean isHistory;
    private Integer historyId;
    private Integer randomId;

    public final String getFromLang() {
        return this.fromLang;
    }

    public final void setFromLang(String str) {
        this.fromLang = str;
    }

    public final String getToLang() {
        return this.toLang;
    }

    public final void setToLang(String str) {
        this.toLang = str;
    }

    public final String getFromText() {
        return this.fromText;
    }

    public final void setFromText(String str) {
        this.fromText = str;
    }

    public final String getToText() {
        return this.toText;
    }

    public final void setToText(String str) {
        this.toText = str;
    }

    public final boolean isFavOrNot() {
        return this.isFavOrNot;
    }

    public final void setFavOrNot(boolean z) {
        this.isFavOrNot = z;
    }

    public final Integer getHistoryId() {
        return this.historyId;
    }

    public final void setHistoryId(Integer num) {
        this.historyId = num;
    }

    public final Integer getRandomId() {
        return this.randomId;
    }

    public final void setRandomId(Integer num) {
        this.randomId = num;
    }

    public final boolean isHistory() {
        return this.isHistory;
    }

    public final void setHistory(boolean z) {
        this.isHistory = z;
    }
}
