package com.sg.brironor.pay;

public interface UnityLoginCallback {
    void loginFinish();
}
