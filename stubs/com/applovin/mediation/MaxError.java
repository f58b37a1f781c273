// Stand-in for AppLovin MAX (not served here): never fills.
package com.applovin.mediation;

public final class MaxError {
    private final String message;

    public MaxError(String message) { this.message = message; }

    public String getMessage() { return message; }
}
