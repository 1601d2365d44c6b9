package com.sg.brironor.pay;

/** Stand-in for the publisher SDK's callback type UnityExitCallback. */
public interface UnityExitCallback {
    void exit();
    void cancel();
}
