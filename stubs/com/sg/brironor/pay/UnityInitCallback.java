package com.sg.brironor.pay;

public interface UnityInitCallback {
    void success();
    void fail(String errorMessage);
}
