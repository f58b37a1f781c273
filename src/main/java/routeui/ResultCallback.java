/*
 * Receives a message for the user plus a success flag.
 */
package routeui;

public interface ResultCallback {
    void showMessage(String message, boolean success);
}
