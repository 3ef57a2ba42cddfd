/*
 * Carries one translation record: source and target language, source and target text, a favorite
 * flag, a history flag and two ids, all through plain getters and setters. Nothing is computed or
 * checked here.
 */
package com.lorvalix.speechtotextforwa.model;

public final class HistoryModel {
    private String fromLang, toLang;
    private String fromText, toText;
    /**
     * Both flags default to false until they are set.
     */
    private boolean isFavOrNot;
    private boolean isHistory;
    /**
     * Both ids are boxed Integers that stay null until set, so unboxing one into an int before it
     * is assigned throws a NullPointerException.
     */
    private Integer historyId;
    private Integer randomId;

    public final String getFromLang() {
        return this.fromLang;
    }

    public final void setFromLang(String fromLang) {
        this.fromLang = fromLang;
    }

    public final String getToLang() {
        return this.toLang;
    }

    public final void setToLang(String toLang) {
        this.toLang = toLang;
    }

    public final String getFromText() {
        return this.fromText;
    }

    public final void setFromText(String fromText) {
        this.fromText = fromText;
    }

    public final String getToText() {
        return this.toText;
    }

    public final void setToText(String toText) {
        this.toText = toText;
    }

    public final boolean isFavOrNot() {
        return this.isFavOrNot;
    }

    public final void setFavOrNot(boolean isFavOrNot) {
        this.isFavOrNot = isFavOrNot;
    }

    public final Integer getHistoryId() {
        return this.historyId;
    }

    public final void setHistoryId(Integer historyId) {
        this.historyId = historyId;
    }

    public final Integer getRandomId() {
        return this.randomId;
    }

    public final void setRandomId(Integer randomId) {
        this.randomId = randomId;
    }

    public final boolean isHistory() {
        return this.isHistory;
    }

    public final void setHistory(boolean isHistory) {
        this.isHistory = isHistory;
    }
}
