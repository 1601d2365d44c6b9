package com.sg.brironor.pay;

public interface UnityPayCallback {
    void paySuccess(int cpid);
    void payFail(int cpid, String error);
    void payCancel(int cpid);
}
