package com.sg.valtetra.gameLogic.ultraman.scene.util;

/** The steps a menu screen builds itself in, called by its init in this order. */
public interface UIFrame {
	void initData();

	void initRes();

	void initBackground();

	void initFrame();

	void initButton();

	void initListener();

	void initAction();
}
