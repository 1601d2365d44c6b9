package com.sg.brironor.pay;

/** Stand-in for the publisher SDK's callback type UnityPayCallback. */
public interface UnityPayCallback {
    void paySuccess(int cpid);
    void payFail(int cpid, String error);
    void payCancel(int cpid);
}
