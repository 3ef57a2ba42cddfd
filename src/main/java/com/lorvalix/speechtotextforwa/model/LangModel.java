/*
 * Describes one language entry as an image resource id and two names; the voice translator shows
 * getName in its labels and passes getImage to setImageResource.
 */
package com.lorvalix.speechtotextforwa.model;

public class LangModel {
    int image;
    String name, Sname;

    public LangModel(int image, String name, String sname) {
        this.image = image;
        this.name = name;
        this.Sname = sname;
    }

    /**
     * Leaves image at 0 and both names null until the setters run.
     */
    public LangModel(){}

    public int getImage() {
        return this.image;
    }

    public String getName() {
        return this.name;
    }

    public String getSname() {
        return this.Sname;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSname(String sname) {
        this.Sname = sname;
    }
}
