/*
 * Stand-in for the answer contract of the jsbridge web bridge, which no registry serves
 * (README: "Stand-ins"). Written from this project's callers.
 */
package jsbridge;

/** Receives the answer to a message. */
public interface CallBackFunction {
    void onCallBack(String data);
}
