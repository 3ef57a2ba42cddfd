/*
 * Holds a set of string settings and three string lists as plain fields with getters and setters,
 * and it can pass through Java serialization because it implements Serializable. No method
 * validates or parses a value, so entries that look numeric or flag-like stay as text and callers
 * must convert them. The string fields start as null and the lists start empty.
 */
package com.lorvalix.speechtotextforwa.model;

import java.io.Serializable;
import java.util.ArrayList;

public final class AdInfoData implements Serializable {
    private String splashinter;
    private String interopener;
    private String admobinter;
    private String adstatus;
    private String admobbanner;
    private String admobnative;
    private String appscreennumber;
    private String bignative;
    private String admobappopen;
    private String isshowexit;
    /**
     * privacy is the only public field and has no getter or setter, so it is read and written
     * directly.
     */
    public String privacy;
    private String counter;
    private String bannertonative;
    private String splashtour;
    /**
     * The lists start empty, but any of the three setters can replace one with null, so readers
     * cannot assume a non-null list after a set call.
     */
    private ArrayList<String> forceupdatelist = new ArrayList<>();
    private ArrayList<String> noupdatelist = new ArrayList<>();
    private ArrayList<String> normalupdatelist = new ArrayList<>();

    public final String getSplashinter() {
        return this.splashinter;
    }

    public final void setSplashinter(String splashinter) {
        this.splashinter = splashinter;
    }

    public final String getInteropener() {
        return this.interopener;
    }

    public final void setInteropener(String interopener) {
        this.interopener = interopener;
    }

    public final String getAdmobinter() {
        return this.admobinter;
    }

    public final void setAdmobinter(String admobinter) {
        this.admobinter = admobinter;
    }

    public final String getAdstatus() {
        return this.adstatus;
    }

    public final void setAdstatus(String adstatus) {
        this.adstatus = adstatus;
    }

    public final String getAdmobbanner() {
        return this.admobbanner;
    }

    public final void setAdmobbanner(String admobbanner) {
        this.admobbanner = admobbanner;
    }

    public final String getAdmobnative() {
        return this.admobnative;
    }

    public final void setAdmobnative(String admobnative) {
        this.admobnative = admobnative;
    }

    public final String getAppscreennumber() {
        return this.appscreennumber;
    }

    public final void setAppscreennumber(String appscreennumber) {
        this.appscreennumber = appscreennumber;
    }

    public final String getBignative() {
        return this.bignative;
    }

    public final void setBignative(String bignative) {
        this.bignative = bignative;
    }

    public final String getAdmobappopen() {
        return this.admobappopen;
    }

    public final void setAdmobappopen(String admobappopen) {
        this.admobappopen = admobappopen;
    }

    public final String getIsshowexit() {
        return this.isshowexit;
    }

    public final void setIsshowexit(String isshowexit) {
        this.isshowexit = isshowexit;
    }

    /**
     * counter is stored as a String like the other settings; turning it into a number is left to
     * callers, which must handle null or non-numeric text.
     */
    public final String getCounter() {
        return this.counter;
    }

    public final void setCounter(String counter) {
        this.counter = counter;
    }

    public final String getBannertonative() {
        return this.bannertonative;
    }

    public final void setBannertonative(String bannertonative) {
        this.bannertonative = bannertonative;
    }

    public final String getSplashtour() {
        return this.splashtour;
    }

    public final void setSplashtour(String splashtour) {
        this.splashtour = splashtour;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * object.
     */
    public final ArrayList<String> getForceupdatelist() {
        return this.forceupdatelist;
    }

    /**
     * Keeps the given list by reference, so later changes to the caller's list are seen here, and
     * null is accepted.
     */
    public final void setForceupdatelist(ArrayList<String> forceupdatelist) {
        this.forceupdatelist = forceupdatelist;
    }

    public final ArrayList<String> getNoupdatelist() {
        return this.noupdatelist;
    }

    public final void setNoupdatelist(ArrayList<String> noupdatelist) {
        this.noupdatelist = noupdatelist;
    }

    public final ArrayList<String> getNormalupdatelist() {
        return this.normalupdatelist;
    }

    public final void setNormalupdatelist(ArrayList<String> normalupdatelist) {
        this.normalupdatelist = normalupdatelist;
    }
}
