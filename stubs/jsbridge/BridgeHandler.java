/*
 * Stand-in for the handler contract of the jsbridge web bridge, which no registry serves
 * (README: "Stand-ins"). Written from this project's callers.
 */
package jsbridge;

/** Handles a message that the page sends; function answers the page. */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
