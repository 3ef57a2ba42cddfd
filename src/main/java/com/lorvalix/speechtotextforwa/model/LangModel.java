package com.lorvalix.speechtotextforwa.model;

/**
 * The no-argument constructor leaves image at 0 and both strings null. image is passed to
 * setImageResource as a drawable id.
 */
public class LangModel {
    int image;
    String name, Sname;

    public LangModel(int i, String str, String str2) {
        this.image = i;
        this.name = str;
        this.Sname = str2;
    }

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

    public void setImage(int i) {
        this.image = i;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setSname(String str) {
        this.Sname = str;
    }
}
