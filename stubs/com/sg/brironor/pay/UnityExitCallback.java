package com.sg.brironor.pay;

public interface UnityExitCallback {
    void exit();
    void cancel();
}
