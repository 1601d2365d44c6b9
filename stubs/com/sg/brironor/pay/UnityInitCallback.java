package com.sg.brironor.pay;

/** Stand-in for the publisher SDK's callback type UnityInitCallback. */
public interface UnityInitCallback {
    void success();
    void fail(String errorMessage);
}
