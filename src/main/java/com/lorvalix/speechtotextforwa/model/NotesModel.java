/*
 * Holds one note's name, language, text, size, id and saved flag through plain getters and
 * setters, and implements Serializable so it can be passed as a serialized object.
 */
package com.lorvalix.speechtotextforwa.model;

public class NotesModel implements java.io.Serializable {
    /**
     * The fields are package-private, so classes in this package can reach them without the
     * accessors; they default to false, 0 and null.
     */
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

    public void setName(String name) {
        this.Name = name;
    }

    public void setSize(float size) {
        this.Size = size;
    }

    public void setNotesText(String notesText) {
        this.NotesText = notesText;
    }

    public void setId(int id) {
        this.Id = id;
    }

    public void setSave(boolean save) {
        this.Save = save;
    }

    public void setNotesLang(String notesLang) {
        this.NotesLang = notesLang;
    }
}
