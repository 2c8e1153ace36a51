/*
 * Stand-in for the default handler of the jsbridge web bridge, which no registry serves
 * (README: "Stand-ins"). Written from this project's callers.
 */
package jsbridge;

/** Handles the page's messages that name no registered handler: answers them with no data. */
public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack(null);
        }
    }
}
