package com.sg.brironor.pay;

/** Stand-in for the publisher SDK's callback type UnityLoginCallback. */
public interface UnityLoginCallback {
    void loginFinish();
}
