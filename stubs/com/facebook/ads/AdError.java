// Stand-in for Facebook Audience Network (not served here): never fills.
package com.facebook.ads;

public final class AdError {
    private final String message;

    AdError(String message) { this.message = message; }

    public String getErrorMessage() { return message; }
}
