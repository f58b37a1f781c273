/*
 * Gson model of one in-house ad as read from the server: three plain strings and five lists of
 * image URLs, one per ad size.
 */
package com.sm.newadlib.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One in-house ad: who may show it (smid, country), the package it promotes, and image URLs per
 * size.
 */
public final class Inhousead {
    private String smid;
    private String country;
    private String pkg;
    /**
     * Lists start empty, so a list key missing from the JSON leaves an empty list rather than
     * null, since Gson runs the no-argument constructor here; a missing string stays null.
     */
    private List<String> banner = new ArrayList<>();
    private List<String> larger_banner = new ArrayList<>();
    private List<String> nativebanner = new ArrayList<>();
    private List<String> mrect = new ArrayList<>();
    /**
     * native is a Java keyword, so the field has another name and this annotation maps it to the
     * JSON key.
     */
    @SerializedName("native")
    private List<String> nativeImages = new ArrayList<>();

    public String getSmid() {
        return smid;
    }

    public String getCountry() {
        return country;
    }

    public String getPkg() {
        return pkg;
    }

    public List<String> getBanner() {
        return banner;
    }

    public List<String> getLarger_banner() {
        return larger_banner;
    }

    public List<String> getNativebanner() {
        return nativebanner;
    }

    public List<String> getMrect() {
        return mrect;
    }

    public List<String> getNative() {
        return nativeImages;
    }
}
