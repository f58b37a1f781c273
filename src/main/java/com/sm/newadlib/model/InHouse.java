package com.sm.newadlib.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The in-house ad list as the server sends it: {"inhousead": [ ... ]}.
 */
public final class InHouse {
    /**
     * Starts empty, so a reply without the key leaves an empty list, not null.
     */
    private List<Inhousead> inhousead = new ArrayList<>();

    public List<Inhousead> getInhousead() {
        return inhousead;
    }
}
