package com.sg.valtetra.gameLogic.ultraman.scene.util;

public interface UIFrame {
    void initData();
    void initRes();
    void initBackground();
    void initFrame();
    void initButton();
    void initListener();
    void initAction();
}
