package com.lorvalix.speechtotextforwa.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable holder for ad and update settings. Every value, including counters and flags, is
 * kept as a String, so callers must parse it themselves.
 */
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
     * Public field with no getter or setter, unlike the rest.
     */
    public String privacy;
    private String counter;
    private String bannertonative;
    private String splashtour;
    /**
     * The three lists start empty rather than null. Their setters accept any value, including
     * null.
     */
    private ArrayList<String> forceupdatelist = new ArrayList<>();
    private ArrayList<String> noupdatelist = new ArrayList<>();
    private ArrayList<String> normalupdatelist = new ArrayList<>();

    public final String getSplashinter() {
        return this.splashinter;
    }

    public final void setSplashinter(String str) {
        this.splashinter = str;
    }

    public final String getInteropener() {
        return this.interopener;
    }

    public final void setInteropener(String str) {
        this.interopener = str;
    }

    public final String getAdmobinter() {
        return this.admobinter;
    }

    public final void setAdmobinter(String str) {
        this.admobinter = str;
    }

    public final String getAdstatus() {
        return this.adstatus;
    }

    public final void setAdstatus(String str) {
        this.adstatus = str;
    }

    public final String getAdmobbanner() {
        return this.admobbanner;
    }

    public final void setAdmobbanner(String str) {
        this.admobbanner = str;
    }

    public final String getAdmobnative() {
        return this.admobnative;
    }

    public final void setAdmobnative(String str) {
        this.admobnative = str;
    }

    public final String getAppscreennumber() {
        return this.appscreennumber;
    }

    public final void setAppscreennumber(String str) {
        this.appscreennumber = str;
    }

    public final String getBignative() {
        return this.bignative;
    }

    public final void setBignative(String str) {
        this.bignative = str;
    }

    public final String getAdmobappopen() {
        return this.admobappopen;
    }

    public final void setAdmobappopen(String str) {
        this.admobappopen = str;
    }

    public final String getIsshowexit() {
        return this.isshowexit;
    }

    public final void setIsshowexit(String str) {
        this.isshowexit = str;
    }

    public final String getCounter() {
        return this.counter;
    }

    public final void setCounter(String str) {
        this.counter = str;
    }

    public final String getBannertonative() {
        return this.bannertonative;
    }

    public final void setBannertonative(String str) {
        this.bannertonative = str;
    }

    public final String getSplashtour() {
        return this.splashtour;
    }

    public final void setSplashtour(String str) {
        this.splashtour = str;
    }

    /**
     * Returns the live list, so any change to it also changes this object.
     */
    public final ArrayList<String> getForceupdatelist() {
        return this.forceupdatelist;
    }

    public final void setForceupdatelist(ArrayList<String> arrayList) {
        this.forceupdatelist = arrayList;
    }

    public final ArrayList<String> getNoupdatelist() {
        return this.noupdatelist;
    }

    public final void setNoupdatelist(ArrayList<String> arrayList) {
        this.noupdatelist = arrayList;
    }

    public final ArrayList<String> getNormalupdatelist() {
        return this.normalupdatelist;
    }

    public final void setNormalupdatelist(ArrayList<String> arrayList) {
        this.normalupdatelist = arrayList;
    }
}
