package com.sg.valtetra.gameLogic.ultraman.scene.group;

/** The second form of the notice panel, chosen by the gonggao2 setting. */
public class BroadcastGroup2 extends PanelGroup {
	public BroadcastGroup2() {
		super("公告", "新版本上线！\n活动期间通关即可领取礼包。");
	}
}
