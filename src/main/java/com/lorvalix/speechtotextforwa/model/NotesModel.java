package com.lorvalix.speechtotextforwa.model;

/**
 * Plain note holder. Id and Size default to 0, Save to false, and the strings to null until set.
 */
public class NotesModel implements java.io.Serializable {
    boolean Save;
    float Size;
    int Id;
    String Name, NotesLang, NotesText;

    public String getName() {
        return this.Name;
    }

    public float getSize() {
        return this.Size;
    }

    public String getNotesText() {
        return this.NotesText;
    }

    public int getId() {
        return this.Id;
    }

    public boolean isSave() {
        return this.Save;
    }

    public String getNotesLang() {
        return this.NotesLang;
    }

    public void setName(String str) {
        this.Name = str;
    }

    public void setSize(float f) {
        this.Size = f;
    }

    public void setNotesText(String str) {
        this.NotesText = str;
    }

    public void setId(int i) {
        this.Id = i;
    }

    public void setSave(boolean z) {
        this.Save = z;
    }

    public void setNotesLang(String str) {
        this.NotesLang = str;
    }
}
